/*
 * Binds a video search screen with a LinearLayout root: a search field with clear and search
 * icons, sort controls, two guidelines, a toolbar wrapped in HomeToolbarBinding, a refreshable
 * RecyclerView and text views for title, paging, sort option and no-result. bind checks seventeen
 * child ids in a fixed order, so a layout missing several of them reports only the first.
 * contentLayout is the same object as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class VideoSearchBinding implements ViewBinding {
  /** The root view. */
  public final LinearLayout rootView;

  public final View divider;

  public final EditText etSearch;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AppCompatImageView ivClear;

  public final AppCompatImageView ivSearchProgramme;

  public final AppCompatImageView ivSort;

  public final TextView labelSort;

  /** The root view again, exposed as the content container. */
  public final LinearLayout contentLayout;

  public final RecyclerView rvAllVideo;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final HomeToolbarBinding toolbar;

  public final TextView tvNoResult;

  public final TextView tvPagingInfo;

  public final TextView tvSortOption;

  public final TextView tvTitle;

  public final View vInputBackground;

  public final View vSort;

  /**
   * Stores references without checking them; unlike bind, the constructor does not verify that the
   * views exist or belong to one tree, so nulls passed here stay in the fields.
   */
  public VideoSearchBinding(LinearLayout rootView, View divider, EditText etSearch,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView ivClear,
      AppCompatImageView ivSearchProgramme, AppCompatImageView ivSort, TextView labelSort,
      LinearLayout contentLayout, RecyclerView rvAllVideo, SwipeRefreshLayout swipeRefreshLayout,
      HomeToolbarBinding toolbar, TextView tvNoResult, TextView tvPagingInfo,
      TextView tvSortOption, TextView tvTitle, View vInputBackground, View vSort) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClear = ivClear;
    this.ivSearchProgramme = ivSearchProgramme;
    this.ivSort = ivSort;
    this.labelSort = labelSort;
    this.contentLayout = contentLayout;
    this.rvAllVideo = rvAllVideo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
    this.tvPagingInfo = tvPagingInfo;
    this.tvSortOption = tvSortOption;
    this.tvTitle = tvTitle;
    this.vInputBackground = vInputBackground;
    this.vSort = vSort;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id first and then searches, so at any break id names the view just tried.
   * For example, with divider, et_search and guideline_end present but guideline_start missing,
   * the fourth check breaks, the message names guideline_start, and the thirteen later ids stay
   * unchecked.
   */
  public static VideoSearchBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(view, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(view, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(view, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(view, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search_programme;
      AppCompatImageView ivSearchProgramme = ViewBindings.findChildViewById(view, id);
      if (ivSearchProgramme == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(view, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.label_sort;
      TextView labelSort = ViewBindings.findChildViewById(view, id);
      if (labelSort == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a root that is not a LinearLayout
      // throws ClassCastException once the first eight children are found, before rv_all_video or
      // any later id is checked.
      LinearLayout contentLayout = (LinearLayout) view;

      id = R.id.rv_all_video;
      RecyclerView rvAllVideo = ViewBindings.findChildViewById(view, id);
      if (rvAllVideo == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(view, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested bind runs before tv_no_result and the later ids are checked, so any exception
      // it throws comes ahead of a gap further down this list; only its result is kept, not
      // toolbarView.
      HomeToolbarBinding toolbar = HomeToolbarBinding.bind(toolbarView);

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(view, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_paging_info;
      TextView tvPagingInfo = ViewBindings.findChildViewById(view, id);
      if (tvPagingInfo == null) {
        break missingId;
      }

      id = R.id.tv_sort_option;
      TextView tvSortOption = ViewBindings.findChildViewById(view, id);
      if (tvSortOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_input_background;
      View vInputBackground = ViewBindings.findChildViewById(view, id);
      if (vInputBackground == null) {
        break missingId;
      }

      id = R.id.v_sort;
      View vSort = ViewBindings.findChildViewById(view, id);
      if (vSort == null) {
        break missingId;
      }

      // The root goes into the constructor twice, as rootView and as contentLayout, so the two
      // fields never differ after bind.
      return new VideoSearchBinding((LinearLayout) view, divider, etSearch, guidelineEnd,
          guidelineStart, ivClear, ivSearchProgramme, ivSort, labelSort, contentLayout,
          rvAllVideo, swipeRefreshLayout, toolbar, tvNoResult, tvPagingInfo, tvSortOption,
          tvTitle, vInputBackground, vSort);
    }
    // Reached only by a break from the labeled block; a successful bind returns before this line.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
