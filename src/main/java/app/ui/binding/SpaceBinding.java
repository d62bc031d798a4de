/*
 * Wraps a layout made of a single Space view, which is the only reference the binding keeps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

public final class SpaceBinding implements ViewBinding {
    public final Space rootView;

    public SpaceBinding(Space space) {
        this.rootView = space;
    }

    @Override
    public Space getRoot() {
        return this.rootView;
    }

    public static SpaceBinding bind(View rootView) {
        // A null root throws NullPointerException, and any other view type fails the cast.
        if (rootView != null) {
            return new SpaceBinding((Space) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
