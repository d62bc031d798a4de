/*
 * Binds a LinearLayout whose only looked-up child is a divider, and exposes the root a second time
 * as contentLayout. bind throws an error naming the divider ID when that view is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DividerLayoutBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final View divider;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root instead of
     * looking it up.
     */
    public final LinearLayout contentLayout;

    public DividerLayoutBinding(LinearLayout rootView, View divider, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.contentLayout = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DividerLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // A cast of the root itself, not a child lookup, so it can never be null here. It
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new DividerLayoutBinding((LinearLayout) rootView, divider, contentLayout);
        }
        // Only the divider ID can reach this point, because it is the only lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
