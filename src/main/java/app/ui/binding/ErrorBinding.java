/*
 * Gives typed access to an error panel under a ConstraintLayout root: a close icon, an error icon,
 * a title and a description, each found by id. bind checks the four ids in order and stops at the
 * first one missing, throwing with that id's resource name; otherwise it builds the binding around
 * the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView errorIcon;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    public ErrorBinding(ConstraintLayout rootLayout, AppCompatImageView closeIcon, AppCompatImageView errorIcon, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.errorIcon = errorIcon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ErrorBinding bind(View rootView) {
        // viewId is reassigned before each lookup so the throw below reports the first id that was
        // not found. For example, it reports R.id.tv_description if both icons exist but the
        // description does not.
        int viewId = R.id.img_close;
        AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (closeIcon != null) {
            viewId = R.id.img_error_icon;
            AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (errorIcon != null) {
                viewId = R.id.tv_description;
                AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, viewId);
                if (descriptionText != null) {
                    viewId = R.id.tv_title;
                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleText != null) {
                        // The root cast is done last, so a missing child is reported before a
                        // wrong root type would be.
                        return new ErrorBinding((ConstraintLayout) rootView, closeIcon, errorIcon, descriptionText, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
