/*
 * Holds typed references to the views of the item_listen_featured_story_tablet layout: an image,
 * an options icon, a TimeInfoView and a title under a ConstraintLayout root. Callers either go
 * through inflate, which ends in bind, or pass an already inflated root straight to bind. bind
 * looks up the four children by id and throws on the first one it cannot find. Otherwise it builds
 * the binding, whose fields then stay fixed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledex.ui.custom_view.TimeInfoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

/**
 * Binding for item_listen_featured_story_tablet, one story cell of the tablet grid.
 */
public final class ItemListenFeaturedStoryTabletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Found under R.id.iv_options.
   */
  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final TimeInfoView timeInfoView;

  /**
   * Found under R.id.tv_title.
   */
  @NonNull
  public final TextView title;

  public ItemListenFeaturedStoryTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView options,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.options = options;
    this.timeInfoView = timeInfoView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenFeaturedStoryTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenFeaturedStoryTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent;
    // parent still supplies the layout params, and the root is added by hand below only when
    // asked.
    View root = inflater.inflate(R.layout.item_listen_featured_story_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenFeaturedStoryTabletBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the view that was not found, for the message below.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new ItemListenFeaturedStoryTabletBinding((ConstraintLayout) rootView, ivImage,
          options, timeInfoView, title);
    }
    // Names the first missing id in lookup order; with both iv_options and tv_title absent, the
    // message names iv_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
