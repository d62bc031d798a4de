/*
 * Keeps references to a close button and a headline TextView inside a ConstraintLayout root, and
 * exposes that root a second time as container. bind looks up bt_close and then tv_headline. It
 * returns a populated instance or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class CloseHeadlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  /**
   * Always the same object as rootView, because bind fills both fields from the one root it
   * receives.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvHeadline;

  public CloseHeadlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btClose, @NonNull ConstraintLayout container,
      @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.container = container;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseHeadlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // No lookup is done for container, so it can never be the id reported as missing. This cast
      // runs before tv_headline is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even when tv_headline is also absent.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      return new CloseHeadlineBinding((ConstraintLayout) rootView, btClose, container, tvHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
