/*
 * Wraps a layout made of a single ProgressBar, exposed as both rootView and pb.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
    public final ProgressBar rootView;

    public final ProgressBar pb;

    public ProgressBarBinding(ProgressBar progressBar, ProgressBar progressBar2) {
        this.rootView = progressBar;
        this.pb = progressBar2;
    }

    @Override
    public ProgressBar getRoot() {
        return this.rootView;
    }

    public static ProgressBarBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView. A non-null root that
        // is not a ProgressBar throws ClassCastException.
        if (rootView != null) {
            return new ProgressBarBinding((ProgressBar) rootView, (ProgressBar) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
