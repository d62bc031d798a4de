/*
 * Holds typed references to the views of an account-created layout so callers can reach them
 * without repeated id lookups. The static bind method looks each required child up under the given
 * root and stops at the first one that is absent, throwing with that id's resource name. Otherwise
 * it passes everything to the constructor, which only stores the views. The toolbar child is
 * wrapped in its own CancelBarBinding, and the two guidelines may be null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class AccountCreatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView termsOfUseText;

  @NonNull
  public final AppCompatButton accountCreatedButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Null when the bound layout has no view with this id, so callers must check before use; the
   * same holds for guidelineStart.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView correctIcon;

  /**
   * Nested binding for the toolbar child, built by CancelBarBinding.bind inside bind rather than
   * kept as a plain view reference.
   */
  @NonNull
  public final CancelBarBinding toolbar;

  public AccountCreatedBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView termsOfUseText, @NonNull AppCompatButton accountCreatedButton,
      @NonNull ConstraintLayout contentLayout, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @NonNull AppCompatImageView correctIcon,
      @NonNull CancelBarBinding toolbar) {
    this.root = root;
    this.termsOfUseText = termsOfUseText;
    this.accountCreatedButton = accountCreatedButton;
    this.contentLayout = contentLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.correctIcon = correctIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountCreatedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, so the code after the block reports exactly that view. For example, if
    // btn_account_created is absent, the lookups stop there and the message names that id.
    missingId: {
      id = R.id.activity_account_created_tv_term_of_use;
      AppCompatTextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      id = R.id.btn_account_created;
      AppCompatButton accountCreatedButton = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedButton == null) {
        break missingId;
      }

      id = R.id.cl_account_created;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The guidelines are optional and not null-checked
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);

      id = R.id.iv_correct;
      AppCompatImageView correctIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CancelBarBinding toolbarBinding = CancelBarBinding.bind(toolbar);

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new AccountCreatedBinding((ConstraintLayout) rootView, termsOfUseText,
          accountCreatedButton, contentLayout, guidelineEnd, guidelineStart, correctIcon,
          toolbarBinding);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
