/*
 * Binds a content card layout under a ConstraintLayout root: an image, an options icon, a category
 * label, and an HtmlTextView title and description. bind resolves the five child ids in a fixed
 * order and constructs the binding only when every one exists, throwing otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class ContentOptionsBinding implements ViewBinding {

	public final ShapeableImageView ivContent;
	public final AppCompatImageView ivOptions;
	@NonNull
	public final ConstraintLayout root;
	public final TextView tvCategory;
	public final HtmlTextView tvDescription;
	public final HtmlTextView tvTitle;

	public ContentOptionsBinding(@NonNull ConstraintLayout root, ShapeableImageView ivContent,
			AppCompatImageView ivOptions, TextView tvCategory, HtmlTextView tvDescription, HtmlTextView tvTitle) {
		this.root = root;
		this.ivContent = ivContent;
		this.ivOptions = ivOptions;
		this.tvCategory = tvCategory;
		this.tvDescription = tvDescription;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * Each local is in scope only inside the labelled block, so the constructor call must stay
	 * inside it, after the last check.
	 */
	public static ContentOptionsBinding bind(@NonNull View rootView) {
		int viewId = R.id.iv_content;
		missingId: {
			ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, viewId);
			if (ivContent == null) {
				break missingId;
			}

			viewId = R.id.iv_options;
			AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, viewId);
			if (ivOptions == null) {
				break missingId;
			}

			viewId = R.id.tv_category;
			TextView tvCategory = ViewBindings.findChildViewById(rootView, viewId);
			if (tvCategory == null) {
				break missingId;
			}

			viewId = R.id.tv_description;
			HtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, viewId);
			if (tvDescription == null) {
				break missingId;
			}

			viewId = R.id.tv_title;
			HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
			if (tvTitle == null) {
				break missingId;
			}

			// tvDescription comes before tvTitle here and in the constructor. Both are
			// HtmlTextView, so swapping them would still compile but bind each field to the other
			// view.
			return new ContentOptionsBinding((ConstraintLayout) rootView, ivContent, ivOptions, tvCategory,
					tvDescription, tvTitle);
		}
		// The message is built from the resource name of viewId, which is the first id in the
		// order whose lookup returned null.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
