/*
 * Binds a sign-in form layout rooted at a NestedScrollView. Its children include back and sign-in
 * buttons, a result layout, email and password input layouts, an advisory text, a forgot-password
 * text, a sign-in text and two nested bindings. bind looks each child up in declaration order,
 * wrapping the progress_view child in ProgressBarBinding and the toolbar child in
 * CancelBarBinding. It throws a NullPointerException naming the first absent required id. The two
 * guidelines are the only children allowed to be missing and are stored as null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.SSOResultLayout;
import com.galledex.ui.custom_view.SSOTextInputLayout;

public final class SignInBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final SSOResultLayout resultLayout;

  /**
   * Null when the bound layout has no guidelineEnd view; the same applies to guidelineStart, so
   * read either only after a null check.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView mePassIcon;

  @NonNull
  public final HtmlTextView passwordAdvisory;

  /**
   * Nested binding built from the progress_view child; its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ProgressBarBinding progress;

  @NonNull
  public final SSOTextInputLayout emailLayout;

  @NonNull
  public final SSOTextInputLayout passwordLayout;

  /**
   * Nested binding built from the toolbar child with CancelBarBinding, the same type
   * AccountCreatedBinding uses for its toolbar.
   */
  @NonNull
  public final CancelBarBinding toolbar;

  @NonNull
  public final AppCompatTextView forgetPasswordText;

  @NonNull
  public final TextView signInText;

  public SignInBinding2(@NonNull NestedScrollView root, @NonNull AppCompatButton backButton,
      @NonNull AppCompatButton signInButton, @NonNull SSOResultLayout resultLayout,
      @Nullable Guideline guidelineEnd, @Nullable Guideline guidelineStart,
      @NonNull AppCompatImageView mePassIcon, @NonNull HtmlTextView passwordAdvisory,
      @NonNull ProgressBarBinding progress, @NonNull SSOTextInputLayout emailLayout,
      @NonNull SSOTextInputLayout passwordLayout, @NonNull CancelBarBinding toolbar,
      @NonNull AppCompatTextView forgetPasswordText, @NonNull TextView signInText) {
    this.root = root;
    this.backButton = backButton;
    this.signInButton = signInButton;
    this.resultLayout = resultLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mePassIcon = mePassIcon;
    this.passwordAdvisory = passwordAdvisory;
    this.progress = progress;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.forgetPasswordText = forgetPasswordText;
    this.signInText = signInText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SignInBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.cl_result_layout;
      SSOResultLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // The guidelines are optional and not null-checked
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);

      // The guideline lookups above leave id unchanged, which does no harm because they never
      // break; id is reassigned here before the next required check.
      id = R.id.iv_mepass;
      AppCompatImageView mePassIcon = ViewBindings.findChildViewById(rootView, id);
      if (mePassIcon == null) {
        break missingId;
      }

      id = R.id.password_advisory;
      HtmlTextView passwordAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (passwordAdvisory == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Fetched as a plain View, so only its presence is checked before ProgressBarBinding.bind
      // takes over. The remaining lookups run only if that call returns.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressBarBinding progressBinding = ProgressBarBinding.bind(progress);

      id = R.id.til_email;
      SSOTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.til_password;
      SSOTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CancelBarBinding toolbarBinding = CancelBarBinding.bind(toolbar);

      id = R.id.tv_forget_password;
      AppCompatTextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, matching the type getRoot returns;
      // any other root type throws ClassCastException here.
      return new SignInBinding2((NestedScrollView) rootView, backButton, signInButton,
          resultLayout, guidelineEnd, guidelineStart, mePassIcon, passwordAdvisory,
          progressBinding, emailLayout, passwordLayout, toolbarBinding, forgetPasswordText,
          signInText);
    }
    // getResourceName converts the id left by the failing lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
