/*
 * Holds direct references to a ConstraintLayout root and six views found under it by resource id,
 * so callers read fields instead of searching the view tree. The static bind method is the entry
 * point. It looks up each child in a fixed order, stops at the first one that is absent, and
 * either returns a fully populated instance or throws. Every field is final and set only by the
 * constructor, so an instance built by bind never has a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class ArticleCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View background3;

  @NonNull
  public final View backgroundInnerGrey;

  @NonNull
  public final View backgroundInnerWhite;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView clickToExpand;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given; only bind checks that each one exists, so calling this directly
   * skips those checks.
   */
  public ArticleCardBinding2(@NonNull ConstraintLayout root, @NonNull View background3,
      @NonNull View backgroundInnerGrey, @NonNull View backgroundInnerWhite,
      @NonNull AppCompatImageView thumbnail, @NonNull TextView clickToExpand,
      @NonNull TextView title) {
    this.root = root;
    this.background3 = background3;
    this.backgroundInnerGrey = backgroundInnerGrey;
    this.backgroundInnerWhite = backgroundInnerWhite;
    this.thumbnail = thumbnail;
    this.clickToExpand = clickToExpand;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArticleCardBinding2 bind(@NonNull View rootView) {
    // Each step writes the id it is about to search into id before the lookup, so when a break
    // leaves the block, id still names the view that came back null.
    int id;
    missingId: {
      id = R.id.background3;
      View background3 = ViewBindings.findChildViewById(rootView, id);
      if (background3 == null) {
        break missingId;
      }

      id = R.id.background_inner_grey;
      View backgroundInnerGrey = ViewBindings.findChildViewById(rootView, id);
      if (backgroundInnerGrey == null) {
        break missingId;
      }

      id = R.id.background_inner_white;
      View backgroundInnerWhite = ViewBindings.findChildViewById(rootView, id);
      if (backgroundInnerWhite == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_click_to_expand;
      TextView clickToExpand = ViewBindings.findChildViewById(rootView, id);
      if (clickToExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ArticleCardBinding2((ConstraintLayout) rootView, background3, backgroundInnerGrey,
          backgroundInnerWhite, thumbnail, clickToExpand, title);
    }
    // getResourceName gives the full package:type/name form, so an absent tv_title produces a
    // message ending in "id/tv_title"; lookups after the failing one are never tried, so only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
