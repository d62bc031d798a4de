/*
 * Inflates and binds an inbox row whose LinearLayout root holds a tick layout, a radio button and
 * a tick image. inflate builds the view tree from R.layout.item_inbox and hands it to bind, which
 * checks the three children and throws a NullPointerException naming the first missing id. Through
 * bind, container is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout layoutTick;

  @NonNull
  public final RadioButton radSelected;

  @NonNull
  public final ImageView tickView;

  public InboxItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ConstraintLayout layoutTick, @NonNull RadioButton radSelected,
      @NonNull ImageView tickView) {
    this.rootView = rootView;
    this.container = container;
    this.layoutTick = layoutTick;
    this.radSelected = radSelected;
    this.tickView = tickView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still passes parent, so its layout params apply; the view
    // is then added by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if bind throws, the view stays attached.
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast of the root, so container and rootView are the same LinearLayout, and a root of
      // another type fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layout_tick;
      ConstraintLayout layoutTick = ViewBindings.findChildViewById(rootView, id);
      if (layoutTick == null) {
        break missingId;
      }

      id = R.id.rad_selected;
      RadioButton radSelected = ViewBindings.findChildViewById(rootView, id);
      if (radSelected == null) {
        break missingId;
      }

      id = R.id.tick_view;
      ImageView tickView = ViewBindings.findChildViewById(rootView, id);
      if (tickView == null) {
        break missingId;
      }

      return new InboxItemBinding((LinearLayout) rootView, container, layoutTick, radSelected,
          tickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
