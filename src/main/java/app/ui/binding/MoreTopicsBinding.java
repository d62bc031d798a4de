/*
 * Inflates or binds the item_more_topics_category layout, giving typed access to a topics
 * RecyclerView, an expanded-topics container and the category group name and name texts. inflate
 * builds the view tree and hands it to bind. bind resolves the four children by id, throws the
 * exception from missingId at the first absent one, then casts the root and constructs the
 * binding. Callers holding an existing view can call bind directly and skip inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds {@code R.layout.item_more_topics_category}: a category's group name and name
 * with its topics RecyclerView.
 *
 * <p>Inflatable via {@link #inflate(LayoutInflater, ViewGroup, boolean)}.</p>
 */
public final class MoreTopicsBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView rvTopics;
    /**
     * A ConstraintLayout nested under the root and found by its own id, so it is a different view
     * from root.
     */
    @NonNull public final ConstraintLayout topicsExpandedContainer;
    @NonNull public final TextView tvCategoryGroupName;
    @NonNull public final TextView tvCategoryName;

    public MoreTopicsBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvTopics,
            @NonNull ConstraintLayout topicsExpandedContainer,
            @NonNull TextView tvCategoryGroupName,
            @NonNull TextView tvCategoryName) {
        this.root = root;
        this.rvTopics = rvTopics;
        this.topicsExpandedContainer = topicsExpandedContainer;
        this.tvCategoryGroupName = tvCategoryGroupName;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MoreTopicsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to parent while leaving attachment to the step below; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_more_topics_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreTopicsBinding bind(@NonNull View rootView) {
        // Lookups run in the order of the fields, so with rv_topics and tv_category_name both
        // absent the message names rv_topics.
        RecyclerView rvTopics = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_topics);
        if (rvTopics == null) throw missingId(rootView, R.id.rv_topics);
        ConstraintLayout topicsExpandedContainer =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topics_expanded_container);
        if (topicsExpandedContainer == null) throw missingId(rootView, R.id.topics_expanded_container);
        TextView tvCategoryGroupName =
                (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_group_name);
        if (tvCategoryGroupName == null) throw missingId(rootView, R.id.tv_category_group_name);
        TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_name);
        if (tvCategoryName == null) throw missingId(rootView, R.id.tv_category_name);

        return new MoreTopicsBinding(
                (ConstraintLayout) rootView,
                rvTopics,
                topicsExpandedContainer,
                tvCategoryGroupName,
                tvCategoryName);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        // The full package:id/name form from getResourceName goes into the message.
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
