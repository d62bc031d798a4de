/*
 * Holds typed references to two images, two LinearLayouts and two plain views inside a
 * ConstraintLayout root. bind looks the six ids up in order and returns a binding only if all are
 * present; otherwise it throws, naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DualImageLayoutBinding implements ViewBinding {

	public final AppCompatImageView ivOne;
	public final AppCompatImageView ivTwo;
	@NonNull
	public final ConstraintLayout root;
	public final LinearLayout llOne;
	public final LinearLayout llTwo;
	public final View view;
	public final View view2;

	public DualImageLayoutBinding(@NonNull ConstraintLayout root, AppCompatImageView ivOne, AppCompatImageView ivTwo,
			LinearLayout llOne, LinearLayout llTwo, View view, View view2) {
		this.root = root;
		this.ivOne = ivOne;
		this.ivTwo = ivTwo;
		this.llOne = llOne;
		this.llTwo = llTwo;
		this.view = view;
		this.view2 = view2;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * The lookup order is ivOne, ivTwo, llOne, llTwo, view, view2. When several are missing, only
	 * the earliest is reported.
	 */
	public static DualImageLayoutBinding bind(@NonNull View rootView) {
		int viewId = R.id.iv_one;
		missingId: {
			AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, viewId);
			if (ivOne == null) {
				break missingId;
			}

			viewId = R.id.iv_two;
			AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, viewId);
			if (ivTwo == null) {
				break missingId;
			}

			viewId = R.id.ll_one;
			LinearLayout llOne = ViewBindings.findChildViewById(rootView, viewId);
			if (llOne == null) {
				break missingId;
			}

			viewId = R.id.ll_two;
			LinearLayout llTwo = ViewBindings.findChildViewById(rootView, viewId);
			if (llTwo == null) {
				break missingId;
			}

			viewId = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, viewId);
			if (view == null) {
				break missingId;
			}

			viewId = R.id.view2;
			View view2 = ViewBindings.findChildViewById(rootView, viewId);
			if (view2 == null) {
				break missingId;
			}

			// Argument order matches the constructor, where same-typed pairs sit side by side, so
			// a swap would compile and bind the wrong views.
			return new DualImageLayoutBinding((ConstraintLayout) rootView, ivOne, ivTwo, llOne, llTwo, view, view2);
		}
		// viewId is left at the id of the failed lookup, so, for example, a missing view2 produces
		// a message ending in that resource name.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
