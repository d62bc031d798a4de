/*
 * Gives typed access to a ConstraintLayout root with a Button, two EditTexts and a TextView under
 * it. bind searches bt_sign_up, et_password, et_username and label_title in that order and throws
 * on the first one that is absent, so a returned instance always has all four.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class SignUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView labelTitle;

  /**
   * Parameter order follows the lookup order in bind, with password ahead of username; both are
   * EditText, so a swapped direct call still compiles.
   */
  public SignUpBinding(@NonNull ConstraintLayout root, @NonNull Button btSignUp,
      @NonNull EditText password, @NonNull EditText username, @NonNull TextView labelTitle) {
    this.root = root;
    this.btSignUp = btSignUp;
    this.password = password;
    this.username = username;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      return new SignUpBinding((ConstraintLayout) rootView, btSignUp, password, username,
          labelTitle);
    }
    // The message carries the full resource name of the failing id; for example, when only the
    // title is absent it ends in id/label_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
