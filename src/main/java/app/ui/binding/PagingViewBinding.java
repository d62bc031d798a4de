/*
 * Wraps a root PagingView in a ViewBinding without child lookups, exposing one object as both
 * rootView and pagingView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galledex.ui.custom_view.PagingView;

public final class PagingViewBinding implements ViewBinding {
    @NonNull
    public final PagingView rootView;

    @NonNull
    public final PagingView pagingView;

    public PagingViewBinding(@NonNull PagingView rootView, @NonNull PagingView pagingView) {
        this.rootView = rootView;
        this.pagingView = pagingView;
    }

    @Override
    @NonNull
    public PagingView getRoot() {
        return rootView;
    }

    @NonNull
    public static PagingViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than searched, so a root of another type throws
        // ClassCastException here, and both fields end up as the same reference.
        PagingView pagingView = (PagingView) rootView;

        return new PagingViewBinding((PagingView) rootView, pagingView);
    }
}
