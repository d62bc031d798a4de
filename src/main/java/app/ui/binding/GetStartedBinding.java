/*
 * Binds a start screen layout with a button, a logo image and several text views under a
 * ConstraintLayout root. bind requires four of the children and aborts with an exception naming
 * the first missing one. tvWelcomeTo is looked up last and accepted even when absent, so that
 * field may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class GetStartedBinding implements ViewBinding {

	public final Button btGetStarted;
	public final AppCompatImageView ivAppLogo;
	@NonNull
	public final ConstraintLayout root;
	public final TextView tvExploreCna;
	public final TextView tvTellUs;
	public final TextView tvWelcomeTo;

	public GetStartedBinding(@NonNull ConstraintLayout root, Button btGetStarted, AppCompatImageView ivAppLogo,
			TextView tvExploreCna, TextView tvTellUs, TextView tvWelcomeTo) {
		this.root = root;
		this.btGetStarted = btGetStarted;
		this.ivAppLogo = ivAppLogo;
		this.tvExploreCna = tvExploreCna;
		this.tvTellUs = tvTellUs;
		this.tvWelcomeTo = tvWelcomeTo;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * The optional lookup passes its id directly and leaves viewId unchanged, so it can never be
	 * the id reported in the exception.
	 */
	public static GetStartedBinding bind(@NonNull View rootView) {
		int viewId = R.id.bt_get_started;
		missingId: {
			Button btGetStarted = ViewBindings.findChildViewById(rootView, viewId);
			if (btGetStarted == null) {
				break missingId;
			}

			viewId = R.id.iv_app_logo;
			AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, viewId);
			if (ivAppLogo == null) {
				break missingId;
			}

			viewId = R.id.tv_explore_cna;
			TextView tvExploreCna = ViewBindings.findChildViewById(rootView, viewId);
			if (tvExploreCna == null) {
				break missingId;
			}

			viewId = R.id.tv_tell_us;
			TextView tvTellUs = ViewBindings.findChildViewById(rootView, viewId);
			if (tvTellUs == null) {
				break missingId;
			}

			// Not required; may be null
			TextView tvWelcomeTo = ViewBindings.findChildViewById(rootView, R.id.tv_welcome_to);

			// Callers must null-check tvWelcomeTo before use; all other fields are non-null once
			// this line is reached.
			return new GetStartedBinding((ConstraintLayout) rootView, btGetStarted, ivAppLogo, tvExploreCna, tvTellUs,
					tvWelcomeTo);
		}
		// Only the four required ids can appear here; for example, tv_tell_us when the first three
		// were found.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
