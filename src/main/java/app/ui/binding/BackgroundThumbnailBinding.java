/*
 * Gives typed access to a layout with a background image, a thumbnail image and a title text under
 * a ConstraintLayout root. bind finds the three children in order and builds the object only if
 * none is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class BackgroundThumbnailBinding implements ViewBinding {

	public final ShapeableImageView ivBackground;
	public final ShapeableImageView ivThumbnail;
	@NonNull
	public final ConstraintLayout root;
	public final TextView tvTitle;

	public BackgroundThumbnailBinding(@NonNull ConstraintLayout root, ShapeableImageView ivBackground,
			ShapeableImageView ivThumbnail, TextView tvTitle) {
		this.root = root;
		this.ivBackground = ivBackground;
		this.ivThumbnail = ivThumbnail;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * viewId is updated before each lookup, so the value left after a break is the id that failed.
	 */
	public static BackgroundThumbnailBinding bind(@NonNull View rootView) {
		int viewId = R.id.iv_background;
		missingId: {
			ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, viewId);
			if (ivBackground == null) {
				break missingId;
			}

			viewId = R.id.iv_thumbnail;
			ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, viewId);
			if (ivThumbnail == null) {
				break missingId;
			}

			viewId = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
			if (tvTitle == null) {
				break missingId;
			}

			return new BackgroundThumbnailBinding((ConstraintLayout) rootView, ivBackground, ivThumbnail, tvTitle);
		}
		// If iv_thumbnail is absent, viewId was just set to it and the exception names that view;
		// tv_title is then never searched.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
