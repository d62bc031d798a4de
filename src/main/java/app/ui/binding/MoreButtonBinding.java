/*
 * Binds a layout with a FrameLayout root and its bt_more button, exposing the root both as root
 * and as container. bind throws a NullPointerException naming the full resource id when bt_more is
 * absent. Otherwise it casts the root once and passes it twice to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a layout whose root is a {@link FrameLayout} holding the {@code bt_more} button;
 * {@link #container} is the root itself.
 */
public final class MoreButtonBinding implements ViewBinding {

    @NonNull public final FrameLayout root;
    @NonNull public final Button btMore;
    @NonNull public final FrameLayout container;

    public MoreButtonBinding(@NonNull FrameLayout root, @NonNull Button btMore, @NonNull FrameLayout container) {
        this.root = root;
        this.btMore = btMore;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MoreButtonBinding bind(@NonNull View rootView) {
        // The button is searched for among the root's children; a view with this id that is not a
        // Button fails the cast with ClassCastException.
        Button btMore = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_more);
        if (btMore == null) {
            String idName = rootView.getResources().getResourceName(R.id.bt_more);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }
        FrameLayout root = (FrameLayout) rootView;
        return new MoreButtonBinding(root, btMore, root);
    }
}
