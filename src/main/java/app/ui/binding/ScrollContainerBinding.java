/*
 * Binds a LinearLayout root to its single required child, a LinearLayoutCompat; bind throws an
 * exception naming llScroll if that child is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ScrollContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llScroll;

  public ScrollContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llScroll) {
    this.rootView = rootView;
    this.llScroll = llScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports this ID.
      id = R.id.llScroll;
      LinearLayoutCompat llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this also applies when
      // SectionLandingBinding binds its font_resizer child through this method.
      return new ScrollContainerBinding((LinearLayout) rootView, llScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
