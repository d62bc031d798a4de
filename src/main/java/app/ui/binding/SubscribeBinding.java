/*
 * Binds a subscription form under a ConstraintLayout root: an email field, a subscribe button, a
 * barrier, an image, a container, six text views and a background view. bind looks up all twelve
 * children in a fixed order, each required, and throws a NullPointerException naming the first id
 * missing. When all are found, every field is non-null and the root is cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, a helper positioned by the views it references; it is still a
   * required child, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Looked up by R.id.bt_subscribe; the id and the field name differ, so search for bt_subscribe
   * when tracing it in layouts.
   */
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Looked up by R.id.ll, not by an id matching the field name.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSubDescription;

  @NonNull
  public final TextView tvSubscriptionMessage;

  @NonNull
  public final TextView tvSuccessMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind; the constructor
   * itself stores them without checks.
   */
  public SubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnSubscribe, @NonNull EditText etEmail,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llContainer,
      @NonNull TextView tvAttachment, @NonNull TextView tvBody, @NonNull TextView tvSubDescription,
      @NonNull TextView tvSubscriptionMessage, @NonNull TextView tvSuccessMsg,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSubscribe = btnSubscribe;
    this.etEmail = etEmail;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.tvAttachment = tvAttachment;
    this.tvBody = tvBody;
    this.tvSubDescription = tvSubDescription;
    this.tvSubscriptionMessage = tvSubscriptionMessage;
    this.tvSuccessMsg = tvSuccessMsg;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeBinding bind(@NonNull View rootView) {
    int id;
    // With twelve lookups, the error reports only the earliest missing one in this order: if
    // et_email and view_bg are both absent, the message names et_email and the later lookups never
    // run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bt_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      TextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_message;
      TextView tvSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionMessage == null) {
        break missingId;
      }

      id = R.id.tv_success_msg;
      TextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new SubscribeBinding((ConstraintLayout) rootView, barrier, btnSubscribe, etEmail,
          ivImage, llContainer, tvAttachment, tvBody, tvSubDescription, tvSubscriptionMessage,
          tvSuccessMsg, tvTitle, viewBg);
    }
    // getResourceName converts the recorded id into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
