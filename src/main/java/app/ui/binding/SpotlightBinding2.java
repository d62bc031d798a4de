/*
 * Binds a layout with a ConstraintLayout root that holds a manage-feed button, an optional image
 * and a text view. bind requires the button and the text, throws a NullPointerException naming the
 * first one missing, and leaves the image null when the layout has none.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SpotlightBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnManageFeed;

  /**
   * Null when the bound layout has no iv_spotlight view; check before use.
   */
  @Nullable
  public final AppCompatImageView ivSpotlight;

  @NonNull
  public final TextView tvText;

  public SpotlightBinding2(@NonNull ConstraintLayout rootView, @NonNull Button btnManageFeed,
      @Nullable AppCompatImageView ivSpotlight, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnManageFeed = btnManageFeed;
    this.ivSpotlight = ivSpotlight;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only btn_manage_feed and tv_text can cause the exception; the image lookup between them is not
   * checked.
   */
  @NonNull
  public static SpotlightBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_manage_feed;
      Button btnManageFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnManageFeed == null) {
        break missingId;
      }

      // Not recorded in id and not checked, so its absence never triggers the exception; if
      // tv_text is then missing, the message names tv_text.
      AppCompatImageView ivSpotlight = ViewBindings.findChildViewById(rootView, R.id.iv_spotlight);

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // ivSpotlight may be null here while the other two children are known non-null; the root
      // cast is unchecked.
      return new SpotlightBinding2((ConstraintLayout) rootView, btnManageFeed, ivSpotlight, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
