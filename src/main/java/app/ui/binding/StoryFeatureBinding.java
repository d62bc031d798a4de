/*
 * Binds a story-feature layout in which only rv_story_feature is required. A guideline and a
 * second RecyclerView are looked up but may be null. Unlike the other bindings, it keeps the root
 * as a plain View and never casts it, so any root type is accepted.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class StoryFeatureBinding implements ViewBinding {

    /**
     * Typed as View, so getRoot makes no claim about the root's layout class.
     */
    public final View rootView;

    public final Guideline guideline75;

    /**
     * The one view bind insists on.
     */
    public final RecyclerView rvStoryFeature;

    /**
     * May be null, because bind stores the lookup result without a check.
     */
    public final RecyclerView rvStoryQuote;

    public StoryFeatureBinding(View rootView, Guideline guideline75, RecyclerView rvStoryFeature,
            RecyclerView rvStoryQuote) {
        this.rootView = rootView;
        this.guideline75 = guideline75;
        this.rvStoryFeature = rvStoryFeature;
        this.rvStoryQuote = rvStoryQuote;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The only break comes from rv_story_feature, so it is the only name that can appear in the
     * error.
     */
    public static StoryFeatureBinding bind(View rootView) {
        int id;
        missingId: {
            // Optional view; may be null.
            Guideline guideline75 = ViewBindings.findChildViewById(rootView, R.id.guideline_75);

            id = R.id.rv_story_feature;
            RecyclerView rvStoryFeature = ViewBindings.findChildViewById(rootView, id);
            if (rvStoryFeature == null) {
                break missingId;
            }

            // Optional view; may be null.
            RecyclerView rvStoryQuote = ViewBindings.findChildViewById(rootView, R.id.rv_story_quote);

            // Passes the root through uncast, so a root of any View type reaches the constructor.
            return new StoryFeatureBinding(rootView, guideline75, rvStoryFeature, rvStoryQuote);
        }
        // Since only one required lookup exists, the message here always names rv_story_feature.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
