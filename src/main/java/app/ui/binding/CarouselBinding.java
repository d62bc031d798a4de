/*
 * Holds typed references to a carousel layout: a LinearLayout root, a CyclicIndicator and a
 * RecyclerView. bind looks up each required child under the given root in turn. At the first
 * missing one it leaves the labeled block, so the shared tail can report that ID; otherwise it
 * casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.main.tab.home.CyclicIndicator;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CyclicIndicator pagerIndicator;

  @NonNull
  public final RecyclerView list;

  public CarouselBinding(@NonNull LinearLayout root, @NonNull CyclicIndicator pagerIndicator,
      @NonNull RecyclerView list) {
    this.root = root;
    this.pagerIndicator = pagerIndicator;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException rather than returning null. The cast to LinearLayout comes only
   * after both lookups succeed, and throws ClassCastException if rootView is another view type.
   */
  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pager_indicator;
      CyclicIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new CarouselBinding((LinearLayout) rootView, pagerIndicator, list);
    }
    // Reached only through a break, so id is the first lookup that failed; with the indicator
    // present and rv absent, the message ends in the "package:id/rv" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
