/*
 * Binds a video details screen whose ConstraintLayout root holds a SwipeRefreshLayout, a
 * RecyclerView of details, a loading view, an included view bound as ScrollContainerBinding under
 * the font_resizer id, and an included article toolbar. bind wraps the two included views in their
 * own binding classes as it finds them and reuses the root as fragmentVideoDetail. It throws a
 * NullPointerException naming the first required id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class VideoDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollContainerBinding fontResizer;

  @NonNull
  public final ConstraintLayout fragmentVideoDetail;

  @NonNull
  public final RecyclerView rvVideoDetails;

  @NonNull
  public final ArticleToolbarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout videoDetailsContainer;

  @NonNull
  public final View videoDetailsLoadingContainer;

  public VideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollContainerBinding fontResizer,
      @NonNull ConstraintLayout fragmentVideoDetail, @NonNull RecyclerView rvVideoDetails,
      @NonNull ArticleToolbarBinding toolbar,
      @NonNull SwipeRefreshLayout videoDetailsContainer,
      @NonNull View videoDetailsLoadingContainer) {
    this.rootView = rootView;
    this.fontResizer = fontResizer;
    this.fragmentVideoDetail = fragmentVideoDetail;
    this.rvVideoDetails = rvVideoDetails;
    this.toolbar = toolbar;
    this.videoDetailsContainer = videoDetailsContainer;
    this.videoDetailsLoadingContainer = videoDetailsLoadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // The font_resizer child is wrapped before anything else is looked up, so its inner views
      // are checked first.
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

      // fragmentVideoDetail is the root cast to ConstraintLayout, so it and rootView are one
      // object. It needs no lookup and hence no null check.
      ConstraintLayout fragmentVideoDetail = (ConstraintLayout) rootView;

      id = R.id.rv_video_details;
      RecyclerView rvVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetails == null) {
        break missingId;
      }

      // The toolbar id is also bound in ToolbarBinding2 and ImageZoomBinding by other classes.
      // Here it is wrapped by ArticleToolbarBinding, so the included layout must suit that class.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ArticleToolbarBinding binding_toolbar = ArticleToolbarBinding.bind(toolbar);

      id = R.id.video_details_container;
      SwipeRefreshLayout videoDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsContainer == null) {
        break missingId;
      }

      // The loading container is required too, so bind throws even when only this view is absent.
      id = R.id.video_details_loading_container;
      View videoDetailsLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsLoadingContainer == null) {
        break missingId;
      }

      return new VideoDetailsBinding((ConstraintLayout) rootView, binding_fontResizer,
          fragmentVideoDetail, rvVideoDetails, binding_toolbar, videoDetailsContainer,
          videoDetailsLoadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
