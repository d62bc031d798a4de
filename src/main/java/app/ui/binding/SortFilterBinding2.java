/*
 * Gives typed access to two TextViews from the view_sort_filter layout and to the view that
 * contains them. Unlike most bindings here, its root is typed as a plain View, because inflate
 * attaches the layout's content into a parent supplied by the caller and then binds that parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding} for {@code view_sort_filter.xml}
 */
public final class SortFilterBinding2 implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent, not a view from
   * view_sort_filter.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView showingCounts;

  @NonNull
  public final TextView sortFilter;

  public SortFilterBinding2(@NonNull View root, @NonNull TextView showingCounts,
      @NonNull TextView sortFilter) {
    this.root = root;
    this.showingCounts = showingCounts;
    this.sortFilter = sortFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SortFilterBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_showing_counts;
      TextView showingCounts = ViewBindings.findChildViewById(rootView, id);
      if (showingCounts == null) {
        break missingId;
      }

      id = R.id.tv_sort_filter;
      TextView sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }

      return new SortFilterBinding2(rootView, showingCounts, sortFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SortFilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so both TextViews become
    // reachable from parent and bind(parent) can find them.
    inflater.inflate(R.layout.view_sort_filter, parent);
    return bind(parent);
  }
}
