/*
 * Binds a video player layout: a ConstraintLayout root containing a BrightcoveExoPlayerVideoView,
 * two play buttons (btPlay and btPlayAd), a share icon, a divider and a RelativeLayout parentRl.
 * bind resolves all six by id in a fixed order and throws for the first one missing, naming it by
 * resource name. On success it casts the root and hands the views to the constructor. The binding
 * only stores references; it neither starts playback nor attaches listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as BrightcoveExoPlayerVideoView, so the layout must use that class for
   * brightcove_video_view. A different player view class fails at the cast in bind.
   */
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  public final ImageView btPlay;

  public final ImageView btPlayAd;

  public final AppCompatImageView btShare;

  /**
   * divider is typed as a plain View, so a view of any class under that id binds. It uses the same
   * divider id name as the toolbar layouts.
   */
  public final View divider;

  public final RelativeLayout parentRl;

  public VideoPlayerBinding(ConstraintLayout rootView,
      BrightcoveExoPlayerVideoView brightcoveVideoView, ImageView btPlay,
      ImageView btPlayAd, AppCompatImageView btShare, View divider,
      RelativeLayout parentRl) {
    this.rootView = rootView;
    this.brightcoveVideoView = brightcoveVideoView;
    this.btPlay = btPlay;
    this.btPlayAd = btPlayAd;
    this.btShare = btShare;
    this.divider = divider;
    this.parentRl = parentRl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoPlayerBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The video view is checked first, so when several views are missing it is the one reported.
      id = R.id.brightcove_video_view;
      BrightcoveExoPlayerVideoView brightcoveVideoView =
          (BrightcoveExoPlayerVideoView) ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideoView == null) {
        break missingId;
      }

      id = R.id.bt_play;
      ImageView btPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.bt_play_ad;
      ImageView btPlayAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btPlayAd == null) {
        break missingId;
      }

      id = R.id.bt_share;
      AppCompatImageView btShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      return new VideoPlayerBinding((ConstraintLayout) rootView, brightcoveVideoView, btPlay,
          btPlayAd, btShare, divider, parentRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
