/*
 * Binds the five children of an avatar-with-story layout to final fields so callers can use them
 * without id lookups. bind checks each id in order under the given root, and the constructor runs
 * only once all five are found.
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

public final class AvatarStoryBinding implements ViewBinding {

	public final ShapeableImageView ivAvatar;
	@NonNull
	public final ConstraintLayout root;
	public final TextView tvDummy;
	public final TextView tvName;
	public final TextView tvStory;
	public final View vGreyBackground;

	public AvatarStoryBinding(@NonNull ConstraintLayout root, ShapeableImageView ivAvatar, TextView tvDummy,
			TextView tvName, TextView tvStory, View vGreyBackground) {
		this.root = root;
		this.ivAvatar = ivAvatar;
		this.tvDummy = tvDummy;
		this.tvName = tvName;
		this.tvStory = tvStory;
		this.vGreyBackground = vGreyBackground;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * The root passed in must be a ConstraintLayout, because it is cast to one at the return. The
	 * lookup order decides which missing view is reported when several are absent.
	 */
	public static AvatarStoryBinding bind(@NonNull View rootView) {
		int viewId = R.id.iv_avatar;
		missingId: {
			ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, viewId);
			if (ivAvatar == null) {
				break missingId;
			}

			viewId = R.id.tv_dummy;
			TextView tvDummy = ViewBindings.findChildViewById(rootView, viewId);
			if (tvDummy == null) {
				break missingId;
			}

			viewId = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, viewId);
			if (tvName == null) {
				break missingId;
			}

			viewId = R.id.tv_story;
			TextView tvStory = ViewBindings.findChildViewById(rootView, viewId);
			if (tvStory == null) {
				break missingId;
			}

			viewId = R.id.v_grey_background;
			View vGreyBackground = ViewBindings.findChildViewById(rootView, viewId);
			if (vGreyBackground == null) {
				break missingId;
			}

			return new AvatarStoryBinding((ConstraintLayout) rootView, ivAvatar, tvDummy, tvName, tvStory,
					vGreyBackground);
		}
		// Reached only through a break, and viewId names the first view not found. For example, if
		// only v_grey_background is missing, the four earlier lookups succeed and the message
		// names v_grey_background.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
