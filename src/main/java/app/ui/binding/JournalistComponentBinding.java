/*
 * Wraps a ConstraintLayout root and the single RecyclerView it must contain. bind looks that list
 * up by id and throws a NullPointerException with the id's resource name if it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class JournalistComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComponentJournalist;

  public JournalistComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvComponentJournalist) {
    this.rootView = rootView;
    this.rvComponentJournalist = rvComponentJournalist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalistComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, both a non-ViewGroup root and a missing list end in the same error
      // naming rv_component_journalist.
      id = R.id.rv_component_journalist;
      RecyclerView rvComponentJournalist = ViewBindings.findChildViewById(rootView, id);
      if (rvComponentJournalist == null) {
        break missingId;
      }

      // The cast happens after the list is found, so a wrong root type is reported only when the
      // child exists.
      return new JournalistComponentBinding((ConstraintLayout) rootView, rvComponentJournalist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
