/*
 * Binds a sign-up form: a create-now button, consent checkboxes for news, promotions and terms, an
 * error label for the terms, several text views, and a nested cancel bar used as the toolbar. bind
 * looks up every child by id in a fixed order, wraps the toolbar subtree in CancelBarBinding, and
 * builds the binding. The first required id not found is named in a NullPointerException. The root
 * must be a ConstraintLayout and also serves as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SSOCheckBox;

public final class SignUpBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the id activity_default_signin_tv_astric, not from an id named after the field, so
   * an error about this view names that id.
   */
  @NonNull
  public final AppCompatTextView tvAsterisk;

  @NonNull
  public final AppCompatButton btnCreateNow;

  @NonNull
  public final AppCompatCheckBox cbReceiveNews;

  @NonNull
  public final AppCompatCheckBox cbReceivePromotion;

  /**
   * Typed as the custom SSOCheckBox rather than AppCompatCheckBox. The view under
   * cb_term_condition must be of that class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SSOCheckBox cbTermCondition;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the nested CancelBarBinding built over the toolbar view, not the view itself.
   */
  @NonNull
  public final CancelBarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCreateAccount;

  @NonNull
  public final TextView tvErrorTermCondition;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  public SignUpBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvAsterisk,
      @NonNull AppCompatButton btnCreateNow, @NonNull AppCompatCheckBox cbReceiveNews,
      @NonNull AppCompatCheckBox cbReceivePromotion, @NonNull SSOCheckBox cbTermCondition,
      @NonNull ConstraintLayout contentLayout, @NonNull CancelBarBinding toolbar,
      @NonNull AppCompatTextView tvCreateAccount, @NonNull TextView tvErrorTermCondition,
      @NonNull AppCompatTextView tvTermOfUse) {
    this.root = root;
    this.tvAsterisk = tvAsterisk;
    this.btnCreateNow = btnCreateNow;
    this.cbReceiveNews = cbReceiveNews;
    this.cbReceivePromotion = cbReceivePromotion;
    this.cbTermCondition = cbTermCondition;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.tvCreateAccount = tvCreateAccount;
    this.tvErrorTermCondition = tvErrorTermCondition;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignUpBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: when this view is missing nothing else is searched, and the message names
      // activity_default_signin_tv_astric.
      id = R.id.activity_default_signin_tv_astric;
      AppCompatTextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      id = R.id.btn_create_now;
      AppCompatButton btnCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNow == null) {
        break missingId;
      }

      id = R.id.cb_receive_news;
      AppCompatCheckBox cbReceiveNews = ViewBindings.findChildViewById(rootView, id);
      if (cbReceiveNews == null) {
        break missingId;
      }

      id = R.id.cb_receive_promotion;
      AppCompatCheckBox cbReceivePromotion = ViewBindings.findChildViewById(rootView, id);
      if (cbReceivePromotion == null) {
        break missingId;
      }

      id = R.id.cb_term_condition;
      SSOCheckBox cbTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermCondition == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused as contentLayout, so contentLayout and root are
      // the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view is known to exist. The lookups after it still run, so a
      // later missing view is reported even though the nested binding was already built.
      CancelBarBinding toolbarBinding = CancelBarBinding.bind(toolbar);

      id = R.id.tv_create_account;
      AppCompatTextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_error_term_condition;
      TextView tvErrorTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTermCondition == null) {
        break missingId;
      }

      id = R.id.tv_term_of_use;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      return new SignUpBinding2((ConstraintLayout) rootView, tvAsterisk, btnCreateNow,
          cbReceiveNews, cbReceivePromotion, cbTermCondition, contentLayout, toolbarBinding,
          tvCreateAccount, tvErrorTermCondition, tvTermOfUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
