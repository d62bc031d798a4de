/*
 * Binds a topic selection screen rooted in a LinearLayout. It holds a toolbar, a header, views for
 * the all-topic and my-topic sections, a RecyclerView of selected topics, a save area with its
 * button, a progress view and an included topic list. bind looks up thirteen children beneath the
 * root in field order, and turns three of them (topic list, progress view, toolbar) into their own
 * binding objects as it goes. If a child is absent, it throws a NullPointerException naming that
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TopicSelectionBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout itemLabel;

  /**
   * Holds a TopicsListBinding built on the layout_manage_all child, so that list's views are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final TopicsListBinding layoutManageAll;

  @NonNull
  public final LinearLayout llAllTopic;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final LinearLayout llMyTopic;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Wraps the progress_view child in a ProgressBarBinding; only the binding is kept, not the raw
   * view.
   */
  @NonNull
  public final ProgressBarBinding progressView;

  @NonNull
  public final RecyclerView rvSelectedTopics;

  /**
   * Built by ToolbarBinding2.bind on the toolbar child. That child must therefore be a
   * ConstraintLayout holding all seven toolbar views, or binding this screen fails.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView tvAllTopic;

  @NonNull
  public final TextView tvMyTopic;

  @NonNull
  public final TextView tvName;

  public TopicSelectionBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull LinearLayout itemLabel, @NonNull TopicsListBinding layoutManageAll,
      @NonNull LinearLayout llAllTopic, @NonNull ConstraintLayout llHeader,
      @NonNull LinearLayout llMyTopic, @NonNull LinearLayout llSave,
      @NonNull ProgressBarBinding progressView, @NonNull RecyclerView rvSelectedTopics,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView tvAllTopic, @NonNull TextView tvMyTopic,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.itemLabel = itemLabel;
    this.layoutManageAll = layoutManageAll;
    this.llAllTopic = llAllTopic;
    this.llHeader = llHeader;
    this.llMyTopic = llMyTopic;
    this.llSave = llSave;
    this.progressView = progressView;
    this.rvSelectedTopics = rvSelectedTopics;
    this.toolbar = toolbar;
    this.tvAllTopic = tvAllTopic;
    this.tvMyTopic = tvMyTopic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSelectionBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_label;
      LinearLayout itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // The included view is found as a plain View and checked for null here. Its inner views are
      // checked by TopicsListBinding.bind, not by this method.
      id = R.id.layout_manage_all;
      View layoutManageAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutManageAll == null) {
        break missingId;
      }
      TopicsListBinding binding_layoutManageAll = TopicsListBinding.bind(layoutManageAll);

      id = R.id.ll_all_topic;
      LinearLayout llAllTopic = ViewBindings.findChildViewById(rootView, id);
      if (llAllTopic == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_my_topic;
      LinearLayout llMyTopic = ViewBindings.findChildViewById(rootView, id);
      if (llMyTopic == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

      id = R.id.rv_selected_topics;
      RecyclerView rvSelectedTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTopics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binds run inside this method, so an exception from one of them leaves bind
      // before any later lookups, such as the three text views below.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_all_topic;
      TextView tvAllTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTopic == null) {
        break missingId;
      }

      id = R.id.tv_my_topic;
      TextView tvMyTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTopic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the raw views they were built
      // from.
      return new TopicSelectionBinding2((LinearLayout) rootView, btnSave, itemLabel,
          binding_layoutManageAll, llAllTopic, llHeader, llMyTopic, llSave, binding_progressView,
          rvSelectedTopics, binding_toolbar, tvAllTopic, tvMyTopic, tvName);
    }
    // Only ids checked directly in this method reach this message; failures inside the nested
    // binds never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
