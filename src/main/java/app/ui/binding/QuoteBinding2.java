/*
 * Holds a quote block's LinearLayout root and its child views, built by bind. bind looks up five
 * children below the root in order and throws with the first missing id's name. The container
 * field is not looked up; it is the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuoteBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgQuote;

  /**
   * Once built by bind, this refers to the same object as rootView, since bind passes the cast
   * root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HtmlTextView tvBrief;

  @NonNull
  public final HtmlTextView tvDescription;

  @NonNull
  public final HtmlTextView tvMore;

  public QuoteBinding2(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgQuote, @NonNull LinearLayout container,
      @NonNull HtmlTextView tvBrief, @NonNull HtmlTextView tvDescription,
      @NonNull HtmlTextView tvMore) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgQuote = imgQuote;
    this.container = container;
    this.tvBrief = tvBrief;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_quote;
      ImageView imgQuote = ViewBindings.findChildViewById(rootView, id);
      if (imgQuote == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so it needs no null check. A root that is not
      // a LinearLayout throws ClassCastException here, before tv_brief is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_brief;
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more;
      HtmlTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView is cast a second time here, and it ends up as the same object as container.
      return new QuoteBinding2((LinearLayout) rootView, divider, imgQuote, container, tvBrief,
          tvDescription, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
