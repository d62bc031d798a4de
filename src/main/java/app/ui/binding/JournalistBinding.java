/*
 * Binds a list section made of a button, a cyclic indicator and a RecyclerView, all of them
 * required. bind looks them up in that order and throws with the resource name of the first one
 * missing. The root must be a LinearLayout because bind casts it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.main.tab.home.CyclicIndicator;

public final class JournalistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btJournalistMore;

  @NonNull
  public final CyclicIndicator listIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  public JournalistBinding(@NonNull LinearLayout rootView, @NonNull Button btJournalistMore,
      @NonNull CyclicIndicator listIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btJournalistMore = btJournalistMore;
    this.listIndicator = listIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_journalist_more;
      Button btJournalistMore = ViewBindings.findChildViewById(rootView, id);
      if (btJournalistMore == null) {
        break missingId;
      }

      id = R.id.list_indicator;
      CyclicIndicator listIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listIndicator == null) {
        break missingId;
      }

      // The ID is recyclerView in camelCase. A layout that spells it differently would not match,
      // and bind would throw with this name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three views are found. A root of another
      // type fails with ClassCastException.
      return new JournalistBinding((LinearLayout) rootView, btJournalistMore, listIndicator,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
