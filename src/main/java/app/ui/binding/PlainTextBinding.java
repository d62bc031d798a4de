package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is a single {@link android.widget.TextView}.
 *
 * <p>The layout root IS the TextView (no wrapper), so the binding's root
 * aliases the same instance as {@link #text}.</p>
 */
public final class PlainTextBinding implements ViewBinding {

    @NonNull public final TextView root;

    @NonNull public final TextView text;

    public PlainTextBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static PlainTextBinding bind(@NonNull View rootView) {
        // Checked by hand because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView tv = (TextView) rootView;
        // Both fields hold the same TextView. A root of any other type fails the cast.
        return new PlainTextBinding(tv, tv);
    }
}
