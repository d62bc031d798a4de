/*
 * Binds the three required text views of a caption header to a ConstraintLayout root; bind returns
 * a populated instance or throws naming the first missing child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class CaptionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCap;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final HtmlTextView tvHeader;

  public CaptionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCap,
      @NonNull TextView tvCategoryName, @NonNull HtmlTextView tvHeader) {
    this.rootView = rootView;
    this.tvCap = tvCap;
    this.tvCategoryName = tvCategoryName;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it shows which of tv_cap, tv_category_name or
    // tv_header was absent, checked in that order.
    int id;
    missingId: {
      id = R.id.tv_cap;
      TextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_header;
      HtmlTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all three
      // children were found.
      return new CaptionHeaderBinding((ConstraintLayout) rootView, tvCap, tvCategoryName, tvHeader);
    }
    // Reached only through a break; resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
