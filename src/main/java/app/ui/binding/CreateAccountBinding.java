/*
 * Wraps an account creation layout rooted in a ConstraintLayout, exposing an image view, two text
 * views and a nested SocialLoginBinding for the cl_button area. bind finds each child by ID in a
 * fixed order and passes the cl_button view to SocialLoginBinding.bind before searching the rest.
 * It throws a NullPointerException that names the first ID it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class CreateAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; it is built from the child found under
   * R.id.cl_button.
   */
  public final SocialLoginBinding clButton;

  public final ImageView imageView;

  public final AppCompatTextView textView;

  public final AppCompatTextView tvCreateMeConnectAccount;

  public CreateAccountBinding(ConstraintLayout rootView, SocialLoginBinding clButton,
      ImageView imageView, AppCompatTextView textView, AppCompatTextView tvCreateMeConnectAccount) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.imageView = imageView;
    this.textView = textView;
    this.tvCreateMeConnectAccount = tvCreateMeConnectAccount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CreateAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_button;
      View clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }
      // Runs before imageView and the two text views are looked up, so any failure raised while
      // binding the nested layout surfaces ahead of a missing view in this layout.
      SocialLoginBinding binding_clButton = SocialLoginBinding.bind(clButton);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_create_me_connect_account;
      AppCompatTextView tvCreateMeConnectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateMeConnectAccount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type shows up as a ClassCastException once all IDs are found.
      return new CreateAccountBinding((ConstraintLayout) rootView, binding_clButton, imageView,
          textView, tvCreateMeConnectAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
