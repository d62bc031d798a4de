/*
 * Gives typed access to a ConstraintLayout root and six views under it, among them a
 * ShapeableImageView, a RecyclerView, a TimeInfoView and an HtmlTextView. bind exposes the root
 * twice, as root and as contentLayout, and finds the other children by id in a fixed order. It
 * returns a complete instance or throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class VideoItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * The same object as root when built by bind; no separate lookup backs it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final HtmlTextView title;

  public VideoItemBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icPlay,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView image,
      @NonNull AppCompatImageView options, @NonNull RecyclerView list,
      @NonNull TimeInfoView timeInfo, @NonNull HtmlTextView title) {
    this.root = root;
    this.icPlay = icPlay;
    this.contentLayout = contentLayout;
    this.image = image;
    this.options = options;
    this.list = list;
    this.timeInfo = timeInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoItemBinding2 bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the failure path reports the one that came back
    // null.
    int id;
    missingId: {
      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // Runs between the ic_play and iv_image lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException once ic_play is found, before the remaining ids are
      // tried.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The field name list differs from the id rvListing; search for the id when tracing this
      // view in the layout.
      id = R.id.rvListing;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VideoItemBinding2((ConstraintLayout) rootView, icPlay, contentLayout, image,
          options, list, timeInfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
