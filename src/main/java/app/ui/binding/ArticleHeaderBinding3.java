/*
 * Binds an article header's child views from an existing view tree into one holder of eighteen
 * typed references plus the root. The static bind method looks up each required id below the root
 * in a fixed order. It either returns an instance with every field set or throws, naming the first
 * id it could not find. The public constructor instead takes views the caller has already found,
 * and the public final fields are never reassigned after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleHeaderBinding3 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout clAuthorContainer;

  @NonNull
  public final ConstraintLayout clOptionContainer;

  @NonNull
  public final LinearLayoutCompat externalAuthorContainer;

  @NonNull
  public final TextView externalAuthorNames;

  @NonNull
  public final FrameLayout flAvatars;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout publishedTimeView;

  @NonNull
  public final RecyclerView rvSponsor;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final TextView tvAuthorNames;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvUpdatedTime;

  @NonNull
  public final TextView tvUpdatedTimeLabel;

  @NonNull
  public final LinearLayout updateTimeView;

  public ArticleHeaderBinding3(@NonNull View rootView, @NonNull LinearLayout clAuthorContainer,
      @NonNull ConstraintLayout clOptionContainer,
      @NonNull LinearLayoutCompat externalAuthorContainer, @NonNull TextView externalAuthorNames,
      @NonNull FrameLayout flAvatars, @NonNull ImageView ivBookmark, @NonNull ImageView ivShare,
      @NonNull LinearLayout publishedTimeView, @NonNull RecyclerView rvSponsor,
      @NonNull LinearLayout timeView, @NonNull TextView tvAuthorNames, @NonNull TextView tvBy,
      @NonNull TextView tvSponsor, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel,
      @NonNull TextView tvUpdatedTime, @NonNull TextView tvUpdatedTimeLabel,
      @NonNull LinearLayout updateTimeView) {
    this.rootView = rootView;
    this.clAuthorContainer = clAuthorContainer;
    this.clOptionContainer = clOptionContainer;
    this.externalAuthorContainer = externalAuthorContainer;
    this.externalAuthorNames = externalAuthorNames;
    this.flAvatars = flAvatars;
    this.ivBookmark = ivBookmark;
    this.ivShare = ivShare;
    this.publishedTimeView = publishedTimeView;
    this.rvSponsor = rvSponsor;
    this.timeView = timeView;
    this.tvAuthorNames = tvAuthorNames;
    this.tvBy = tvBy;
    this.tvSponsor = tvSponsor;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvUpdatedTime = tvUpdatedTime;
    this.tvUpdatedTimeLabel = tvUpdatedTimeLabel;
    this.updateTimeView = updateTimeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleHeaderBinding3 bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the code after the block turns into a resource name.
    int id;
    // Each step assigns id first and then searches below rootView, and a null result breaks out of
    // the block, skipping every later lookup and the constructor. Lookups run in field order, so
    // if both iv_share and tv_time are absent, id is left at iv_share and only that name is
    // reported.
    missingId: {
      id = R.id.clAuthorContainer;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // matches. The result is assigned to the declared type without an instanceof check, so a
      // view of another type under this id fails with a ClassCastException rather than the
      // missing-id exception.
      LinearLayout clAuthorContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorContainer == null) {
        break missingId;
      }

      id = R.id.clOptionContainer;
      ConstraintLayout clOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOptionContainer == null) {
        break missingId;
      }

      id = R.id.external_author_container;
      LinearLayoutCompat externalAuthorContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalAuthorContainer == null) {
        break missingId;
      }

      id = R.id.external_author_names;
      TextView externalAuthorNames = ViewBindings.findChildViewById(rootView, id);
      if (externalAuthorNames == null) {
        break missingId;
      }

      id = R.id.fl_avatars;
      FrameLayout flAvatars = ViewBindings.findChildViewById(rootView, id);
      if (flAvatars == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.published_time_view;
      LinearLayout publishedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishedTimeView == null) {
        break missingId;
      }

      id = R.id.rv_sponsor;
      RecyclerView rvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsor == null) {
        break missingId;
      }

      id = R.id.time_view;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_author_names;
      TextView tvAuthorNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorNames == null) {
        break missingId;
      }

      id = R.id.tv_by;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_updated_time;
      TextView tvUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_updated_time_label;
      TextView tvUpdatedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTimeLabel == null) {
        break missingId;
      }

      id = R.id.update_time_view;
      LinearLayout updateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every field of the result is
      // non-null.
      return new ArticleHeaderBinding3(rootView, clAuthorContainer, clOptionContainer,
          externalAuthorContainer, externalAuthorNames, flAvatars, ivBookmark, ivShare,
          publishedTimeView, rvSponsor, timeView, tvAuthorNames, tvBy, tvSponsor, tvTime,
          tvTimeLabel, tvUpdatedTime, tvUpdatedTimeLabel, updateTimeView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout lacking a required view fails here at bind
    // time instead of at the first later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
