/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final TextView root;
    /**
     * The same TextView as root, because bind passes one object for both.
     */
    public final TextView rootView;
    
    public SingleTextBinding(TextView root, TextView rootView) {
        this.root = root;
        this.rootView=  rootView;
    }

    @Override
    public TextView getRoot() {
        return this.root;
    }

    public static SingleTextBinding bind(View rootView) {
        // A null root throws with the message "rootView", and a root of another type throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            TextView newrootView = (TextView)rootView;
            return new SingleTextBinding(newrootView, newrootView);
        }
    }
}
