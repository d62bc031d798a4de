/*
 * Wraps a ConstraintLayout that holds a single text view for showing counts. bind requires that
 * one child and casts the root only once it is found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowingCountsBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView showingCountsText;

    public ShowingCountsBinding(ConstraintLayout rootLayout, TextView showingCountsText) {
        this.rootLayout = rootLayout;
        this.showingCountsText = showingCountsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ShowingCountsBinding bind(View rootView) {
        TextView showingCountsText = ViewBindings.findChildViewById(rootView, R.id.tv_showing_counts);
        if (showingCountsText != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new ShowingCountsBinding(root, showingCountsText);
        }
        // With a single lookup, no viewId variable is needed, so the id is written out again for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_showing_counts)));
    }
}
