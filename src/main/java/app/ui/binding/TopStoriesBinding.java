/*
 * Binds a top-stories screen: a RecyclerView, an included toolbar wrapped in its own binding, and
 * two header texts under a ConstraintLayout root. bind casts the root before any lookup, then
 * checks each required ID in order. The included toolbar is wrapped right after its null check.
 * bind throws an error naming the first absent ID, and builds the holder only when all are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TopStoriesBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns it from the cast root.
     */
    public final ConstraintLayout contentLayout;

    public final RecyclerView rvTopStories;

    /**
     * The binding built from the view found under topBar, not the raw view.
     */
    public final ToolbarBinding topBar;

    public final TextView tvDescription;

    public final TextView tvHeader;

    public TopStoriesBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            RecyclerView rvTopStories, ToolbarBinding topBar, TextView tvDescription,
            TextView tvHeader) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rvTopStories = rvTopStories;
        this.topBar = topBar;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TopStoriesBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-ID check.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.rv_top_stories;
            RecyclerView rvTopStories = ViewBindings.findChildViewById(rootView, id);
            if (rvTopStories == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Called only with a non-null view. Whatever ToolbarBinding.bind throws leaves this
            // method unchanged.
            ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // Casts rootView a second time, so the rootView and contentLayout fields hold the same
            // instance.
            return new TopStoriesBinding((ConstraintLayout) rootView, contentLayout, rvTopStories,
                    binding_topBar, tvDescription, tvHeader);
        }
        // Reports the first missing required ID, for example tv_header when every earlier view was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
