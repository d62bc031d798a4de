/*
 * Gives typed access to the follow button and title in an inflated layout with a ConstraintLayout
 * root. bind looks up the button first, then the title, and throws the exception from missingId at
 * the first absent id. It constructs the binding only when both exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@link ConstraintLayout} root holding a follow button and a title.
 */
public final class FollowBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final Button btnFollow;
    @NonNull public final TextView tvTitle;

    public FollowBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button btnFollow,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.btnFollow = btnFollow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FollowBinding bind(@NonNull View rootView) {
        // A view with this id that is not a Button fails this cast with ClassCastException instead
        // of reaching the null check.
        Button btnFollow = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_follow);
        if (btnFollow == null) throw missingId(rootView, R.id.btn_follow);
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) throw missingId(rootView, R.id.tv_title);

        // The root cast runs last, after both children are confirmed.
        return new FollowBinding((ConstraintLayout) rootView, btnFollow, tvTitle);
    }

    /**
     * Returns the exception with the id's full resource name; callers throw it.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
