/*
 * Binds an episode info layout made of six TextViews under a ConstraintLayout root. bind resolves
 * tv_description, tv_episode, tv_live, tv_time, tv_time_fake and tv_title in that order. It breaks
 * out at the first one absent, so the thrown NullPointerException names it. When all six exist it
 * casts the root and stores everything through the constructor, and callers then read the views
 * from the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EpisodeInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvDescription;

  public final TextView tvEpisode;

  public final TextView tvLive;

  public final TextView tvTime;

  /**
   * tvTimeFake is bound from its own id, tv_time_fake, and is required just like tvTime. A layout
   * that drops it fails to bind.
   */
  public final TextView tvTimeFake;

  public final TextView tvTitle;

  public EpisodeInfoBinding(ConstraintLayout rootView, TextView tvDescription,
      TextView tvEpisode, TextView tvLive, TextView tvTime,
      TextView tvTimeFake, TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvEpisode = tvEpisode;
    this.tvLive = tvLive;
    this.tvTime = tvTime;
    this.tvTimeFake = tvTimeFake;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EpisodeInfoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      TextView tvEpisode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_fake;
      TextView tvTimeFake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFake == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EpisodeInfoBinding((ConstraintLayout) rootView, tvDescription, tvEpisode, tvLive,
          tvTime, tvTimeFake, tvTitle);
    }
    // Example: a layout that has every view but tv_live stops at the third lookup. id is then
    // R.id.tv_live, and the message ends with its package:id/tv_live name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
