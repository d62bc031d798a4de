/*
 * Binds a LinearLayout root and its divider child. bind throws with the divider's resource name if
 * that child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DividerBinding implements ViewBinding {

	public final LinearLayout container;
	public final View divider;
	@NonNull
	public final LinearLayout root;

	public DividerBinding(@NonNull LinearLayout root, View divider, LinearLayout container) {
		this.root = root;
		this.divider = divider;
		this.container = container;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.root;
	}

	public static DividerBinding bind(@NonNull View rootView) {
		int viewId = R.id.divider;
		missingId: {
			View divider = ViewBindings.findChildViewById(rootView, viewId);
			if (divider == null) {
				break missingId;
			}

			// container is the root itself, not a looked-up child, so container and root always
			// refer to the same LinearLayout; a root of another type fails this cast.
			LinearLayout container = (LinearLayout) rootView;

			return new DividerBinding((LinearLayout) rootView, divider, container);
		}
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
