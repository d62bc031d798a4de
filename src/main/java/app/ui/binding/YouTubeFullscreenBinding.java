/*
 * Gives typed access to the fullscreen video layout: a RelativeLayout root with a close image and
 * a player view under it. inflate loads the layout and passes it to bind. bind finds iv_close and
 * then youtube_player_view_fullscreen, and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.youtube.player.views.YouTubePlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding} for {@code activity_youtube_fullscreen_video.xml}
 */
public final class YouTubeFullscreenBinding implements ViewBinding {
  /**
   * Fullscreen video container view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  public YouTubeFullscreenBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView close, @NonNull YouTubePlayerView youtubePlayer) {
    this.root = root;
    this.close = close;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static YouTubeFullscreenBinding bind(@NonNull View rootView) {
    // The first absent id stops the search, so a layout lacking both children reports only
    // iv_close.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.youtube_player_view_fullscreen;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a RelativeLayout or the cast throws.
      return new YouTubeFullscreenBinding((RelativeLayout) rootView, close, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YouTubeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouTubeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by inflate, so parent still
    // supplies layout parameters when one is given.
    View root = inflater.inflate(R.layout.activity_youtube_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return YouTubeFullscreenBinding.bind(root);
  }
}
