/*
 * Binds a list item layout rooted at a ConstraintLayout with three required children: divider,
 * ic_expand_collapse and tv_name. bind checks them in that order and throws a NullPointerException
 * naming the first one missing. When all exist it returns a binding whose fields point at those
 * exact views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ExpandableItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View divider;

    public final AppCompatImageView icExpandCollapse;

    public final TextView tvName;

    public ExpandableItemBinding(ConstraintLayout rootView, View divider,
            AppCompatImageView icExpandCollapse, TextView tvName) {
        this.rootView = rootView;
        this.divider = divider;
        this.icExpandCollapse = icExpandCollapse;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExpandableItemBinding bind(View rootView) {
        int id;
        // Every exit from this block by break leaves id set to the ID that findChildViewById could
        // not resolve. The lines after the block turn it into a readable name.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ic_expand_collapse;
            AppCompatImageView icExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (icExpandCollapse == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must really be a ConstraintLayout; any other root type fails here with
            // ClassCastException.
            return new ExpandableItemBinding((ConstraintLayout) rootView, divider, icExpandCollapse,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
