/*
 * Inflates item_ads and builds the binding without any lookup by id. bind only checks the view for
 * null and casts it, so whatever view is passed must itself be a TodayAdsView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galledex.ui.custom_view.TodayAdsView;
import com.sg.mc.android.itoday.R;

/**
 * Binding for item_ads, whose root is the TodayAdsView itself; todayAdsView and the root are one view.
 */
public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  public final TodayAdsView rootView;

  @NonNull
  public final TodayAdsView todayAdsView;

  public ItemAdsBinding(@NonNull TodayAdsView rootView, @NonNull TodayAdsView todayAdsView) {
    this.rootView = rootView;
    this.todayAdsView = todayAdsView;
  }

  @Override
  @NonNull
  public TodayAdsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // Guards callers that ignore @NonNull; the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TodayAdsView.
    return new ItemAdsBinding((TodayAdsView) rootView, (TodayAdsView) rootView);
  }
}
