/*
 * Binds a FrameLayout root and its single ShapeableImageView child. bind throws, naming the
 * image's id, when that child is not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class SpotlightBinding3 implements ViewBinding {

	@NonNull
	public final FrameLayout root;
	public final ShapeableImageView ivSpotlight;

	public SpotlightBinding3(@NonNull FrameLayout root, ShapeableImageView ivSpotlight) {
		this.root = root;
		this.ivSpotlight = ivSpotlight;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return this.root;
	}

	public static SpotlightBinding3 bind(@NonNull View rootView) {
		int viewId = R.id.iv_spotlight;
		missingId: {
			ShapeableImageView ivSpotlight = ViewBindings.findChildViewById(rootView, viewId);
			if (ivSpotlight == null) {
				break missingId;
			}

			// The root is cast to FrameLayout, so binding a view of another type fails here with a
			// ClassCastException after the lookup has succeeded.
			return new SpotlightBinding3((FrameLayout) rootView, ivSpotlight);
		}
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
