package youtube.view

import android.content.Context
import android.widget.FrameLayout

/** Base of YouTubePlayerView: the frame that holds the player's web view and its custom UI. */
abstract class YouTubePlayerBaseView(context: Context) : FrameLayout(context)
