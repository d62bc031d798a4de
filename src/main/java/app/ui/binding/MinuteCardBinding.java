/*
 * Holds typed references to a card layout with a ConstraintLayout root. It covers back and share
 * buttons, a material card, an image, title and summary text, published-time views and controls
 * for expanding and collapsing the card's info area. bind requires all sixteen of its children,
 * checks them in a fixed order and throws a NullPointerException naming the first id it fails to
 * find. No field is optional, so a layout variant missing any of these views cannot be bound by
 * this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.MinuteCardTextView;

public final class MinuteCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Declared and looked up as a TextView, so the view with id icPlay must be a TextView or a
   * subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final TextView icPlay;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView minuteBtnExpandCollapse;

  /**
   * Found by id among the root's descendants, so it is a separate ConstraintLayout from rootView,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout minuteCardParent;

  @NonNull
  public final RelativeLayout minuteExpandCollapse;

  /**
   * A plain View; only its presence is required, not any particular subclass.
   */
  @NonNull
  public final View minuteExpandGradient;

  @NonNull
  public final RelativeLayout minuteInfoContainer;

  @NonNull
  public final TextView minuteReadFullArticle;

  @NonNull
  public final LinearLayout publishedTimeView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MinuteCardTextView tvTldr;

  public MinuteCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView btnShare, @NonNull MaterialCardView cardView, @NonNull TextView icPlay,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView minuteBtnExpandCollapse,
      @NonNull ConstraintLayout minuteCardParent, @NonNull RelativeLayout minuteExpandCollapse,
      @NonNull View minuteExpandGradient, @NonNull RelativeLayout minuteInfoContainer,
      @NonNull TextView minuteReadFullArticle, @NonNull LinearLayout publishedTimeView,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLabel, @NonNull TextView tvTitle,
      @NonNull MinuteCardTextView tvTldr) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.minuteBtnExpandCollapse = minuteBtnExpandCollapse;
    this.minuteCardParent = minuteCardParent;
    this.minuteExpandCollapse = minuteExpandCollapse;
    this.minuteExpandGradient = minuteExpandGradient;
    this.minuteInfoContainer = minuteInfoContainer;
    this.minuteReadFullArticle = minuteReadFullArticle;
    this.publishedTimeView = publishedTimeView;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
    this.tvTldr = tvTldr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup result is assigned to a typed local, so a view whose class does not match its
   * field type fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static MinuteCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icPlay;
      TextView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.minute_btn_expand_collapse;
      AppCompatImageView minuteBtnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (minuteBtnExpandCollapse == null) {
        break missingId;
      }

      // Checked after minuteBtnExpandCollapse; if both are missing, only the button's id appears
      // in the message, since the method stops at the first failure.
      id = R.id.minute_card_parent;
      ConstraintLayout minuteCardParent = ViewBindings.findChildViewById(rootView, id);
      if (minuteCardParent == null) {
        break missingId;
      }

      id = R.id.minute_expand_collapse;
      RelativeLayout minuteExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (minuteExpandCollapse == null) {
        break missingId;
      }

      id = R.id.minute_expand_gradient;
      View minuteExpandGradient = ViewBindings.findChildViewById(rootView, id);
      if (minuteExpandGradient == null) {
        break missingId;
      }

      id = R.id.minute_info_container;
      RelativeLayout minuteInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (minuteInfoContainer == null) {
        break missingId;
      }

      id = R.id.minute_read_full_article;
      TextView minuteReadFullArticle = ViewBindings.findChildViewById(rootView, id);
      if (minuteReadFullArticle == null) {
        break missingId;
      }

      id = R.id.published_time_view;
      LinearLayout publishedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishedTimeView == null) {
        break missingId;
      }

      // tvTime and tvTimeLabel are separate required views, so a layout that drops the label fails
      // at the next check even when the time view is present.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tldr;
      MinuteCardTextView tvTldr = ViewBindings.findChildViewById(rootView, id);
      if (tvTldr == null) {
        break missingId;
      }

      // All sixteen children are non-null here, and the unchecked root cast is the only remaining
      // step that can throw.
      return new MinuteCardBinding((ConstraintLayout) rootView, backBtn, btnShare, cardView, icPlay,
          ivImage, minuteBtnExpandCollapse, minuteCardParent, minuteExpandCollapse,
          minuteExpandGradient, minuteInfoContainer, minuteReadFullArticle, publishedTimeView,
          tvTime, tvTimeLabel, tvTitle, tvTldr);
    }
    // Example: if every view exists except tv_tldr, id was last set to R.id.tv_tldr, so that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
