/*
 * Holds typed references to the nine child views of an about section whose root is a
 * ConstraintLayout, so callers use fields instead of repeated id lookups. The static bind method
 * builds it by searching the given root for each required id in a fixed order; the constructor
 * only stores what it is given. Every field is final, so a binding describes one view tree for its
 * whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class AboutSectionBinding implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final View aboutBackground;

  public final View aboutDivider;

  public final Button btExpand;

  public final TextView tvAbout;

  public final HtmlTextView tvAboutShow;

  public final HtmlTextView tvDescription;

  public final TextView tvSeasonName;

  public final TextView tvTime;

  public final TextView tvVideoTitle;

  public AboutSectionBinding(ConstraintLayout rootView, View aboutBackground, View aboutDivider,
      Button btExpand, TextView tvAbout, HtmlTextView tvAboutShow, HtmlTextView tvDescription,
      TextView tvSeasonName, TextView tvTime, TextView tvVideoTitle) {
    this.rootView = rootView;
    this.aboutBackground = aboutBackground;
    this.aboutDivider = aboutDivider;
    this.btExpand = btExpand;
    this.tvAbout = tvAbout;
    this.tvAboutShow = tvAboutShow;
    this.tvDescription = tvDescription;
    this.tvSeasonName = tvSeasonName;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches below the root and
   * returns null when nothing matches. Assigning the result to a typed local also casts it, so a
   * view with the right id but the wrong class fails with ClassCastException. The id local always
   * holds the id being tried, so the first null breaks out of the labeled block with that id still
   * set.
   */
  public static AboutSectionBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.about_background;
      View aboutBackground = ViewBindings.findChildViewById(view, id);
      if (aboutBackground == null) {
        break missingId;
      }

      id = R.id.about_divider;
      View aboutDivider = ViewBindings.findChildViewById(view, id);
      if (aboutDivider == null) {
        break missingId;
      }

      id = R.id.bt_expand;
      Button btExpand = ViewBindings.findChildViewById(view, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(view, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_show;
      HtmlTextView tvAboutShow = ViewBindings.findChildViewById(view, id);
      if (tvAboutShow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HtmlTextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = ViewBindings.findChildViewById(view, id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(view, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(view, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, never with the missing-id exception.
      return new AboutSectionBinding((ConstraintLayout) view, aboutBackground, aboutDivider,
          btExpand, tvAbout, tvAboutShow, tvDescription, tvSeasonName, tvTime, tvVideoTitle);
    }
    // Reached only through a break. If tv_about is absent but the three earlier views exist, id is
    // R.id.tv_about here and the message ends with its package:id/tv_about resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
