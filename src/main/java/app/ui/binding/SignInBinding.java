/*
 * Gives typed access to a ConstraintLayout root and ten views under it: two Buttons, three
 * AppCompatImageViews, two EditTexts, two Guidelines and one TextView. bind looks them up one by
 * one in the order the fields are declared, so the first absent id ends the search and the rest
 * are never tried. The Guidelines are required like any other child, so a layout without either
 * one makes bind throw even though they only position other views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class SignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btSignIn;

  /**
   * Bound from bt_sign_in_apple; this field and the two after it drop the bt_ prefix of their ids.
   */
  @NonNull
  public final AppCompatImageView signInApple;

  @NonNull
  public final AppCompatImageView signInFacebook;

  @NonNull
  public final AppCompatImageView signInGoogle;

  @NonNull
  public final Button btSignUp;

  /**
   * Bound from et_password; the constructor takes password before username, and since both are
   * EditText, a swapped call still compiles.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Bound from the id tv; the field name does not match it, which matters when tracing this view
   * in the layout.
   */
  @NonNull
  public final TextView text;

  public SignInBinding(@NonNull ConstraintLayout root, @NonNull Button btSignIn,
      @NonNull AppCompatImageView signInApple, @NonNull AppCompatImageView signInFacebook,
      @NonNull AppCompatImageView signInGoogle, @NonNull Button btSignUp,
      @NonNull EditText password, @NonNull EditText username, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView text) {
    this.root = root;
    this.btSignIn = btSignIn;
    this.signInApple = signInApple;
    this.signInFacebook = signInFacebook;
    this.signInGoogle = signInGoogle;
    this.btSignUp = btSignUp;
    this.password = password;
    this.username = username;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; for example, if et_username is absent, the block
    // exits with id equal to R.id.et_username and the guideline and tv lookups are skipped.
    int id;
    missingId: {
      id = R.id.bt_sign_in;
      Button btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.bt_sign_in_apple;
      AppCompatImageView signInApple = ViewBindings.findChildViewById(rootView, id);
      if (signInApple == null) {
        break missingId;
      }

      id = R.id.bt_sign_in_facebook;
      AppCompatImageView signInFacebook = ViewBindings.findChildViewById(rootView, id);
      if (signInFacebook == null) {
        break missingId;
      }

      id = R.id.bt_sign_in_google;
      AppCompatImageView signInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = R.id.bt_sign_up;
      Button btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All ten children are non-null here; the root must be a ConstraintLayout or the cast
      // throws.
      return new SignInBinding((ConstraintLayout) rootView, btSignIn, signInApple, signInFacebook,
          signInGoogle, btSignUp, password, username, guidelineEnd, guidelineStart, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
