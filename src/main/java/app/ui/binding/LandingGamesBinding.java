/*
 * Binds the games landing screen: a list of games, a container, a swipe-to-refresh layout, and two
 * included layouts that get their own bindings. bind casts the root first, then checks five ids in
 * order. The skeleton loader and toolbar views are passed to GameLayoutBinding.bind and
 * ToolbarBinding2.bind, and the nested bindings are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LandingGamesBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    /**
     * Holds the same LinearLayout as rootLayout, because bind passes root twice.
     */
    public final LinearLayout contentLayout;
    public final RecyclerView gamesList;
    public final RelativeLayout srContainer;
    public final GameLayoutBinding skeletonLoader;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding2 toolbar;

    public LandingGamesBinding(LinearLayout rootLayout, LinearLayout contentLayout, RecyclerView gamesList, RelativeLayout srContainer, GameLayoutBinding skeletonLoader, SwipeRefreshLayout swipeRefresh, ToolbarBinding2 toolbar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.gamesList = gamesList;
        this.srContainer = srContainer;
        this.skeletonLoader = skeletonLoader;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LandingGamesBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing child is reported.
        LinearLayout root = (LinearLayout) rootView;
        int viewId = R.id.rv_games;
        RecyclerView gamesList = ViewBindings.findChildViewById(rootView, viewId);
        if (gamesList != null) {
            viewId = R.id.section_landing_sr_container;
            RelativeLayout srContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (srContainer != null) {
                viewId = R.id.skeleton_loader;
                View viewSkeletonLoader = ViewBindings.findChildViewById(rootView, viewId);
                if (viewSkeletonLoader != null) {
                    // The nested bind runs as soon as this view is found, before
                    // swipe_refresh_layout and toolbar are checked, and any exception it throws
                    // ends this bind early.
                    GameLayoutBinding skeletonLoader = GameLayoutBinding.bind(viewSkeletonLoader);
                    viewId = R.id.swipe_refresh_layout;
                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, viewId);
                    if (swipeRefresh != null) {
                        viewId = R.id.toolbar;
                        View viewToolbar = ViewBindings.findChildViewById(rootView, viewId);
                        if (viewToolbar != null) {
                            ToolbarBinding2 toolbar = ToolbarBinding2.bind(viewToolbar);
                            return new LandingGamesBinding(root, root, gamesList, srContainer, skeletonLoader, swipeRefresh, toolbar);
                        }
                    }
                }
            }
        }
        // viewId names the first missing id. For example, if rv_games and the container exist but
        // skeleton_loader does not, it is R.id.skeleton_loader.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
