/*
 * Binds a small avatar-and-name layout. bind looks up the image view and then the text view under
 * the root. It returns a holder only when both are found, and otherwise throws an error naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class AvatarNameBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ShapeableImageView ivAvatar;

    public final TextView tvName;

    public AvatarNameBinding(ConstraintLayout rootView, ShapeableImageView ivAvatar,
            TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order. If both views were absent, id would still hold iv_avatar when
     * the break fires, so iv_avatar is the name reported. The root must be a ConstraintLayout, or
     * the final cast fails.
     */
    public static AvatarNameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new AvatarNameBinding((ConstraintLayout) rootView, ivAvatar, tvName);
        }
        // Resolves the failed ID to its resource name so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
