/*
 * Wraps a layout consisting solely of a RecyclerView, so rootView and rv always refer to the same
 * instance after bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView rv;

    public RecyclerViewBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.rv = recyclerView2;
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static RecyclerViewBinding bind(View rootView) {
        // With no children to search, the only checks are null, which gives NullPointerException,
        // and the cast to RecyclerView, which gives ClassCastException.
        if (rootView != null) {
            return new RecyclerViewBinding((RecyclerView) rootView, (RecyclerView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
