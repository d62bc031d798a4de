/*
 * Gives typed access to the children of a video article row under a ConstraintLayout root. These
 * are a divider, a play icon, an image, an options icon, an indicator layout, a time info view and
 * three text views. bind looks up the nine ids in order and constructs the binding only once all
 * are present. The resulting fields are final and point into the tree returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class VideoArticleBinding implements ViewBinding {

	public final View divider;
	public final AppCompatImageView icPlay;
	public final ShapeableImageView ivImage;
	public final AppCompatImageView ivOptions;
	public final LinearLayout llIndicator;
	@NonNull
	public final ConstraintLayout root;
	public final TimeInfoView timeInfoView;
	public final TextView tvCategory;
	public final TextView tvIndicator;
	public final TextView tvTitle;

	public VideoArticleBinding(@NonNull ConstraintLayout root, View divider, AppCompatImageView icPlay,
			ShapeableImageView ivImage, AppCompatImageView ivOptions, LinearLayout llIndicator,
			TimeInfoView timeInfoView, TextView tvCategory, TextView tvIndicator, TextView tvTitle) {
		this.root = root;
		this.divider = divider;
		this.icPlay = icPlay;
		this.ivImage = ivImage;
		this.ivOptions = ivOptions;
		this.llIndicator = llIndicator;
		this.timeInfoView = timeInfoView;
		this.tvCategory = tvCategory;
		this.tvIndicator = tvIndicator;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * Each lookup first stores its id in viewId and then breaks on null, so the exception below
	 * always names the lookup that failed.
	 */
	public static VideoArticleBinding bind(@NonNull View rootView) {
		int viewId = R.id.divider;
		missingId: {
			View divider = ViewBindings.findChildViewById(rootView, viewId);
			if (divider == null) {
				break missingId;
			}

			viewId = R.id.ic_play;
			AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, viewId);
			if (icPlay == null) {
				break missingId;
			}

			viewId = R.id.iv_image;
			ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, viewId);
			if (ivImage == null) {
				break missingId;
			}

			viewId = R.id.iv_options;
			AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, viewId);
			if (ivOptions == null) {
				break missingId;
			}

			// This id is written in camel case, unlike the others. It must match the layout
			// exactly, or this lookup returns null and bind throws.
			viewId = R.id.llIndicator;
			LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, viewId);
			if (llIndicator == null) {
				break missingId;
			}

			viewId = R.id.time_info_view;
			TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, viewId);
			if (timeInfoView == null) {
				break missingId;
			}

			viewId = R.id.tv_category;
			TextView tvCategory = ViewBindings.findChildViewById(rootView, viewId);
			if (tvCategory == null) {
				break missingId;
			}

			viewId = R.id.tv_indicator;
			TextView tvIndicator = ViewBindings.findChildViewById(rootView, viewId);
			if (tvIndicator == null) {
				break missingId;
			}

			viewId = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
			if (tvTitle == null) {
				break missingId;
			}

			// tvCategory, tvIndicator and tvTitle are all TextView, so their order here must match
			// the constructor, or they would be bound to the wrong fields without a compile error.
			return new VideoArticleBinding((ConstraintLayout) rootView, divider, icPlay, ivImage, ivOptions, llIndicator,
					timeInfoView, tvCategory, tvIndicator, tvTitle);
		}
		// For instance, a layout lacking time_info_view passes the first five checks and then
		// reports time_info_view; later ids are not searched.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
