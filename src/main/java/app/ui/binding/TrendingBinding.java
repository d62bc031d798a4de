/*
 * Gives typed access to a trending topics layout with a LinearLayout root: an error container, a
 * loading container, a SwipeRefreshLayout with the topics RecyclerView, and a toolbar held as its
 * own nested binding. bind resolves the four plain children by id and throws the exception from
 * missingId at the first absent one. It then finds the toolbar view and hands it to
 * ToolbarBinding2.bind. The instance is built only after that nested call returns, so an exception
 * from it leaves no TrendingBinding behind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@code LinearLayout} root holding an error container, a loading container,
 * the {@code swipe_refresh_layout_menu} with {@code rv_trending_topics}, and a toolbar
 * bound through its own binding.
 */
public final class TrendingBinding implements ViewBinding {

    @NonNull public final LinearLayout root;

    @NonNull public final LinearLayout errorContainer;
    @NonNull public final RelativeLayout menuLoadingContainer;
    @NonNull public final RecyclerView rvTrendingTopics;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayoutMenu;
    /**
     * Holds the binding returned by ToolbarBinding2.bind, not the toolbar view itself.
     */
    @NonNull public final ToolbarBinding2 toolbar;

    public TrendingBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout errorContainer,
            @NonNull RelativeLayout menuLoadingContainer,
            @NonNull RecyclerView rvTrendingTopics,
            @NonNull SwipeRefreshLayout swipeRefreshLayoutMenu,
            @NonNull ToolbarBinding2 toolbar) {
        this.root = root;
        this.errorContainer = errorContainer;
        this.menuLoadingContainer = menuLoadingContainer;
        this.rvTrendingTopics = rvTrendingTopics;
        this.swipeRefreshLayoutMenu = swipeRefreshLayoutMenu;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TrendingBinding bind(@NonNull View rootView) {
        // Each cast fails with ClassCastException if a view with the id has another class, for
        // example error_container on a view that is not a LinearLayout.
        LinearLayout errorContainer =
                (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.error_container);
        if (errorContainer == null) throw missingId(rootView, R.id.error_container);
        RelativeLayout menuLoadingContainer =
                (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.menu_loading_container);
        if (menuLoadingContainer == null) throw missingId(rootView, R.id.menu_loading_container);
        RecyclerView rvTrendingTopics =
                (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_trending_topics);
        if (rvTrendingTopics == null) throw missingId(rootView, R.id.rv_trending_topics);
        SwipeRefreshLayout swipeRefreshLayoutMenu = (SwipeRefreshLayout)
                ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout_menu);
        if (swipeRefreshLayoutMenu == null) throw missingId(rootView, R.id.swipe_refresh_layout_menu);

        // The toolbar view is bound through its own binding.
        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbarView == null) throw missingId(rootView, R.id.toolbar);
        // Nothing is caught around this call, so whatever it throws ends this bind too.
        ToolbarBinding2 toolbar = ToolbarBinding2.bind(toolbarView);

        return new TrendingBinding(
                (LinearLayout) rootView,
                errorContainer,
                menuLoadingContainer,
                rvTrendingTopics,
                swipeRefreshLayoutMenu,
                toolbar);
    }

    /**
     * Returns the exception, named by the id's full resource name, for the caller to throw.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
