/*
 * Binds a list row in a ConstraintLayout root that shows a play icon, an options icon, time info,
 * a title, a description and a divider. bind checks six ids in the order divider, ic_play,
 * iv_options, time_info_view, tv_description, tv_title. It stops at the first missing view and
 * throws a NullPointerException carrying that id's resource name; otherwise it returns an instance
 * with every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class PlayTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain View, so bind accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * icPlay and ivOptions share a type, so their order in the constructor call decides which view
   * each field gets.
   */
  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public PlayTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icPlay, @NonNull AppCompatImageView ivOptions,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icPlay = icPlay;
    this.ivOptions = ivOptions;
    this.timeInfoView = timeInfoView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The first id checked: a layout lacking the divider fails here before any of the other five
      // lookups run.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all six children are found.
      return new PlayTimeBinding((ConstraintLayout) rootView, divider, icPlay, ivOptions,
          timeInfoView, tvDescription, tvTitle);
    }
    // Example: a row layout with every view but tv_description breaks with id equal to
    // R.id.tv_description and reports its name; tv_title is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
