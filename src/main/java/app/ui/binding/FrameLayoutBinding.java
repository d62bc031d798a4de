/*
 * Wraps a root FrameLayout in a ViewBinding with no child lookups, exposing the same view as both
 * the root and flView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flView;

    public FrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flView) {
        this.rootView = rootView;
        this.flView = flView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View rootView) {
        // The explicit null check gives a NullPointerException naming rootView even though the
        // parameter is marked NonNull, since the annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout flView = (FrameLayout) rootView;

        return new FrameLayoutBinding((FrameLayout) rootView, flView);
    }
}
