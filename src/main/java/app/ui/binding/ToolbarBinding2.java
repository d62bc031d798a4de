/*
 * Binds a toolbar laid out on a ConstraintLayout root with a divider and six image views: back,
 * inbox, inbox red circle, logo, search and settings. bind requires all seven children beneath the
 * root and fails on the first missing one with a NullPointerException naming its resource. layout
 * is the root itself, not a searched child. TopicSelectionBinding2 calls this bind on its toolbar
 * view, so a failure here surfaces while binding that screen.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInbox;

  @NonNull
  public final AppCompatImageView ivInboxRedCircle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ConstraintLayout layout;

  public ToolbarBinding2(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivInbox,
      @NonNull AppCompatImageView ivInboxRedCircle, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSetting,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivInbox = ivInbox;
    this.ivInboxRedCircle = ivInboxRedCircle;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order (divider, back, inbox, red circle, logo, search, setting), so
      // the message names the first absent view in that order.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_inbox;
      AppCompatImageView ivInbox = ViewBindings.findChildViewById(rootView, id);
      if (ivInbox == null) {
        break missingId;
      }

      id = R.id.iv_inbox_red_circle;
      AppCompatImageView ivInboxRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInboxRedCircle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // layout and rootView are the same object. The cast runs after all lookups, so a missing
      // child is reported before a wrong root type would be.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ToolbarBinding2((ConstraintLayout) rootView, divider, ivBack, ivInbox,
          ivInboxRedCircle, ivLogo, ivSearch, ivSetting, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
