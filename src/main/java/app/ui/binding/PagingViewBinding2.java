/*
 * Wraps a layout whose root is itself a PagingView, so bind does no child lookups and only checks
 * for null and casts.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.galledex.ui.custom_view.PagingView;

public final class PagingViewBinding2 implements ViewBinding {

    public final PagingView rootView;

    /**
     * Refers to the same object as rootView.
     */
    public final PagingView pagingView;

    public PagingViewBinding2(PagingView rootView, PagingView pagingView) {
        this.rootView = rootView;
        this.pagingView = pagingView;
    }

    @Override
    public PagingView getRoot() {
        return rootView;
    }

    public static PagingViewBinding2 bind(View rootView) {
        // Fails fast with a fixed message, because there is no child ID to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        PagingView view = (PagingView) rootView;
        // Passes one view for both constructor arguments.
        return new PagingViewBinding2(view, view);
    }
}
