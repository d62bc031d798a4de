/*
 * Gives typed access to a header layout's divider, back and share icons and name text, and exposes
 * the root ConstraintLayout a second time as toolbarLayout. bind looks up the children in order
 * and casts the root between the share and name lookups. It passes that one cast object as both
 * root and toolbarLayout, so through bind the two fields refer to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@link ConstraintLayout} root holding a divider, back and share buttons
 * and a name.
 *
 * <p>The root is also exposed as {@link #toolbarLayout}.</p>
 */
public final class HeaderBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final View divider;
    @NonNull public final AppCompatImageView ivBack;
    @NonNull public final AppCompatImageView ivShare;
    /**
     * bind sets this from the same object as root; a caller using the public constructor may pass
     * a different layout.
     */
    @NonNull public final ConstraintLayout toolbarLayout;
    @NonNull public final TextView tvName;

    public HeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivShare,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull TextView tvName) {
        this.root = root;
        this.divider = divider;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.toolbarLayout = toolbarLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) throw missingId(rootView, R.id.divider);
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack == null) throw missingId(rootView, R.id.iv_back);
        AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share);
        if (ivShare == null) throw missingId(rootView, R.id.iv_share);

        // Because this cast sits before the tv_name check, a root that is not a ConstraintLayout
        // fails here with ClassCastException even when tv_name is also absent.
        ConstraintLayout root = (ConstraintLayout) rootView;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
        if (tvName == null) throw missingId(rootView, R.id.tv_name);

        // root is passed twice, in the root and the toolbarLayout positions.
        return new HeaderBinding(root, divider, ivBack, ivShare, root, tvName);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
