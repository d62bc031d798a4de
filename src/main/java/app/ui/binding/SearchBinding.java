/*
 * Gives typed access to a search screen layout with a LinearLayout root. It holds the search input
 * with its clear and search icons, guidelines, a divider and an input background, the listing
 * RecyclerView inside a SwipeRefreshLayout, the no-result, paging info and title texts, and a
 * toolbar held as a nested binding. bind resolves every child by id under the root in a fixed
 * order and throws the exception from missingId at the first absent one. Partway through it casts
 * the root into container, and it hands the toolbar view to HomeToolbarBinding.bind. Only once
 * every view and the nested binding exist does it build the instance, whose fields then never
 * change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@code LinearLayout} root holding the search input, a toolbar bound through
 * its own binding, an empty-state {@code TextView}, a paging info {@code TextView},
 * a title, and the {@code swipe_refresh_layout} with the {@code rv_vod_listing}
 * {@link RecyclerView}.
 */
public final class SearchBinding implements ViewBinding {

    @NonNull public final LinearLayout root;

    /**
     * Kept as a plain View, like vInputBackground, so these ids are accepted on any view class.
     */
    @NonNull public final View divider;
    @NonNull public final EditText etSearch;
    @NonNull public final Guideline guidelineEnd;
    @NonNull public final Guideline guidelineStart;
    @NonNull public final AppCompatImageView ivClear;
    @NonNull public final AppCompatImageView ivSearchProgramme;
    /** The same view as the root. */
    @NonNull public final LinearLayout container;
    @NonNull public final RecyclerView rvVodListing;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the binding that HomeToolbarBinding.bind returned for the toolbar view, not the view
     * itself.
     */
    @NonNull public final HomeToolbarBinding toolbar;
    @NonNull public final TextView tvNoResult;
    @NonNull public final TextView tvPagingInfo;
    @NonNull public final TextView tvTitle;
    @NonNull public final View vInputBackground;

    public SearchBinding(
            @NonNull LinearLayout root,
            @NonNull View divider,
            @NonNull EditText etSearch,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull AppCompatImageView ivClear,
            @NonNull AppCompatImageView ivSearchProgramme,
            @NonNull LinearLayout container,
            @NonNull RecyclerView rvVodListing,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull HomeToolbarBinding toolbar,
            @NonNull TextView tvNoResult,
            @NonNull TextView tvPagingInfo,
            @NonNull TextView tvTitle,
            @NonNull View vInputBackground) {
        this.root = root;
        this.divider = divider;
        this.etSearch = etSearch;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivClear = ivClear;
        this.ivSearchProgramme = ivSearchProgramme;
        this.container = container;
        this.rvVodListing = rvVodListing;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvNoResult = tvNoResult;
        this.tvPagingInfo = tvPagingInfo;
        this.tvTitle = tvTitle;
        this.vInputBackground = vInputBackground;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The lookup order decides which id the error names: with both et_search and tv_title absent,
     * et_search is reported, since it is checked second and tv_title near the end.
     */
    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) throw missingId(rootView, R.id.divider);
        EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
        if (etSearch == null) throw missingId(rootView, R.id.et_search);
        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_end);
        if (guidelineEnd == null) throw missingId(rootView, R.id.guideline_end);
        Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_start);
        if (guidelineStart == null) throw missingId(rootView, R.id.guideline_start);
        AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_clear);
        if (ivClear == null) throw missingId(rootView, R.id.iv_clear);
        AppCompatImageView ivSearchProgramme =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search_programme);
        if (ivSearchProgramme == null) throw missingId(rootView, R.id.iv_search_programme);

        // container is the root cast here, and the root argument below is the same rootView, so
        // both fields refer to one view; as this cast runs before the remaining checks, a root
        // that is not a LinearLayout fails with ClassCastException even if a later id is also
        // absent.
        LinearLayout container = (LinearLayout) rootView;
        RecyclerView rvVodListing = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_vod_listing);
        if (rvVodListing == null) throw missingId(rootView, R.id.rv_vod_listing);
        SwipeRefreshLayout swipeRefreshLayout =
                (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
        if (swipeRefreshLayout == null) throw missingId(rootView, R.id.swipe_refresh_layout);

        // The toolbar view is bound through its own binding.
        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbarView == null) throw missingId(rootView, R.id.toolbar);
        // The view is only null-checked before being handed over; nothing is caught around this
        // call, so whatever it throws ends this bind as well.
        HomeToolbarBinding toolbar = HomeToolbarBinding.bind(toolbarView);

        TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_result);
        if (tvNoResult == null) throw missingId(rootView, R.id.tv_no_result);
        TextView tvPagingInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_paging_info);
        if (tvPagingInfo == null) throw missingId(rootView, R.id.tv_paging_info);
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) throw missingId(rootView, R.id.tv_title);
        View vInputBackground = ViewBindings.findChildViewById(rootView, R.id.v_input_background);
        if (vInputBackground == null) throw missingId(rootView, R.id.v_input_background);

        // Arguments follow the constructor's parameter order; many share a type, such as the three
        // TextViews and the two guidelines, so a swap would still compile but bind the wrong
        // views.
        return new SearchBinding(
                (LinearLayout) rootView,
                divider,
                etSearch,
                guidelineEnd,
                guidelineStart,
                ivClear,
                ivSearchProgramme,
                container,
                rvVodListing,
                swipeRefreshLayout,
                toolbar,
                tvNoResult,
                tvPagingInfo,
                tvTitle,
                vInputBackground);
    }

    /**
     * Returns the exception with the full resource name of the absent id for the caller to throw;
     * getResourceName throws Resources.NotFoundException for an id the root's resources lack.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
