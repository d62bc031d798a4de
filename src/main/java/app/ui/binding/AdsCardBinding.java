/*
 * Wraps an inflated ad card layout so callers reach its card, ad view and house-ad image through
 * typed fields. The static bind looks up each child under the given root in a fixed order and
 * throws the exception from missingId at the first one absent. Only then does it cast the root and
 * build the instance, which does no further lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TodayAdsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@link ConstraintLayout} root holding a card, an ads view and a
 * house-ads image.
 */
public final class AdsCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TodayAdsView todayAdsView;

    @NonNull
    public final AppCompatImageView todayHouseAds;

    public AdsCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialCardView cardView,
            @NonNull TodayAdsView todayAdsView,
            @NonNull AppCompatImageView todayHouseAds) {
        this.root = root;
        this.cardView = cardView;
        this.todayAdsView = todayAdsView;
        this.todayHouseAds = todayHouseAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdsCardBinding bind(@NonNull View rootView) {
        // A found view of another class fails this cast with ClassCastException rather than
        // reaching the null check below.
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
        if (cardView == null) {
            throw missingId(rootView, R.id.cardView);
        }
        TodayAdsView todayAdsView = (TodayAdsView) ViewBindings.findChildViewById(rootView, R.id.today_ads_view);
        if (todayAdsView == null) {
            throw missingId(rootView, R.id.today_ads_view);
        }
        AppCompatImageView todayHouseAds =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.today_house_ads);
        if (todayHouseAds == null) {
            throw missingId(rootView, R.id.today_house_ads);
        }
        // The root is cast last, so a root that is not a ConstraintLayout is reported only after
        // all three children were found.
        return new AdsCardBinding((ConstraintLayout) rootView, cardView, todayAdsView, todayHouseAds);
    }

    /**
     * Returns rather than throws, so callers write throw missingId(...); getResourceName gives the
     * id's full package:id/name form for the message.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
