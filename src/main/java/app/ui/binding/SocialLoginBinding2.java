/*
 * Binds a social-login screen under a ConstraintLayout root. Most of its parts are included
 * layouts, each wrapped in its own binding class, alongside a result layout, a close icon, two
 * texts, a progress view and two optional guidelines. bind looks up each required ID in a fixed
 * order and breaks to one throw at the first absent one. Included layouts are wrapped immediately
 * after their null check, so their nested bind calls run in that same order. Field names differ
 * from several IDs; for example, appleLogin comes from cl_apple_login and resultLayout from
 * cl_result_layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SSOResultLayout;

public final class SocialLoginBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The binding built from the view found under cl_apple_login.
     */
    public final AppleLoginBinding appleLogin;

    public final FacebookLoginBinding facebookLogin;

    public final GoogleLoginButtonBinding googleLogin;

    /**
     * Built from the cl_me_connect view, and wrapped by CreateAccountBinding despite the field
     * name.
     */
    public final CreateAccountBinding meConnect;

    /**
     * Built from the cl_meconnect_header view.
     */
    public final AppLogoHeaderBinding meConnectHeader;

    /**
     * Stored directly as the looked-up view, not wrapped in a nested binding.
     */
    public final SSOResultLayout resultLayout;

    /**
     * Built from the consent_layout view, and wrapped by SignUpBinding2.
     */
    public final SignUpBinding2 consentLayout;

    /**
     * May be null, because bind does not check the guideline lookups.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final AppCompatImageView ivBtnClose;

    public final AppCompatTextView loginWithYourMail;

    public final ProgressBarBinding progressView;

    public final AppCompatTextView tvDefaultDetail;

    public SocialLoginBinding2(ConstraintLayout rootView, AppleLoginBinding appleLogin,
            FacebookLoginBinding facebookLogin, GoogleLoginButtonBinding googleLogin,
            CreateAccountBinding meConnect, AppLogoHeaderBinding meConnectHeader,
            SSOResultLayout resultLayout, SignUpBinding2 consentLayout, Guideline guidelineEnd,
            Guideline guidelineStart, AppCompatImageView ivBtnClose,
            AppCompatTextView loginWithYourMail, ProgressBarBinding progressView,
            AppCompatTextView tvDefaultDetail) {
        this.rootView = rootView;
        this.appleLogin = appleLogin;
        this.facebookLogin = facebookLogin;
        this.googleLogin = googleLogin;
        this.meConnect = meConnect;
        this.meConnectHeader = meConnectHeader;
        this.resultLayout = resultLayout;
        this.consentLayout = consentLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivBtnClose = ivBtnClose;
        this.loginWithYourMail = loginWithYourMail;
        this.progressView = progressView;
        this.tvDefaultDetail = tvDefaultDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a ConstraintLayout root for the final cast. A failure inside any nested bind call
     * leaves this method directly, with that call's own exception.
     */
    public static SocialLoginBinding2 bind(View rootView) {
        int id;
        missingId: {
            // First required ID, so a root with none of these views reports cl_apple_login.
            id = R.id.cl_apple_login;
            View clAppleLogin = ViewBindings.findChildViewById(rootView, id);
            if (clAppleLogin == null) {
                break missingId;
            }
            // Runs before any later lookup. If cl_facebook_login is absent, this nested bind has
            // already run by the time the break fires.
            AppleLoginBinding binding_clAppleLogin = AppleLoginBinding.bind(clAppleLogin);

            id = R.id.cl_facebook_login;
            View clFacebookLogin = ViewBindings.findChildViewById(rootView, id);
            if (clFacebookLogin == null) {
                break missingId;
            }
            FacebookLoginBinding binding_clFacebookLogin = FacebookLoginBinding.bind(clFacebookLogin);

            id = R.id.cl_google_login;
            View clGoogleLogin = ViewBindings.findChildViewById(rootView, id);
            if (clGoogleLogin == null) {
                break missingId;
            }
            GoogleLoginButtonBinding binding_clGoogleLogin = GoogleLoginButtonBinding.bind(clGoogleLogin);

            id = R.id.cl_me_connect;
            View clMeConnect = ViewBindings.findChildViewById(rootView, id);
            if (clMeConnect == null) {
                break missingId;
            }
            CreateAccountBinding binding_clMeConnect = CreateAccountBinding.bind(clMeConnect);

            id = R.id.cl_meconnect_header;
            View clMeconnectHeader = ViewBindings.findChildViewById(rootView, id);
            if (clMeconnectHeader == null) {
                break missingId;
            }
            AppLogoHeaderBinding binding_clMeconnectHeader = AppLogoHeaderBinding.bind(clMeconnectHeader);

            id = R.id.cl_result_layout;
            // A custom view type, used as is without a nested binding.
            SSOResultLayout clResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (clResultLayout == null) {
                break missingId;
            }

            id = R.id.consent_layout;
            View consentLayout = ViewBindings.findChildViewById(rootView, id);
            if (consentLayout == null) {
                break missingId;
            }
            // Wraps the included consent view before the optional guidelines are looked up.
            SignUpBinding2 binding_consentLayout = SignUpBinding2.bind(consentLayout);

            // Optional views; may be null.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);

            // The guideline lookups above never touch id, so after them id is reassigned for the
            // next required check.
            id = R.id.iv_btn_close;
            AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnClose == null) {
                break missingId;
            }

            id = R.id.login_with_your_mail;
            AppCompatTextView loginWithYourMail = ViewBindings.findChildViewById(rootView, id);
            if (loginWithYourMail == null) {
                break missingId;
            }

            // The same progress_view pattern as the other included layouts: check for null, then
            // wrap.
            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

            id = R.id.tvDefaultDetail;
            AppCompatTextView tvDefaultDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultDetail == null) {
                break missingId;
            }

            // Reached only after every required lookup and nested bind has succeeded. The
            // guidelines may still be null.
            return new SocialLoginBinding2((ConstraintLayout) rootView, binding_clAppleLogin,
                    binding_clFacebookLogin, binding_clGoogleLogin, binding_clMeConnect,
                    binding_clMeconnectHeader, clResultLayout, binding_consentLayout, guidelineEnd,
                    guidelineStart, ivBtnClose, loginWithYourMail, binding_progressView,
                    tvDefaultDetail);
        }
        // Resolves the ID held at the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
