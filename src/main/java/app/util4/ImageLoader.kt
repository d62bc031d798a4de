package app.util4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image loading through Glide. Every URL loader follows one rule: a null or blank URL clears the
 * view and leaves it GONE; any other URL makes it VISIBLE and starts the load. Callers read the
 * view's visibility right after the call (for the play icon), so the rule must hold at once,
 * before Glide has loaded anything.
 */
object ImageLoader {

    fun loadImage(target: ImageView, url: String?, circleCrop: Boolean = false) {
        val glide = glideFor(target, url) ?: return
        val request = glide.load(url)
        if (circleCrop) request.circleCrop().into(target) else request.centerCrop().into(target)
    }

    fun loadImageUrl(target: ImageView, url: String?) = loadImage(target, url)

    fun load(target: ImageView, url: String?) = loadImage(target, url)

    /** Scales the whole image into the view, nothing cut off. */
    fun loadImageNoCrop(target: ImageView, url: String?) {
        glideFor(target, url)?.load(url)?.fitCenter()?.into(target)
    }

    /** Decodes the image into a bitmap first; used for views that draw bitmaps only. */
    fun loadBitmapInto(target: ImageView, url: String?) {
        glideFor(target, url)?.asBitmap()?.load(url)?.centerCrop()?.into(target)
    }

    fun loadResource(target: ImageView, @DrawableRes resId: Int) {
        target.visibility = View.VISIBLE
        Glide.with(target).load(resId).into(target)
    }

    /**
     * The play icon shows only over a visible image of an item that has a video: [videoId] is the
     * item's video (or its id); null or a blank id means none.
     */
    fun setPlayIcon(iconView: View, isItemVisible: Boolean, videoId: Any?) {
        val hasVideo = if (videoId is CharSequence) videoId.isNotBlank() else videoId != null
        iconView.visibility = if (isItemVisible && hasVideo) View.VISIBLE else View.GONE
    }

    /** Stops any load into the view and drops its image, so a recycled view shows nothing old. */
    fun release(target: ImageView) {
        try {
            Glide.with(target).clear(target)
        } catch (e: IllegalArgumentException) {
            // The view's activity is already destroyed
        }
        target.setImageDrawable(null)
    }

    /** The drawable [resId] drawn into a bitmap, or null when it cannot be read. */
    fun loadBitmap(context: Context, @DrawableRes resId: Int): Bitmap? {
        BitmapFactory.decodeResource(context.resources, resId)?.let { return it }
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    fun bitmapFromResource(context: Context, @DrawableRes resId: Int): Bitmap? = loadBitmap(context, resId)

    private fun glideFor(target: ImageView, url: String?): RequestManager? {
        if (url.isNullOrBlank()) {
            release(target)
            target.visibility = View.GONE
            return null
        }
        target.visibility = View.VISIBLE
        return Glide.with(target)
    }
}

fun loadImage(target: ImageView, url: String?) = ImageLoader.loadImage(target, url)

@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?) = ImageLoader.loadImage(this, url)

fun load(target: ImageView, url: String?) = ImageLoader.load(target, url)

@JvmName("loadInto")
fun ImageView.load(url: String?) = ImageLoader.load(this, url)

fun ImageView.loadUrl(url: String?) = ImageLoader.loadImage(this, url)

fun ImageView.loadThumbnail(url: String?) = ImageLoader.loadImage(this, url)

fun ImageView.loadStoryImage(url: String?) = ImageLoader.loadImage(this, url)

fun ImageView.loadFeaturedImage(url: String?) = ImageLoader.loadImage(this, url)

fun ImageView.loadShapeableImage(url: String?) = ImageLoader.loadImage(this, url)

fun ImageView.loadImageOrHide(url: String?) = ImageLoader.loadImage(this, url)

/** Logos are scaled to fit, never cropped. */
fun ImageView.loadLogo(url: String?) = ImageLoader.loadImageNoCrop(this, url)

fun ImageView.ivShowInBitmap(url: String?) = ImageLoader.loadBitmapInto(this, url)

fun ImageView.loadResource(@DrawableRes resId: Int) = ImageLoader.loadResource(this, resId)

fun ImageView.clear() = ImageLoader.release(this)

fun ImageView.clearImage() = ImageLoader.release(this)

fun View.showPlayIcon(isItemVisible: Boolean, videoId: Any?) = ImageLoader.setPlayIcon(this, isItemVisible, videoId)
