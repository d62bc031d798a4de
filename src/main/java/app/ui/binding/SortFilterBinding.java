/*
 * Binds a layout whose root is a SortFilterView, so bind only checks for null and casts, with no
 * child lookups.
 */
package app.ui.binding;

import android.view.View;

import com.galledex.ui.custom_view.SortFilterView;
import androidx.viewbinding.ViewBinding;

public final class SortFilterBinding implements ViewBinding {

    public final SortFilterView root;
    /**
     * The same object as root, passed twice by bind.
     */
    public final SortFilterView sortFilter;

    public SortFilterBinding(SortFilterView root, SortFilterView sortFilter) {
        this.root = root;
        this.sortFilter = sortFilter;
    }

    @Override
    public SortFilterView getRoot() {
        return root;
    }

    public static SortFilterBinding bind(View rootView) {
        // A null root fails here with NullPointerException("rootView"), and a root that is not a
        // SortFilterView fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            SortFilterView sortFilter = (SortFilterView) rootView;
            return new SortFilterBinding(sortFilter, sortFilter);
        }
    }

}
