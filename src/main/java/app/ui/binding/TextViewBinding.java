/*
 * Wraps a layout that is just one TextView, stored as both rootView and tv.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView tv;

    public TextViewBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tv = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static TextViewBinding bind(View rootView) {
        // A null root throws NullPointerException, and a root that is not a TextView throws
        // ClassCastException.
        if (rootView != null) {
            return new TextViewBinding((TextView) rootView, (TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
