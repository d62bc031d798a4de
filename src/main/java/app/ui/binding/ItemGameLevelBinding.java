/*
 * Inflates or binds the item_game_level layout, giving typed access to its icon and name under a
 * LinearLayout root. The one-argument inflate delegates with no parent, and the three-argument
 * inflate builds the view and optionally attaches it. Both end in bind, which finds the two
 * children by id and throws the exception from missingId at the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds {@code R.layout.item_game_level}: an icon and a name.
 */
public final class ItemGameLevelBinding implements ViewBinding {

    @NonNull public final LinearLayout root;

    @NonNull public final AppCompatImageView ivIcon;
    @NonNull public final TextView tvName;

    public ItemGameLevelBinding(@NonNull LinearLayout root,
                                @NonNull AppCompatImageView ivIcon,
                                @NonNull TextView tvName) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent the inflated root gets no layout parameters from a parent, and it is not
     * attached anywhere.
     */
    @NonNull
    public static ItemGameLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameLevelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build the root's layout
        // parameters, and the explicit addView attaches it only when asked; attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameLevelBinding bind(@NonNull View rootView) {
        AppCompatImageView ivIcon = (AppCompatImageView)
                ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon == null) {
            throw missingId(rootView, R.id.iv_icon);
        }
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
        if (tvName == null) {
            throw missingId(rootView, R.id.tv_name);
        }
        // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
        return new ItemGameLevelBinding((LinearLayout) rootView, ivIcon, tvName);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
