/*
 * Binds a sign-in style form laid out in a ConstraintLayout, gathering its buttons, check boxes,
 * date input, result layout, texts and two included sub-layouts into typed fields. bind looks up
 * each child by id in a fixed order; required ones end the search when absent and are reported by
 * name in a NullPointerException, while the two guidelines are fetched without that check and may
 * be null. The progress and toolbar children are wrapped by their own binding classes, so callers
 * reach them through progressView and toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SSOCheckBox;
import com.galledex.ui.custom_view.SSODOBInputLayout;
import com.galledex.ui.custom_view.SSOResultLayout;

public final class SignInBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView activityDefaultSigninTvAstric;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnCreateNow;

    @NonNull
    public final AppCompatCheckBox cbReceiveNews;

    @NonNull
    public final AppCompatCheckBox cbReceivePromotion;

    /**
     * Despite the cl prefix, this field is filled from the R.id.cb_term_condition lookup and typed
     * as SSOCheckBox.
     */
    @NonNull
    public final SSOCheckBox clTermCondition;

    @NonNull
    public final SSOResultLayout clfResultLayout;

    /**
     * Nullable, unlike the other fields: bind stores whatever the guideline lookup returns,
     * including null, so callers must check before use.
     */
    @Nullable
    public final Guideline guidelineEnd;

    @Nullable
    public final Guideline guidelineStart;

    /**
     * Holds a nested binding rather than a View; the included view is reached through that binding
     * object.
     */
    @NonNull
    public final ProgressBarBinding progressView;

    @NonNull
    public final SSODOBInputLayout tilDob;

    @NonNull
    public final CancelBarBinding toolbar;

    @NonNull
    public final TextView tvErrorTermCondition;

    @NonNull
    public final TextView tvSignin;

    @NonNull
    public final TextView tvSteps;

    /**
     * The guideline parameters may be null; every other argument is expected non-null, which bind
     * ensures by its checks.
     */
    public SignInBinding3(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView activityDefaultSigninTvAstric,
            @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnCreateNow,
            @NonNull AppCompatCheckBox cbReceiveNews, @NonNull AppCompatCheckBox cbReceivePromotion,
            @NonNull SSOCheckBox clTermCondition, @NonNull SSOResultLayout clfResultLayout,
            @Nullable Guideline guidelineEnd, @Nullable Guideline guidelineStart,
            @NonNull ProgressBarBinding progressView, @NonNull SSODOBInputLayout tilDob,
            @NonNull CancelBarBinding toolbar, @NonNull TextView tvErrorTermCondition,
            @NonNull TextView tvSignin, @NonNull TextView tvSteps) {
        this.rootView = rootView;
        this.activityDefaultSigninTvAstric = activityDefaultSigninTvAstric;
        this.btnBack = btnBack;
        this.btnCreateNow = btnCreateNow;
        this.cbReceiveNews = cbReceiveNews;
        this.cbReceivePromotion = cbReceivePromotion;
        this.clTermCondition = clTermCondition;
        this.clfResultLayout = clfResultLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.progressView = progressView;
        this.tilDob = tilDob;
        this.toolbar = toolbar;
        this.tvErrorTermCondition = tvErrorTermCondition;
        this.tvSignin = tvSignin;
        this.tvSteps = tvSteps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInBinding3 bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // The lookup order matters for error reporting: with both btn_back and tv_steps
            // missing, bind breaks at btn_back and names only it.
            id = R.id.activity_default_signin_tv_astric;
            AppCompatTextView activityDefaultSigninTvAstric = ViewBindings.findChildViewById(rootView, id);
            if (activityDefaultSigninTvAstric == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_create_now;
            AppCompatButton btnCreateNow = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNow == null) {
                break missingId;
            }

            id = R.id.cb_receive_news;
            AppCompatCheckBox cbReceiveNews = ViewBindings.findChildViewById(rootView, id);
            if (cbReceiveNews == null) {
                break missingId;
            }

            id = R.id.cb_receive_promotion;
            AppCompatCheckBox cbReceivePromotion = ViewBindings.findChildViewById(rootView, id);
            if (cbReceivePromotion == null) {
                break missingId;
            }

            id = R.id.cb_term_condition;
            SSOCheckBox clTermCondition = ViewBindings.findChildViewById(rootView, id);
            if (clTermCondition == null) {
                break missingId;
            }

            id = R.id.cl_result_layout;
            SSOResultLayout clfResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (clfResultLayout == null) {
                break missingId;
            }

            // The guidelines are optional and may be absent from some layout variants.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);

            // These two lookups pass the id directly and never assign the id variable, so a
            // missing guideline can never be the id named in the error; id keeps cl_result_layout
            // until the next assignment.
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);

            id = R.id.progress_view;
            // Found as a plain View, since it is the root of an included layout; the null check
            // covers only this view, and the next step hands it to ProgressBarBinding.bind.
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // The nested binding is created before later children are checked, so a missing view
            // further on discards it along with everything else when the exception is thrown.
            ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

            id = R.id.til_dob;
            SSODOBInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
            if (tilDob == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Same pattern as the progress view: the toolbar include is checked for presence, then
            // passed to CancelBarBinding.bind and stored as that binding.
            CancelBarBinding binding_toolbar = CancelBarBinding.bind(toolbar);

            id = R.id.tv_error_term_condition;
            TextView tvErrorTermCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTermCondition == null) {
                break missingId;
            }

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

            // The nested bindings, not the raw include views, go into the constructor, matching
            // the progressView and toolbar field types.
            return new SignInBinding3((ConstraintLayout) rootView, activityDefaultSigninTvAstric,
                    btnBack, btnCreateNow, cbReceiveNews, cbReceivePromotion, clTermCondition,
                    clfResultLayout, guidelineEnd, guidelineStart, binding_progressView, tilDob,
                    binding_toolbar, tvErrorTermCondition, tvSignin, tvSteps);
        }
        // Only required lookups can reach this point, each with id set just before the failing
        // lookup; the root's Resources supply the readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
