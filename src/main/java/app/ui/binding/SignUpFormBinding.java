/*
 * Binds a sign-up form whose root is a NestedScrollView. Two included layouts in it are exposed as
 * their own binding objects, not as raw views. bind walks the IDs in a fixed order and breaks to a
 * single throw at the first required view that is absent. The two guidelines are the only lookups
 * allowed to return null. Each included layout is first found as a plain View, then handed to its
 * binding class's bind, so a failure raised inside that call propagates as is instead of producing
 * the missing-ID message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.SSOTextInputLayout;

public final class SignUpFormBinding implements ViewBinding {

    public final NestedScrollView rootView;

    public final AppCompatButton btnBack;

    public final AppCompatButton btnNext;

    /**
     * May be null: bind stores whatever the lookup returns, with no check.
     */
    public final Guideline guidelineEnd;

    /**
     * May be null, like guidelineEnd.
     */
    public final Guideline guidelineStart;

    public final HtmlTextView passwordAdvisory;

    /**
     * The binding built from the view found under progress_view, not that view itself.
     */
    public final ProgressBarBinding progressView;

    public final SSOTextInputLayout tilConfirmPassword;

    public final SSOTextInputLayout tilEmail;

    public final SSOTextInputLayout tilPassword;

    /**
     * The binding built from the view found under the toolbar ID.
     */
    public final CancelBarBinding toolbar;

    public final TextView tvSignin;

    public final TextView tvSteps;

    public SignUpFormBinding(NestedScrollView rootView, AppCompatButton btnBack,
            AppCompatButton btnNext, Guideline guidelineEnd, Guideline guidelineStart,
            HtmlTextView passwordAdvisory, ProgressBarBinding progressView,
            SSOTextInputLayout tilConfirmPassword, SSOTextInputLayout tilEmail,
            SSOTextInputLayout tilPassword, CancelBarBinding toolbar, TextView tvSignin,
            TextView tvSteps) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.passwordAdvisory = passwordAdvisory;
        this.progressView = progressView;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.toolbar = toolbar;
        this.tvSignin = tvSignin;
        this.tvSteps = tvSteps;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Requires a NestedScrollView root, which the final cast enforces. Required lookups run in the
     * order written, so the first absent one decides the reported name.
     */
    public static SignUpFormBinding bind(View rootView) {
        int id;
        missingId: {
            // btn_back is the first required ID, so a form missing every view reports btn_back.
            id = R.id.btn_back;
            AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // Optional views; may be null.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);

            // The two optional lookups above pass their IDs directly and never set id, so a
            // guideline can never appear in the error message.
            id = R.id.password_advisory;
            HtmlTextView passwordAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (passwordAdvisory == null) {
                break missingId;
            }

            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // Runs only after the null check, so it always gets a non-null view. If progress_view
            // is present but tv_signin is absent, this nested bind has already run before the
            // break.
            ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

            id = R.id.til_confirm_password;
            SSOTextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilConfirmPassword == null) {
                break missingId;
            }

            id = R.id.til_email;
            SSOTextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_password;
            SSOTextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Same pattern as the progress view: find the included root, check it for null, then
            // wrap it in its own binding.
            CancelBarBinding binding_toolbar = CancelBarBinding.bind(toolbar);

            id = R.id.tv_signin;
            TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
            if (tvSignin == null) {
                break missingId;
            }

            id = R.id.tv_steps;
            TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvSteps == null) {
                break missingId;
            }

            // The progressView and toolbar fields receive the nested binding objects, not the raw
            // included views.
            return new SignUpFormBinding((NestedScrollView) rootView, btnBack, btnNext,
                    guidelineEnd, guidelineStart, passwordAdvisory, binding_progressView,
                    tilConfirmPassword, tilEmail, tilPassword, binding_toolbar, tvSignin, tvSteps);
        }
        // Names the required ID whose lookup returned null, taken from the last value of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
