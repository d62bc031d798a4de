/*
 * Holds typed references to the views of an article detail layout whose root is a
 * ConstraintLayout, so callers can reach each child without repeated id lookups. The static bind
 * method looks up each child id beneath a given root view in a fixed order. It stops at the first
 * id it cannot find; otherwise it hands all the found views to the constructor. All fields are
 * final and point into the same view tree that getRoot returns.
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
import com.galledex.ui.custom_view.TimeInfoView;
import com.galledex.util.ArticleEmbedWebView;

public final class ArticleDetailBinding2 implements ViewBinding {

	/**
	 * The top of the bound tree. getRoot returns it, and clMain refers to this same object.
	 */
	@NonNull
	public final ConstraintLayout root;
	public final ConstraintLayout clHeaderStory;
	public final ConstraintLayout clHeaderVideo;
	public final View divider;
	public final AppCompatImageView icPlay;
	/**
	 * Not looked up by id: bind fills it with the root itself, so changes made through clMain and
	 * through root affect one view.
	 */
	public final ConstraintLayout clMain;
	public final ShapeableImageView ivImage;
	public final AppCompatImageView ivOptions;
	public final TimeInfoView timeInfoView;
	public final HtmlTextView tvBrief;
	public final TextView tvImageSrcCaption;
	public final TextView tvIndicator;
	public final HtmlTextView tvTitle;
	public final ArticleEmbedWebView wvContent;

	public ArticleDetailBinding2(@NonNull ConstraintLayout root, ConstraintLayout clHeaderStory,
			ConstraintLayout clHeaderVideo, View divider, AppCompatImageView icPlay, ConstraintLayout clMain,
			ShapeableImageView ivImage, AppCompatImageView ivOptions, TimeInfoView timeInfoView, HtmlTextView tvBrief,
			TextView tvImageSrcCaption, TextView tvIndicator, HtmlTextView tvTitle, ArticleEmbedWebView wvContent) {
		this.root = root;
		this.clHeaderStory = clHeaderStory;
		this.clHeaderVideo = clHeaderVideo;
		this.divider = divider;
		this.icPlay = icPlay;
		this.clMain = clMain;
		this.ivImage = ivImage;
		this.ivOptions = ivOptions;
		this.timeInfoView = timeInfoView;
		this.tvBrief = tvBrief;
		this.tvImageSrcCaption = tvImageSrcCaption;
		this.tvIndicator = tvIndicator;
		this.tvTitle = tvTitle;
		this.wvContent = wvContent;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	/**
	 * Fails fast instead of returning a partial binding: every lookup must return non-null or no
	 * object is built. The root must be a ConstraintLayout, since it is cast to one twice.
	 */
	public static ArticleDetailBinding2 bind(@NonNull View rootView) {
		// viewId always holds the id of the lookup in progress, so when a break leaves the
		// labelled block the error names exactly the view that was missing.
		int viewId = R.id.cl_header_story;
		// Each failed lookup breaks out of this block and falls through to the throw below; only
		// reaching the return inside it avoids the exception.
		missingId: {
			ConstraintLayout clHeaderStory = ViewBindings.findChildViewById(rootView, viewId);
			if (clHeaderStory == null) {
				break missingId;
			}

			viewId = R.id.cl_header_video;
			ConstraintLayout clHeaderVideo = ViewBindings.findChildViewById(rootView, viewId);
			if (clHeaderVideo == null) {
				break missingId;
			}

			viewId = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, viewId);
			if (divider == null) {
				break missingId;
			}

			viewId = R.id.ic_play;
			AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, viewId);
			if (icPlay == null) {
				break missingId;
			}

			// Cast rather than searched, because the root is itself the main layout. A root of any
			// other type fails here with a ClassCastException before the remaining lookups run.
			ConstraintLayout clMain = (ConstraintLayout) rootView;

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

			viewId = R.id.time_info_view;
			TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, viewId);
			if (timeInfoView == null) {
				break missingId;
			}

			viewId = R.id.tv_brief;
			HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, viewId);
			if (tvBrief == null) {
				break missingId;
			}

			viewId = R.id.tv_image_src_caption;
			TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, viewId);
			if (tvImageSrcCaption == null) {
				break missingId;
			}

			viewId = R.id.tv_indicator;
			TextView tvIndicator = ViewBindings.findChildViewById(rootView, viewId);
			if (tvIndicator == null) {
				break missingId;
			}

			viewId = R.id.tv_title;
			HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
			if (tvTitle == null) {
				break missingId;
			}

			viewId = R.id.wv_content;
			ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, viewId);
			if (wvContent == null) {
				break missingId;
			}

			// Root and clMain receive the same cast reference. Argument order must match the
			// constructor's parameter list, because several parameters share a type, such as the
			// two HtmlTextView slots and the ConstraintLayout slots.
			return new ArticleDetailBinding2((ConstraintLayout) rootView, clHeaderStory, clHeaderVideo, divider, icPlay,
					clMain, ivImage, ivOptions, timeInfoView, tvBrief, tvImageSrcCaption, tvIndicator, tvTitle, wvContent);
		}
		// For example, if every view up to tv_brief is found but tv_brief is not, viewId still
		// holds that id and the message ends with its resource name; views after it in the order
		// are never looked up.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
	}

}
