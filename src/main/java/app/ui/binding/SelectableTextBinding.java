/*
 * Wraps a layout made of one SelectableTextView, which bind stores as both rootView and text. No
 * child lookups are done.
 */
package app.ui.binding;

import android.view.View;

import com.galledex.ui.custom_view.SelectableTextView;

import androidx.viewbinding.ViewBinding;

public final class SelectableTextBinding implements ViewBinding {
    public final SelectableTextView rootView;

    public final SelectableTextView text;

    public SelectableTextBinding(SelectableTextView selectableTextView, SelectableTextView selectableTextView2) {
        this.rootView = selectableTextView;
        this.text = selectableTextView2;
    }

    @Override
    public SelectableTextView getRoot() {
        return this.rootView;
    }

    public static SelectableTextBinding bind(View rootView) {
        // The root must be non-null and a SelectableTextView. Null throws NullPointerException
        // with message rootView, and another view type throws ClassCastException.
        if (rootView != null) {
            return new SelectableTextBinding((SelectableTextView) rootView, (SelectableTextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
