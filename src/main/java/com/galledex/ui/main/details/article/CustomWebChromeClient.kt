/*
 * Hosts a web view's fullscreen custom view (HTML5 video) and its file picker for an activity.
 * onShowCustomView hides the optional gallery dialog and saves the WebView callback. On the next
 * UI pass it lays the view over the window's decor view and registers a back-press handler.
 * onHideCustomView undoes each of these steps, and both media completion and back presses route to
 * it. File chooser requests become an intent handed to the callback set with
 * setFileChooserCallback, while the WebView's result callback is kept in filePathCallback.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

import com.galledex.ui.MainActivity
import com.galledex.ui.custom_view.TodayWebView
import com.galledex.ui.dialog.GalleryDialog

class CustomWebChromeClient(val context: Context, val activity: Activity, val galleryDialog: GalleryDialog?=null, val videoWebView: TodayWebView?= null) : WebChromeClient(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Non-null while a fullscreen view is shown or waiting to be attached; the re-entry check and
     * the posted block both rely on it.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: CustomViewCallback? = null
    private var mOriginalOrientation = 0
    private var mOriginalSystemUiVisibility = 0
    private var isCustomViewShowing = false
    var videoContainer: FrameLayout? = null
    private var isFullScreen = false

    var isVideoFullscreen = false

    private var fileChooserCallback: FileChooserCallBack? = null
    var filePathCallback: ValueCallback<Array<Uri?>>? = null

    var toggledFullscreenCallback: ToggledFullscreenCallback? = null
    /**
     * Becomes true only once the posted block has attached the view, not when onShowCustomView is
     * called, and false again in onHideCustomView.
     */
    val isVideoPlaying: Boolean
        get() = isCustomViewShowing

    fun interface FileChooserCallBack {
        fun onShowFileChooser(intent: Intent?): Boolean
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {

    }

    /**
     * When playback ends, fullscreen closes the same way as on a back press.
     */
    override fun onCompletion(mp: MediaPlayer) {
        onHideCustomView()
    }

    /**
     * Enabled from creation but added to the dispatcher only while a view is shown, so back closes
     * fullscreen instead of leaving the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onHideCustomView()
        }
    }

    fun isFullscreen(): Boolean {
        return isVideoFullscreen
    }

    override fun onShowCustomView(
        view: View?,
        callback: CustomViewCallback?
    ) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        galleryDialog?.hide()
        // A second request while a view is showing closes the current one and refuses the new one
        // by telling its callback it was hidden.
        if (mCustomView != null) {
            onHideCustomView()
            callback?.onCustomViewHidden()
            return
        }

        mCustomView = view
        view?.setBackgroundColor(Color.BLACK)
        mOriginalSystemUiVisibility = activity.window.decorView.systemUiVisibility
        mOriginalOrientation = activity.requestedOrientation
        mCustomViewCallback = callback
        // Attaching is posted to the decor view's queue; the null check covers onHideCustomView
        // running before the post, so a closed view is not re-added.
        activity.window.decorView.post {
            if (mCustomView == null) return@post
            (mCustomView as FrameLayout).layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            (activity.window.decorView as FrameLayout).addView(mCustomView)
            mCustomView?.setPadding(
                50,
                activity.getStatusBarHeight(),
                50,
                activity.getNavigationBarHeight()
            )
            isCustomViewShowing = true
            // Only a FrameLayout view counts as fullscreen video and becomes videoContainer; the
            // script is injected only when videoWebView was supplied with JavaScript enabled.
            if (view is FrameLayout) {
                isVideoFullscreen = true
                videoContainer = view
                if (videoWebView?.settings?.javaScriptEnabled == true){
                    // Lets the page notify the web view when the fullscreen HTML5 video ends
                    videoWebView?.loadUrl("javascript:" +
                            "var _ytrp_html5_video_last;" + "var _ytrp_html5_video = document.getElementsByTagName('video')[0];" +
                            "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {" +
                            "_ytrp_html5_video_last = _ytrp_html5_video;" +
                            "function _ytrp_html5_video_ended() {" +
                            "_VideoEnabledWebView.notifyVideoEnd();" +
                            "}" +
                            "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);" +
                            "}"
                    )
                }
            }
            toggledFullscreenCallback?.toggledFullscreen(true)
            (activity as MainActivity).onBackPressedDispatcher.addCallback(activity as LifecycleOwner, onBackPressedCallback)
            isFullScreen = true
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onHideCustomView() {
        // On exit, portrait is forced rather than restoring the saved orientation.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        galleryDialog?.show()
        (activity.window.decorView as FrameLayout).removeView(mCustomView)
        mCustomView = null
        // The WebView is told the view is gone, then the callback is cleared so a later hide
        // cannot call it twice.
        if (mCustomViewCallback != null) mCustomViewCallback!!.onCustomViewHidden()
        mCustomViewCallback = null
        isCustomViewShowing = false
        isVideoFullscreen = false
        if (toggledFullscreenCallback != null) toggledFullscreenCallback?.toggledFullscreen(false)
        onBackPressedCallback.remove()
        isFullScreen = false
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Kept so the host can deliver the picked files later; WebView expects this callback to be
        // invoked once the method returns true.
        this.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent()
        // The page's accepted types are replaced with any file type. With no registered callback,
        // the request is declined with false; only a null intent falls back to the default
        // handling.
        intent?.type = ("*/*")
        if (intent != null) {
            return fileChooserCallback?.onShowFileChooser(intent) ?: false
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    fun setFileChooserCallback(callback: FileChooserCallBack) {
        this.fileChooserCallback = callback
    }

    fun setOnToggledFullscreenCallback(callback: ToggledFullscreenCallback) {
        this.toggledFullscreenCallback = callback
    }
}
