/*
 * Gives typed access to an inbox screen: a list, an empty-state section with an image and two
 * texts, an edit-action card, and two included layouts wrapped in their own binding classes. The
 * static bind looks up each id under the root in a fixed order; a missing required view ends the
 * labeled block and throws a NullPointerException that names it. For the included layouts, bind
 * first finds the include's root view and then hands it to DeleteBarBinding.bind or
 * EditToolbarBinding.bind, so those nested bindings are built during this call. The root must be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class InboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardEditAction;

  @NonNull
  public final ConstraintLayout clInboxNoData;

  /**
   * A nested binding, not a view; its views are reached through it, and its root is the view found
   * by id include_edit_action.
   */
  @NonNull
  public final DeleteBarBinding includeEditAction;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final RecyclerView rvInbox;

  /**
   * Nested binding built from the view with id toolbar.
   */
  @NonNull
  public final EditToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoDataMessage;

  @NonNull
  public final TextView tvNoDataTitle;

  public InboxBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardEditAction,
      @NonNull ConstraintLayout clInboxNoData, @NonNull DeleteBarBinding includeEditAction,
      @NonNull AppCompatImageView ivNoData, @NonNull RecyclerView rvInbox,
      @NonNull EditToolbarBinding toolbar, @NonNull TextView tvNoDataMessage,
      @NonNull TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.cardEditAction = cardEditAction;
    this.clInboxNoData = clInboxNoData;
    this.includeEditAction = includeEditAction;
    this.ivNoData = ivNoData;
    this.rvInbox = rvInbox;
    this.toolbar = toolbar;
    this.tvNoDataMessage = tvNoDataMessage;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_edit_action;
      LinearLayout cardEditAction = ViewBindings.findChildViewById(rootView, id);
      if (cardEditAction == null) {
        break missingId;
      }

      id = R.id.cl_inbox_no_data;
      ConstraintLayout clInboxNoData = ViewBindings.findChildViewById(rootView, id);
      if (clInboxNoData == null) {
        break missingId;
      }

      id = R.id.include_edit_action;
      // Looked up as a plain View because only the include's root is needed here; typed access
      // comes from the nested binding.
      View includeEditAction = ViewBindings.findChildViewById(rootView, id);
      if (includeEditAction == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this nested bind fails the later ids are never
      // checked.
      DeleteBarBinding binding_includeEditAction = DeleteBarBinding.bind(includeEditAction);

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_inbox;
      RecyclerView rvInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      EditToolbarBinding binding_toolbar = EditToolbarBinding.bind(toolbar);

      id = R.id.tv_no_data_message;
      TextView tvNoDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_data_title;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      return new InboxBinding((ConstraintLayout) rootView, cardEditAction, clInboxNoData,
          binding_includeEditAction, ivNoData, rvInbox, binding_toolbar, tvNoDataMessage,
          tvNoDataTitle);
    }
    // Reached only via break, with id set to the failed lookup; e.g. a missing list gives
    // "<package>:id/rv_inbox" at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
