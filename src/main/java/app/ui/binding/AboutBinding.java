/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout: a background, a
 * divider, an expand button and two text views, one of them a SelectableTextView. The static bind
 * method looks up each required child by ID in a fixed order. It stops at the first one not found
 * and reports it by resource name. Otherwise it passes all views to the constructor, whose final
 * fields then never change, and getRoot returns the root that bind was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SelectableTextView;

public final class AboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View aboutBackground;

    @NonNull
    public final View aboutDivider;

    @NonNull
    public final Button btExpand;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final SelectableTextView tvAboutShow;

    public AboutBinding(@NonNull ConstraintLayout rootView, @NonNull View aboutBackground,
            @NonNull View aboutDivider, @NonNull Button btExpand, @NonNull TextView tvAbout,
            @NonNull SelectableTextView tvAboutShow) {
        this.rootView = rootView;
        this.aboutBackground = aboutBackground;
        this.aboutDivider = aboutDivider;
        this.btExpand = btExpand;
        this.tvAbout = tvAbout;
        this.tvAboutShow = tvAboutShow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup jumps from this labeled block straight to the error report below. Only
        // a full pass reaches the return, so a built binding never holds a null view.
        missingId: {
            id = R.id.about_background;
            View aboutBackground = ViewBindings.findChildViewById(rootView, id);
            if (aboutBackground == null) {
                break missingId;
            }

            id = R.id.about_divider;
            View aboutDivider = ViewBindings.findChildViewById(rootView, id);
            if (aboutDivider == null) {
                break missingId;
            }

            id = R.id.bt_expand;
            Button btExpand = ViewBindings.findChildViewById(rootView, id);
            if (btExpand == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_about_show;
            SelectableTextView tvAboutShow = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutShow == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child was found.
            return new AboutBinding((ConstraintLayout) rootView, aboutBackground, aboutDivider,
                btExpand, tvAbout, tvAboutShow);
        }
        // After a break, id still holds the last ID assigned, which is the one whose lookup
        // failed. For example, if bt_expand is absent, the first two lookups succeed, id is
        // R.id.bt_expand, and the message ends with "id/bt_expand".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
