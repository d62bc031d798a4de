/*
 * Gives typed access to a home screen layout under a LinearLayout root: a loading container, a
 * RecyclerView, a SwipeRefreshLayout, a top stories container and a toolbar exposed as a nested
 * ToolbarBinding2. bind checks five IDs in order and throws a NullPointerException naming the
 * first that is absent. The toolbar view is turned into its nested binding as soon as it is found,
 * before top_stories_container is looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class HomeContentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View homeLoadingContainer;

    public final RecyclerView rvComponent;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stored as the nested binding produced by ToolbarBinding2.bind, not as the toolbar View
     * itself.
     */
    public final ToolbarBinding2 toolbar;

    public final RelativeLayout topStoriesContainer;

    public HomeContentBinding(LinearLayout rootView,
            View homeLoadingContainer, RecyclerView rvComponent,
            SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding2 toolbar,
            RelativeLayout topStoriesContainer) {
        this.rootView = rootView;
        this.homeLoadingContainer = homeLoadingContainer;
        this.rvComponent = rvComponent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.topStoriesContainer = topStoriesContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeContentBinding bind(View rootView) {
        int id;
        missingId: {
            // home_loading_container is typed as a plain View, so any kind of view with this ID
            // satisfies the lookup.
            id = R.id.home_loading_container;
            View homeLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeLoadingContainer == null) {
                break missingId;
            }

            id = R.id.rv_component;
            RecyclerView rvComponent = ViewBindings.findChildViewById(rootView, id);
            if (rvComponent == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This call sits between two lookups. A failure inside ToolbarBinding2.bind therefore
            // surfaces before a missing top_stories_container would be reported.
            ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

            id = R.id.top_stories_container;
            RelativeLayout topStoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (topStoriesContainer == null) {
                break missingId;
            }

            return new HomeContentBinding((LinearLayout) rootView, homeLoadingContainer,
                    rvComponent, swipeRefreshLayout, binding_toolbar, topStoriesContainer);
        }
        // id still holds the lookup that failed, which is the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
