/*
 * Inflates and binds the first tutorial screen, a ConstraintLayout root holding a button text, two
 * images and a text view. The inflate overloads create tutorial_screen_first and hand its root to
 * bind. bind looks up the four required children by id and builds the binding; a missing id stops
 * it with an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TutorialFirstScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id button3 and typed as TextView, so the layout view with that id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView textView;

  public TutorialFirstScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull ImageView imageView, @NonNull ImageView closeIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.closeIcon = closeIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tutorial_screen_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFirstScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Field names differ from the ids here (button3, imageView5, ivClose, textView2), so search
    // the layout for the id given in an error message. The first null lookup ends the block.
    missingId: {
      id = R.id.button3;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TutorialFirstScreenBinding((ConstraintLayout) rootView, button, imageView,
          closeIcon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
