/*
 * Binds the views of res/layout/view_infinite_carousel.xml: a FrameLayout with id
 * fl_max_height_item and a RecyclerView with id rv_content. inflate adds the layout into a
 * required parent and then binds that parent, so the parent is the binding's root. A missing child
 * stops bind with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: res/layout/view_infinite_carousel.xml.
 */
public final class InfiniteCarouselBinding implements ViewBinding {
  /**
   * Kept as a plain View, because bind never casts the root; after inflate it is the parent
   * ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout maxHeightItem;

  @NonNull
  public final RecyclerView rvContent;

  public InfiniteCarouselBinding(@NonNull View rootView, @NonNull FrameLayout maxHeightItem,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.maxHeightItem = maxHeightItem;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfiniteCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_max_height_item;
      FrameLayout maxHeightItem = ViewBindings.findChildViewById(rootView, R.id.fl_max_height_item);
      if (maxHeightItem == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is stored uncast, so any View that holds both children
      // is accepted.
      return new InfiniteCarouselBinding(rootView, maxHeightItem, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is always attached to parent, so parent is required even though it is marked
   * Nullable.
   */
  @NonNull
  public static InfiniteCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Throws before inflating, so a null parent never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent here attaches the inflated views to it, so the children can then be found
    // under parent.
    inflater.inflate(R.layout.view_infinite_carousel, parent);
    // Binds parent rather than an inflated child, so getRoot returns the parent and the lookups
    // search everything under it.
    return InfiniteCarouselBinding.bind(parent);
  }
}
