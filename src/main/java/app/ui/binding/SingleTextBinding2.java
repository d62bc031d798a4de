/*
 * Binds a layout that consists of one TextView; rootView and tvLastUpdated are the same object,
 * and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding2 implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvLastUpdated;

  public SingleTextBinding2(@NonNull TextView rootView, @NonNull TextView tvLastUpdated) {
    this.rootView = rootView;
    this.tvLastUpdated = tvLastUpdated;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done here; a root that is not a TextView throws ClassCastException at this
    // cast.
    TextView tvLastUpdated = (TextView) rootView;

    return new SingleTextBinding2((TextView) rootView, tvLastUpdated);
  }
}
