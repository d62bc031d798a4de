/*
 * Holds a topic list screen's views: a ConstraintLayout root, direct child views, and nested
 * bindings for the progress view and toolbar. bind searches each id below the root in order and
 * wraps the progress_view and toolbar children in their own bindings as it goes. It takes
 * rootLayout from the root itself, then either returns a filled holder or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ProgressBarBinding progressView;

  /**
   * Set by bind to the same object as rootView rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final NestedScrollView svView;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView tvTitle;

  public TopicListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull View divider, @NonNull LinearLayout llSave, @NonNull ProgressBarBinding progressView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvTopicList,
      @NonNull NestedScrollView svView, @NonNull ToolbarBinding2 toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.llSave = llSave;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.rvTopicList = rvTopicList;
    this.svView = svView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Fetched as a plain View and passed to ProgressBarBinding.bind. An exception from that call
      // leaves this method directly, not through the missing-id path.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

      // Not looked up and not null-checked: the root is cast and used as rootLayout. A root of
      // another type throws ClassCastException here, after btn_save, divider, ll_save and
      // progress_view were already found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.sv_view;
      NestedScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like progress_view, this view is wrapped by ToolbarBinding2.bind right after its null
      // check. The nested binding is built before tv_title is searched, so a missing tv_title
      // discards it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicListBinding((ConstraintLayout) rootView, btnSave, divider, llSave,
          binding_progressView, rootLayout, rvTopicList, svView, binding_toolbar, tvTitle);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
