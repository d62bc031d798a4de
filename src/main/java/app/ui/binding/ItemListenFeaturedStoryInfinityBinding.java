/*
 * Inflates item_listen_featured_story_infinity and binds its five required views. inflate always
 * ends in bind. bind looks up the image, list, options icon, time info and title in that order and
 * stops at the first one that is absent, throwing a NullPointerException with its resource name.
 * Only when all five are found does it cast the root to ConstraintLayout and return the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

/**
 * Binding for item_listen_featured_story_infinity: the large first story and the list of the others.
 */
public final class ItemListenFeaturedStoryInfinityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RecyclerView list;

  /**
   * Bound from R.id.iv_options, so the field name differs from the id it is found by.
   */
  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final HtmlTextView tvTitle;

  public ItemListenFeaturedStoryInfinityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull RecyclerView list,
      @NonNull AppCompatImageView options, @NonNull TimeInfoView timeInfoView,
      @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.list = list;
    this.options = options;
    this.timeInfoView = timeInfoView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenFeaturedStoryInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenFeaturedStoryInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind works on the new root; it is attached below only on
    // request.
    View root = inflater.inflate(R.layout.item_listen_featured_story_infinity, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenFeaturedStoryInfinityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that it always names the view that was checked last.
    int id;
    // A break leaves id holding the view that was not found, for the message below.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The id is plain "list", not prefixed like the others; the lookup searches below rootView.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // If iv_image and list exist but this one does not, the loop stops here and the later views
      // are never checked.
      id = R.id.iv_options;
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemListenFeaturedStoryInfinityBinding((ConstraintLayout) rootView, ivImage, list,
          options, timeInfoView, tvTitle);
    }
    // For example, a missing time_info_view gives a message ending in
    // "<package>:id/time_info_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
