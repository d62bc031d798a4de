/*
 * Wraps a layout whose root is a single RecyclerView. bind checks for null, casts the root and
 * stores it in both fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding3 implements ViewBinding {

    public final RecyclerView rootView;

    /**
     * Refers to the same object as rootView.
     */
    public final RecyclerView recyclerView;

    public RecyclerViewBinding3(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static RecyclerViewBinding3 bind(View rootView) {
        // Rejects null before the cast, because no ID lookup would otherwise catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a RecyclerView.
        RecyclerView view = (RecyclerView) rootView;
        return new RecyclerViewBinding3(view, view);
    }
}
