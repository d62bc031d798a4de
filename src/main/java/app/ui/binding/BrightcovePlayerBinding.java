/*
 * Binds a ConstraintLayout root that holds a Brightcove ExoPlayer video view, an ad play image, a
 * divider and a RelativeLayout, exposing each as a final field. bind checks the four ids in
 * declaration order and stops at the first one that has no matching descendant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sg.mc.android.itoday.R;

public final class BrightcovePlayerBinding implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  public final ImageView btPlayAd;

  public final View divider;

  public final RelativeLayout parentRl;

  public BrightcovePlayerBinding(ConstraintLayout rootView,
      BrightcoveExoPlayerVideoView brightcoveVideoView, ImageView btPlayAd, View divider,
      RelativeLayout parentRl) {
    this.rootView = rootView;
    this.brightcoveVideoView = brightcoveVideoView;
    this.btPlayAd = btPlayAd;
    this.divider = divider;
    this.parentRl = parentRl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast: a missing child stops the search, so later ids are never checked and only the
   * first gap in this order is reported.
   */
  public static BrightcovePlayerBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.brightcove_video_view;
      BrightcoveExoPlayerVideoView brightcoveVideoView = ViewBindings.findChildViewById(view, id);
      if (brightcoveVideoView == null) {
        break missingId;
      }

      id = R.id.bt_play_ad;
      ImageView btPlayAd = ViewBindings.findChildViewById(view, id);
      if (btPlayAd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentRl = ViewBindings.findChildViewById(view, id);
      if (parentRl == null) {
        break missingId;
      }

      return new BrightcovePlayerBinding((ConstraintLayout) view, brightcoveVideoView, btPlayAd,
          divider, parentRl);
    }
    // id still holds the failed lookup's id here, so for a layout lacking bt_play_ad the message
    // names bt_play_ad, not divider or parent_rl.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
