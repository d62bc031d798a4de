/*
 * Wraps a root SelectableHtmlTextView in a ViewBinding, exposing the single view as both rootView
 * and htmlView with no id lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galledex.ui.custom_view.SelectableHtmlTextView;

public final class SelectableHtmlTextViewBinding implements ViewBinding {
    @NonNull
    public final SelectableHtmlTextView rootView;

    @NonNull
    public final SelectableHtmlTextView htmlView;

    public SelectableHtmlTextViewBinding(@NonNull SelectableHtmlTextView rootView,
            @NonNull SelectableHtmlTextView htmlView) {
        this.rootView = rootView;
        this.htmlView = htmlView;
    }

    @Override
    @NonNull
    public SelectableHtmlTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableHtmlTextViewBinding bind(@NonNull View rootView) {
        // Checked by hand because NonNull is only an annotation; a null root fails here with the
        // message rootView instead of yielding a binding that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting rather than looking up means both fields hold the very same view.
        SelectableHtmlTextView htmlView = (SelectableHtmlTextView) rootView;

        return new SelectableHtmlTextViewBinding((SelectableHtmlTextView) rootView, htmlView);
    }
}
