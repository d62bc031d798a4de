/*
 * Gives typed access to a ConstraintLayout root and five views under it: an options image, a
 * SelectableHtmlTextView for the description, two plain TextViews and an HtmlTextView for the
 * title. bind finds them in field order and returns a complete instance, or throws on the first id
 * it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.SelectableHtmlTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class LiveItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView options;

  /**
   * The lookup's result type is taken from the assignment, so a view of another class under
   * tv_description raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SelectableHtmlTextView description;

  @NonNull
  public final TextView live;

  @NonNull
  public final TextView time;

  @NonNull
  public final HtmlTextView title;

  public LiveItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView options,
      @NonNull SelectableHtmlTextView description, @NonNull TextView live, @NonNull TextView time,
      @NonNull HtmlTextView title) {
    this.root = root;
    this.options = options;
    this.description = description;
    this.live = live;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemBinding bind(@NonNull View rootView) {
    // id is updated right before each lookup so the error path below can report exactly which one
    // returned null.
    int id;
    missingId: {
      id = R.id.iv_options;
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.tv_description;
      SelectableHtmlTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LiveItemBinding((ConstraintLayout) rootView, options, description, live, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
