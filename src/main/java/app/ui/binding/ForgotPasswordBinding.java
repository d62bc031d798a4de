/*
 * Binds the views of a layout holding two ConstraintLayout sections, cl_forgot_password and
 * cl_email_send_success, along with a result layout, a progress view, a toolbar, an input layout
 * and text views. bind resolves fourteen required child views and two optional guidelines in field
 * order, and throws on the first missing required ID. Two of the required views are included
 * layouts: each is found as a plain view and passed to its own binding class, and the nested
 * binding, not the raw view, is what gets stored. The root is cast to ConstraintLayout before
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SSOResultLayout;
import com.galledex.ui.custom_view.SSOTextInputLayout;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnForgotSubmit;

  @NonNull
  public final AppCompatButton btnOkSend;

  @NonNull
  public final ConstraintLayout clEmailSendSuccess;

  @NonNull
  public final ConstraintLayout clForgotPassword;

  @NonNull
  public final SSOResultLayout clResultLayout;

  /**
   * Null when the layout has no guidelineEnd view. guidelineStart follows the same rule, and
   * neither of them can make bind fail.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  /**
   * Holds the binding of the included progress_view, so its inner views are reached through this
   * object rather than through the root.
   */
  @NonNull
  public final ProgressBarBinding progressView;

  @NonNull
  public final SSOTextInputLayout tilForgotPassword;

  /**
   * Like progressView, a nested binding built from the view found under the toolbar ID.
   */
  @NonNull
  public final ToolbarBinding3 toolbar;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailDes;

  @NonNull
  public final AppCompatTextView tvEmailMessage;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvForgotPass;

  @NonNull
  public final AppCompatTextView tvForgotPassMsg;

  public ForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnForgotSubmit, @NonNull AppCompatButton btnOkSend,
      @NonNull ConstraintLayout clEmailSendSuccess, @NonNull ConstraintLayout clForgotPassword,
      @NonNull SSOResultLayout clResultLayout, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @NonNull ProgressBarBinding progressView,
      @NonNull SSOTextInputLayout tilForgotPassword, @NonNull ToolbarBinding3 toolbar,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailDes,
      @NonNull AppCompatTextView tvEmailMessage, @NonNull AppCompatTextView tvEmailTitle,
      @NonNull AppCompatTextView tvForgotPass, @NonNull AppCompatTextView tvForgotPassMsg) {
    this.rootView = rootView;
    this.btnForgotSubmit = btnForgotSubmit;
    this.btnOkSend = btnOkSend;
    this.clEmailSendSuccess = clEmailSendSuccess;
    this.clForgotPassword = clForgotPassword;
    this.clResultLayout = clResultLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressView = progressView;
    this.tilForgotPassword = tilForgotPassword;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvEmailDes = tvEmailDes;
    this.tvEmailMessage = tvEmailMessage;
    this.tvEmailTitle = tvEmailTitle;
    this.tvForgotPass = tvForgotPass;
    this.tvForgotPassMsg = tvForgotPassMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // The ID of the current required lookup. The optional guideline lookups do not assign it, so
    // after them it still holds cl_result_layout until progress_view is set.
    int id;
    missingId: {
      id = R.id.btn_forgot_submit;
      AppCompatButton btnForgotSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotSubmit == null) {
        break missingId;
      }

      id = R.id.btn_ok_send;
      AppCompatButton btnOkSend = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSend == null) {
        break missingId;
      }

      id = R.id.cl_email_send_success;
      ConstraintLayout clEmailSendSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clEmailSendSuccess == null) {
        break missingId;
      }

      id = R.id.cl_forgot_password;
      ConstraintLayout clForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (clForgotPassword == null) {
        break missingId;
      }

      id = R.id.cl_result_layout;
      SSOResultLayout clResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResultLayout == null) {
        break missingId;
      }

      // Optional. Whether or not the view is found, execution continues, and the value, possibly
      // null, goes straight to the constructor.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Reached only once progress_view exists, so the nested bind never receives null. The
      // binding it returns is what the progressView field stores.
      ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

      id = R.id.til_forgot_password;
      SSOTextInputLayout tilForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilForgotPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same two-step pattern: the toolbar view must exist before ToolbarBinding3.bind is called
      // with it as that binding's root.
      ToolbarBinding3 binding_toolbar = ToolbarBinding3.bind(toolbar);

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_des;
      AppCompatTextView tvEmailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDes == null) {
        break missingId;
      }

      id = R.id.tv_email_message;
      AppCompatTextView tvEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMessage == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      AppCompatTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      // This ID and tvForgotPassMsg are camelCase, unlike the snake_case email IDs, and must match
      // the layout's spelling exactly.
      id = R.id.tvForgotPass;
      AppCompatTextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tvForgotPassMsg;
      AppCompatTextView tvForgotPassMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassMsg == null) {
        break missingId;
      }

      // Arguments follow field order. The nested bindings take the places of the progress_view and
      // toolbar views.
      return new ForgotPasswordBinding((ConstraintLayout) rootView, btnForgotSubmit, btnOkSend,
          clEmailSendSuccess, clForgotPassword, clResultLayout, guidelineEnd, guidelineStart,
          binding_progressView, tilForgotPassword, binding_toolbar, tvEmail, tvEmailDes,
          tvEmailMessage, tvEmailTitle, tvForgotPass, tvForgotPassMsg);
    }
    // Any of the fourteen required IDs can end up here. For example, a layout without
    // tv_email_title reports that name after the eleven required lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
