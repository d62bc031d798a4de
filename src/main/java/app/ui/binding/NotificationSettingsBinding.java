/*
 * Binds a settings row layout under a ConstraintLayout root: a SwitchMaterial, an image, a
 * LinearLayout, a RecyclerView and two text views. bind resolves the six ids in order and builds
 * the object only if all exist; a missing one causes an exception that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sg.mc.android.itoday.R;

public final class NotificationSettingsBinding implements ViewBinding {

	public final SwitchMaterial cbNotification;
	public final AppCompatImageView ivImage;
	@NonNull
	public final ConstraintLayout root;
	/**
	 * The id looked up for this field is not named after the field; see its lookup in bind.
	 */
	public final LinearLayout linearLayout;
	public final RecyclerView rvIndicator;
	public final TextView tvMainInfo;
	public final TextView tvSubInfo;

	public NotificationSettingsBinding(@NonNull ConstraintLayout root, SwitchMaterial cbNotification,
			AppCompatImageView ivImage, LinearLayout linearLayout, RecyclerView rvIndicator, TextView tvMainInfo,
			TextView tvSubInfo) {
		this.root = root;
		this.cbNotification = cbNotification;
		this.ivImage = ivImage;
		this.linearLayout = linearLayout;
		this.rvIndicator = rvIndicator;
		this.tvMainInfo = tvMainInfo;
		this.tvSubInfo = tvSubInfo;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * The root must be a ConstraintLayout, because it is cast at the return after all lookups
	 * succeed.
	 */
	public static NotificationSettingsBinding bind(@NonNull View rootView) {
		int viewId = R.id.cb_notification;
		missingId: {
			SwitchMaterial cbNotification = ViewBindings.findChildViewById(rootView, viewId);
			if (cbNotification == null) {
				break missingId;
			}

			viewId = R.id.iv_image;
			AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, viewId);
			if (ivImage == null) {
				break missingId;
			}

			viewId = R.id.ll;
			LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, viewId);
			if (linearLayout == null) {
				break missingId;
			}

			viewId = R.id.rv_indicator;
			RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, viewId);
			if (rvIndicator == null) {
				break missingId;
			}

			viewId = R.id.tv_main_info;
			TextView tvMainInfo = ViewBindings.findChildViewById(rootView, viewId);
			if (tvMainInfo == null) {
				break missingId;
			}

			viewId = R.id.tv_sub_info;
			TextView tvSubInfo = ViewBindings.findChildViewById(rootView, viewId);
			if (tvSubInfo == null) {
				break missingId;
			}

			// Arguments follow the constructor order, with tvMainInfo before tvSubInfo. Both are
			// TextView, so swapping them compiles but crosses the fields.
			return new NotificationSettingsBinding((ConstraintLayout) rootView, cbNotification, ivImage, linearLayout,
					rvIndicator, tvMainInfo, tvSubInfo);
		}
		// viewId holds the id whose lookup failed; for example, rv_indicator when the switch,
		// image and layout were found but the list was not.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
