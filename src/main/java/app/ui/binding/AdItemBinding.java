/*
 * Holds references to the six named child views of an ad list item and to its root, so callers
 * skip repeated lookups. bind takes an already inflated root and looks up each required child by
 * resource ID in a fixed order. It either returns a fully populated instance or throws an
 * exception naming the first ID it could not find. getRoot returns the same root that was passed
 * to bind, cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class AdItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adsMessage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout itemAdContainer;

  @NonNull
  public final View topDivider;

  /**
   * Only stores the references; it does no lookup or check, so a caller using it directly must
   * supply non-null views.
   */
  public AdItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull TextView adTitle, @NonNull TextView adsMessage, @NonNull View bottomDivider,
      @NonNull ConstraintLayout itemAdContainer, @NonNull View topDivider) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTitle = adTitle;
    this.adsMessage = adsMessage;
    this.bottomDivider = bottomDivider;
    this.itemAdContainer = itemAdContainer;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed; if ad_title is
    // absent, for example, the message names ad_title and no later lookup runs.
    int id;
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ads_message;
      TextView adsMessage = ViewBindings.findChildViewById(rootView, id);
      if (adsMessage == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.item_ad_container;
      ConstraintLayout itemAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemAdContainer == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new AdItemBinding((ConstraintLayout) rootView, adContainer, adTitle, adsMessage,
          bottomDivider, itemAdContainer, topDivider);
    }
    // Reached only through a break; turns the numeric ID into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
