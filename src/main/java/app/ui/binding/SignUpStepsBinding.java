/*
 * Binds a sign-up step screen: back and next buttons, three SSOTextInputLayout fields, a step
 * label, a sign-in label, two optional guidelines, and two included sub-layouts for progress and
 * toolbar. bind looks up the required views in order and breaks to the shared error tail at the
 * first missing one. The guidelines are fetched without a check and may stay null. For each
 * included layout it first finds the container view, then hands it to that layout's own bind,
 * storing the nested binding instead of the raw view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SSOTextInputLayout;

public final class SignUpStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Null when the bound layout has no view with guidelineEnd; callers must check before use.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  /**
   * Nested binding for the view found under progress_view, built by ProgressBarBinding.bind.
   */
  @NonNull
  public final ProgressBarBinding progress;

  @NonNull
  public final SSOTextInputLayout firstNameLayout;

  @NonNull
  public final SSOTextInputLayout genderLayout;

  @NonNull
  public final SSOTextInputLayout lastNameLayout;

  @NonNull
  public final ToolbarBinding3 toolbar;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView steps;

  public SignUpStepsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton backButton,
      @NonNull AppCompatButton nextButton, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @NonNull ProgressBarBinding progress,
      @NonNull SSOTextInputLayout firstNameLayout, @NonNull SSOTextInputLayout genderLayout,
      @NonNull SSOTextInputLayout lastNameLayout, @NonNull ToolbarBinding3 toolbar,
      @NonNull TextView signIn, @NonNull TextView steps) {
    this.root = root;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progress = progress;
    this.firstNameLayout = firstNameLayout;
    this.genderLayout = genderLayout;
    this.lastNameLayout = lastNameLayout;
    this.toolbar = toolbar;
    this.signIn = signIn;
    this.steps = steps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignUpStepsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The guidelines are optional and may be absent.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      // Fetched with literal IDs rather than through id, so a missing guideline can never become
      // the ID reported by the error tail.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);

      id = R.id.progress_view;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Runs only once the progress_view view exists. The nested binding is created before the
      // remaining views are checked, so a later failure leaves it unused.
      ProgressBarBinding binding_progress = ProgressBarBinding.bind(progress);

      id = R.id.til_first_name;
      SSOTextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.til_gender;
      SSOTextInputLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      SSOTextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same two-step pattern as progress: find the container under toolbar, then let
      // ToolbarBinding3 bind its children.
      ToolbarBinding3 binding_toolbar = ToolbarBinding3.bind(toolbar);

      id = R.id.tv_signin;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      return new SignUpStepsBinding((ConstraintLayout) rootView, backButton, nextButton,
          guidelineEnd, guidelineStart, binding_progress, firstNameLayout, genderLayout,
          lastNameLayout, binding_toolbar, signIn, steps);
    }
    // id is never set to a guideline ID, so the message names only a required view; with tv_steps
    // absent, it ends in id/tv_steps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
