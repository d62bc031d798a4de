/*
 * Binds a loading layout: a LinearLayout root and the TextView that shows loading text. bind finds
 * the text view by id and throws with the id's resource name if it is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class LoadingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvLoading;

  public LoadingBinding(LinearLayout rootView, TextView tvLoading) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type shows up as ClassCastException only
      // when tv_loading exists.
      return new LoadingBinding((LinearLayout) rootView, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
