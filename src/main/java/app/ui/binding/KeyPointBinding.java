/*
 * Binds a key point item: a barrier, a divider, an indicator, and description, more and time
 * texts, all of them required. bind checks them in that order and throws with the first id it
 * could not find. inflate adds the view_key_point layout into a parent and then binds that parent.
 * The resulting rootView is therefore the parent, not a new child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class KeyPointBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind never casts the root and accepts a root of any view type.
   */
  public final View rootView;

  public final Barrier barrier;

  public final View divider;

  public final View indicator;

  public final TextView descriptionText;

  public final TextView moreText;

  public final TextView timeText;

  public KeyPointBinding(View rootView, Barrier barrier, View divider, View indicator,
      TextView descriptionText, TextView moreText, TextView timeText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.indicator = indicator;
    this.descriptionText = descriptionText;
    this.moreText = moreText;
    this.timeText = timeText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KeyPointBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new KeyPointBinding(rootView, barrier, divider, indicator, descriptionText, moreText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must be non-null. The explicit check throws a NullPointerException naming parent before
   * any inflation is attempted.
   */
  public static KeyPointBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent.
    // That is why bind is given parent rather than the result of inflate.
    inflater.inflate(R.layout.view_key_point, parent);
    // The lookups run under parent, so its existing children are searched along with the newly
    // added ones.
    return bind(parent);
  }
}
