/*
 * Binds the fullscreen video screen: a video player view, an ad play button, two close icons and a
 * web view inside a RelativeLayout root. Unlike most bindings here, it can also inflate its own
 * layout. inflate delegates to inflateAndAttach, which inflates the layout, optionally adds the
 * root to a parent, and then hands the root to bind, which checks all five children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullscreenVideoBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final BrightcoveExoPlayerVideoView videoView;
    public final ImageView playAdButton;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView closeWebviewButton;
    public final WebView contentWebView;

    public FullscreenVideoBinding(RelativeLayout root, BrightcoveExoPlayerVideoView videoView, ImageView playAdButton, AppCompatImageView closeButton, AppCompatImageView closeWebviewButton, WebView contentWebView) {
        this.rootLayout = root;
        this.videoView = videoView;
        this.playAdButton = playAdButton;
        this.closeButton = closeButton;
        this.closeWebviewButton = closeWebviewButton;
        this.contentWebView = contentWebView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static FullscreenVideoBinding bind(View rootView) {
        // Lookups run in this order, and viewId keeps the id of the one being tried so the error
        // names the first missing view. For example, it names R.id.bt_play_ad when only the player
        // exists.
        int viewId = R.id.brightcove_video_view;
        BrightcoveExoPlayerVideoView videoView = ViewBindings.findChildViewById(rootView, viewId);
        if (videoView != null) {
            viewId = R.id.bt_play_ad;
            ImageView playAdButton = ViewBindings.findChildViewById(rootView, viewId);
            if (playAdButton != null) {
                viewId = R.id.iv_close;
                AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, viewId);
                if (closeButton != null) {
                    viewId = R.id.iv_close_webview;
                    AppCompatImageView closeWebviewButton = ViewBindings.findChildViewById(rootView, viewId);
                    if (closeWebviewButton != null) {
                        viewId = R.id.wv_content;
                        WebView contentWebView = ViewBindings.findChildViewById(rootView, viewId);
                        if (contentWebView != null) {
                            return new FullscreenVideoBinding((RelativeLayout) rootView, videoView, playAdButton, closeButton, closeWebviewButton, contentWebView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static FullscreenVideoBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root is inflated detached and gets no layout params
        // from any parent.
        return inflateAndAttach(inflater, null, false);
    }

    public static FullscreenVideoBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which bind needs. Passing parent still lets the inflater build layout params
        // for it.
        View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child throws from bind even after the root has already been added to parent.
        return bind(root);
    }
}
