/*
 * Binds the description block of a video: a ConstraintLayout root with category, time and title
 * text views and a SelectableHtmlTextView for the description. bind finds all four by id in order
 * and throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SelectableHtmlTextView;

public final class VideoDescriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvCategory;

  public final SelectableHtmlTextView tvDescription;

  public final TextView tvTime;

  public final TextView tvVideoTitle;

  public VideoDescriptionBinding(ConstraintLayout rootView, TextView tvCategory,
      SelectableHtmlTextView tvDescription, TextView tvTime,
      TextView tvVideoTitle) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoDescriptionBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so the message after the block names the failing
    // view; for example, a layout lacking both tv_time and tv_video_title reports tv_time.
    missingId: {
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_description;
      // The declared type is SelectableHtmlTextView, so a plain TextView carrying this id throws
      // ClassCastException at this assignment.
      SelectableHtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes.
      return new VideoDescriptionBinding((ConstraintLayout) rootView, tvCategory, tvDescription,
          tvTime, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
