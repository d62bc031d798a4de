/*
 * Wraps a ConstraintLayout root that holds one RecyclerView of thumbnail stories, which bind
 * requires by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailStoriesBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * The same object as rootLayout, because bind passes root for both.
     */
    public final ConstraintLayout contentLayout;
    public final RecyclerView storiesList;

    public ThumbnailStoriesBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, RecyclerView storiesList) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.storiesList = storiesList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ThumbnailStoriesBinding bind(View rootView) {
        // The cast comes before the lookup, so a wrong root type throws ClassCastException before
        // a missing list would be reported.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int viewId = R.id.rv_thumbnail_stories;
        RecyclerView storiesList = ViewBindings.findChildViewById(rootView, viewId);
        if (storiesList != null) {
            return new ThumbnailStoriesBinding(root, root, storiesList);
        }
        // Reached only when rv_thumbnail_stories is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
