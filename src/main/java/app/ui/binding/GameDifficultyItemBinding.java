/*
 * Inflates and binds one game-difficulty item: a FrameLayout root with a ConstraintLayout
 * container, an icon, a text and a center view. inflate builds the tree from item_game_difficulty,
 * optionally adds it to parent, and delegates to bind. bind resolves all four children in order
 * and either returns the binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class GameDifficultyItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Kept only as a View, but its id is still required, so removing it from the layout makes bind
   * throw.
   */
  public final View centerView;

  public final ConstraintLayout container;

  public final ImageView ivIcon;

  public final TextView tvText;

  public GameDifficultyItemBinding(FrameLayout rootView, View centerView,
      ConstraintLayout container, ImageView ivIcon, TextView tvText) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static GameDifficultyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than parent, which bind
    // needs. parent supplies only layout params here and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_game_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameDifficultyItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four children are found, so a wrong root type
      // shows up as ClassCastException at this point.
      return new GameDifficultyItemBinding((FrameLayout) rootView, centerView, container, ivIcon,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
