/*
 * Binds a layout with a ConstraintLayout root holding a social login button and an icon, exposing
 * the root also as container. bind finds the button, casts the root, then finds the icon, throwing
 * the exception from missingId at the first absent id. It passes the one cast root as both root
 * and container.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@link ConstraintLayout} root holding a social-login button and its icon;
 * {@link #container} is the root itself.
 */
public final class SocialLoginBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnSocialLoginMeconnect;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icMeConnectIcon;

    public SocialLoginBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton btnSocialLoginMeconnect,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView icMeConnectIcon) {
        this.root = root;
        this.btnSocialLoginMeconnect = btnSocialLoginMeconnect;
        this.container = container;
        this.icMeConnectIcon = icMeConnectIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SocialLoginBinding bind(@NonNull View rootView) {
        AppCompatButton btn =
                (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_social_login_meconnect);
        if (btn == null) {
            throw missingId(rootView, R.id.btn_social_login_meconnect);
        }
        // The cast sits between the two lookups, so a root of another class fails here with
        // ClassCastException even when ic_me_connect_icon is also absent.
        ConstraintLayout container = (ConstraintLayout) rootView;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_me_connect_icon);
        if (icon == null) {
            throw missingId(rootView, R.id.ic_me_connect_icon);
        }
        // container is passed in both the root and container positions, so through bind those two
        // fields are the same view.
        return new SocialLoginBinding(container, btn, container, icon);
    }

    /**
     * Builds the message from the id's full resource name; callers throw the result.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
