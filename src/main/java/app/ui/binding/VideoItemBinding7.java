/*
 * Binds a media item layout under a ConstraintLayout root: a Barrier, top and bottom divider
 * views, a thumbnail image, a PlayerView and two text views. bind resolves the seven ids in order
 * and builds the object only if every one is found. Otherwise it throws with the resource name of
 * the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class VideoItemBinding7 implements ViewBinding {
	/**
	 * A Barrier is a ConstraintLayout helper that positions itself against other views. It is
	 * required like any other child, so removing it from the layout makes bind throw.
	 */
	public final Barrier barrier;
	public final View bottomDivider;
	public final ShapeableImageView ivThumbnail;
	@NonNull
	public final ConstraintLayout root;
	/**
	 * bind fails if the player view is absent, so callers can use this field without a null check.
	 */
	public final PlayerView playerView;
	public final View topDivider;
	public final TextView tvAudioTitle;
	public final TextView tvHeader;

	public VideoItemBinding7(@NonNull ConstraintLayout root, Barrier barrier, View bottomDivider,
			ShapeableImageView ivThumbnail, PlayerView playerView, View topDivider, TextView tvAudioTitle,
			TextView tvHeader) {
		this.root = root;
		this.barrier = barrier;
		this.bottomDivider = bottomDivider;
		this.ivThumbnail = ivThumbnail;
		this.playerView = playerView;
		this.topDivider = topDivider;
		this.tvAudioTitle = tvAudioTitle;
		this.tvHeader = tvHeader;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * Lookups run barrier, bottom_divider, iv_thumbnail, player_view, top_divider, tv_audio_title,
	 * tv_header. This order decides which id is reported when several are missing.
	 */
	public static VideoItemBinding7 bind(@NonNull View rootView) {
		int viewId = R.id.barrier;
		missingId: {
			Barrier barrier = ViewBindings.findChildViewById(rootView, viewId);
			if (barrier == null) {
				break missingId;
			}

			viewId = R.id.bottom_divider;
			View bottomDivider = ViewBindings.findChildViewById(rootView, viewId);
			if (bottomDivider == null) {
				break missingId;
			}

			viewId = R.id.iv_thumbnail;
			ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, viewId);
			if (ivThumbnail == null) {
				break missingId;
			}

			viewId = R.id.player_view;
			PlayerView playerView = ViewBindings.findChildViewById(rootView, viewId);
			if (playerView == null) {
				break missingId;
			}

			viewId = R.id.top_divider;
			View topDivider = ViewBindings.findChildViewById(rootView, viewId);
			if (topDivider == null) {
				break missingId;
			}

			viewId = R.id.tv_audio_title;
			TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, viewId);
			if (tvAudioTitle == null) {
				break missingId;
			}

			viewId = R.id.tv_header;
			TextView tvHeader = ViewBindings.findChildViewById(rootView, viewId);
			if (tvHeader == null) {
				break missingId;
			}

			// bottomDivider and topDivider are both plain View and sit in separate positions, so
			// the order must follow the constructor exactly.
			return new VideoItemBinding7((ConstraintLayout) rootView, barrier, bottomDivider, ivThumbnail, playerView,
					topDivider, tvAudioTitle, tvHeader);
		}
		// For example, if player_view is absent, viewId was set to it just before the failed
		// lookup, and the message names it.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
