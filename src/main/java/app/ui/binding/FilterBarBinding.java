/*
 * Holds the tvClear and tvFilter text views of a bar laid out in a ConstraintLayout. bind resolves
 * them in that order, so when both are missing the error names tv_clear.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class FilterBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilter;

  public FilterBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClear,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_clear;
      // Checked first; if this id is absent, tv_filter is never looked up.
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Both text views are non-null here; only the cast of the root can still fail.
      return new FilterBarBinding((ConstraintLayout) rootView, tvClear, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
