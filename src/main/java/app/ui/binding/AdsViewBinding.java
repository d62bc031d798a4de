/*
 * Wraps a root view that is itself a TodayAdsView in a ViewBinding, exposing it both as the root
 * and as adsView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galledex.ui.custom_view.TodayAdsView;

public final class AdsViewBinding implements ViewBinding {
    @NonNull
    public final TodayAdsView rootView;

    @NonNull
    public final TodayAdsView adsView;

    public AdsViewBinding(@NonNull TodayAdsView rootView, @NonNull TodayAdsView adsView) {
        this.rootView = rootView;
        this.adsView = adsView;
    }

    @Override
    @NonNull
    public TodayAdsView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here: the root is cast directly, so rootView and adsView hold
        // the same object, and a root of any other type fails here with ClassCastException.
        TodayAdsView adsView = (TodayAdsView) rootView;

        return new AdsViewBinding((TodayAdsView) rootView, adsView);
    }
}
