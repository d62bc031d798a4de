/*
 * Shows HTML strings in a text view, with the framework's bullet spans swapped for drawn bullets
 * and inline images loaded through Glide. setHtmlText shows the raw string first. A posted block
 * then replaces the placeholder tokens, parses the HTML with the image getter and sets the
 * formatted spannable along with a clickable-span movement method. For each image the getter first
 * returns a 1x1 placeholder; when Glide delivers the bitmap, the placeholder sizes itself to the
 * view's content width and the text is reassigned so layout runs again. Bullet colour and spacing
 * are read when formatHtmlText builds the spans, so they must be set before it runs.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.sg.mc.android.itoday.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.util4.ClickableSpanMovement
import app.util4.logException
import java.lang.ref.WeakReference

open class HtmlTextView : AppCompatTextView {
    /**
     * Added by CustomBulletSpan both to the leading margin and to the bullet's horizontal offset;
     * 0 by default.
     */
    private var bulletSpacing: Int = 0
    /**
     * Resolved from the theme at construction. It is the bullet colour until setBulletsColor
     * passes a non-zero colour.
     */
    val colorDeepRed: Int = TypedValue().let { value ->
        context.theme.resolveAttribute(R.attr.colorDeepRed, value, true)
        value.data
    }
    private var bulletsColor: Int = colorDeepRed
    private var bulletVerticalSpacing = 2f

    /**
     * Lazy, so the getter reads display density only when HTML is first parsed; matchParentWidth
     * is true here, so every image is scaled to the content width.
     */
    private val imageGetter by lazy { GlideImageGetter(this, true, true) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        // Marks this view itself as not important for accessibility.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun normalizeText(text: String): String {
        return text
            .replace(" [at] ", "@")
            .replace("[at]", "@")
            .replace(" [dot] ", ".")
            .replace("[dot]", ".")
    }

    /**
     * Parses the HTML and replaces each framework BulletSpan with a CustomBulletSpan that uses the
     * current colour and spacing.
     */
    fun formatHtmlText(htmlText: String): Spannable {
        val text = htmlText.replace("\t", "    ")
        // Every img tag goes through imageGetter, which starts a Glide load; no tag handler is
        // given.
        val htmlString = HtmlCompat.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
        val noTrailingHtml = htmlString.trim()
        // The builder is a mutable copy, so bullet spans can be removed and added below.
        val processedText = SpannableStringBuilder(noTrailingHtml)
        // An empty or whitespace-only result is returned without any bullet processing.
        if (processedText.trim().length == 0) {
            return processedText
        }

        val bulletSpans = processedText.getSpans(0, noTrailingHtml.length, BulletSpan::class.java)
        val gap = resources.getDimensionPixelOffset(R.dimen.details_bullet_span_gap_width)
        // Both values are in pixels; spanSize is treated as the diameter and halved into the
        // radius below.
        val spanSize = resources.getDimensionPixelOffset(R.dimen.details_bullet_span_size)

        bulletSpans.forEach { span ->
            val spanStart: Int = processedText.getSpanStart(span)

            // getSpanStart gives -1 for a span that is not attached, and such a span is only
            // removed.
            val newSpan = (if (spanStart >= 0) {
                CustomBulletSpan(gap, spanSize / 2, bulletsColor, bulletSpacing)
            } else {
                null
            })

            if (newSpan != null) {
                // A one-character range is enough: the span still indents the paragraph that holds
                // it, and drawLeadingMargin draws only on the line that starts at this offset.
                processedText.setSpan(newSpan, spanStart, spanStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The framework span is removed in every case, so its bullet never draws alongside the
            // custom one.
            processedText.removeSpan(span)
        }
        return processedText
    }

    /**
     * A non-null spannable is set at once and set again in a posted block after
     * ClickableSpanMovement is installed; null only clears the text and leaves the movement method
     * unchanged.
     */
    fun setBodyText(spannable: Spannable?) {
        spannable?.also {
            this.text = spannable
            post {
                movementMethod = ClickableSpanMovement(context)
                text = spannable
            }
        } ?: run {
            this.text = spannable
        }
    }

    fun setBulletSpacing(bulletSpacing: Int) {
        this.bulletSpacing = bulletSpacing
    }

    fun setBulletsColor(color: Int) {
        // Zero falls back to the theme colour; the change only affects spans built by later
        // formatHtmlText calls.
        this.bulletsColor = if (color == 0) colorDeepRed else color
    }

    fun setHtmlText(html: String?) {
        // Non-empty html is first shown raw, with its tags, and is normalized and parsed only once
        // the posted block runs; null or empty input is set directly.
        if (html != null && html.isNotEmpty()) {
            text = html
            post {
                movementMethod = ClickableSpanMovement(context)
                // Normalization runs on the raw markup, so tokens inside attributes such as href
                // are replaced as well.
                val result = normalizeText(html)
                text = formatHtmlText(result)
            }
        } else {
            text = html
        }
    }

    /**
     * An Html.ImageGetter that hands the parser placeholder drawables and fills them in when Glide
     * finishes; the view is held weakly so pending loads do not keep it alive.
     */
    internal class GlideImageGetter(
        textView: TextView,
        private val matchParentWidth: Boolean = false,
        scaleByDensity: Boolean = false,
        private val imagesHandler: HtmlImagesHandler? = null
    ) : Html.ImageGetter {

        interface HtmlImagesHandler {
            /**
             * Called with each image source as the parser reaches it, before any load starts.
             */
            fun addImage(source: String)
        }

        private val container: WeakReference<TextView> = WeakReference(textView)
        /**
         * Multiplies the intrinsic image size; it stays 1 unless scaleByDensity is set and the
         * view is still reachable.
         */
        private var density = 1f

        init {
            if (scaleByDensity) {
                density = container.get()?.resources?.displayMetrics?.density ?: 1f
            }
        }

        /**
         * Called synchronously once per img tag during parsing; the load is posted to the view, so
         * it starts on the main thread after parsing. If the view is gone, no load starts and the
         * placeholder draws nothing.
         */
        override fun getDrawable(source: String): Drawable {
            imagesHandler?.addImage(source)
            val bitmapDrawablePlaceholder = BitmapDrawablePlaceholder()
            container.get()?.apply {
                post {
                    val radius =
                        resources.getDimensionPixelSize(R.dimen.common_radius) / 2
                    Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .transform(CenterCrop(), RoundedCorners(radius))
                        .into(bitmapDrawablePlaceholder)
                }
            }
            return bitmapDrawablePlaceholder
        }

        /**
         * Serves as both the drawable held by the parsed text and the Glide target; the 1x1 bitmap
         * only satisfies the BitmapDrawable constructor, since drawing goes to the inner drawable.
         */
        inner class BitmapDrawablePlaceholder : BitmapDrawable(
            container.get()?.resources,
            Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        ),
            Target<Bitmap> {
            /**
             * Null until a load callback supplies a drawable, and while it is null nothing is
             * drawn.
             */
            private var drawable: Drawable? = null

            private fun setDrawable(drawable: Drawable?) {
                this.drawable = drawable
                drawable?.let { d ->
                    val width = (d.intrinsicWidth * density).toInt()
                    val height = (d.intrinsicHeight * density).toInt()
                    // The measured width minus padding, so it depends on the view having been
                    // measured before the image arrives.
                    val maxWidth =
                        container.get()!!.measuredWidth - container.get()!!.paddingStart - container.get()!!.paddingEnd

                    if (width <= maxWidth && !matchParentWidth) {
                        d.setBounds(
                            0,
                            0,
                            width,
                            height
                        )
                        // The outer bounds are space_small taller than the inner drawable, which
                        // keeps a gap below the image inside the text line.
                        setBounds(
                            0,
                            0,
                            width,
                            height + container.get()!!.resources.getDimensionPixelSize(R.dimen.space_small)
                        )
                    } else {
                        // Integer arithmetic keeps the aspect ratio at the content width, rounding
                        // down.
                        val h = height * maxWidth / width
                        d.setBounds(0, 0, maxWidth, h)
                        setBounds(
                            0,
                            0,
                            maxWidth,
                            h + container.get()!!.resources.getDimensionPixelSize(R.dimen.space_small)
                        )
                    }
                    // Reassigning the text makes the TextView lay out again, so the new bounds
                    // take effect.
                    container.get()?.apply { text = container.get()?.text }
                }
            }

            override fun draw(canvas: Canvas) {
                try {
                    // Exceptions are printed rather than thrown, so a bad drawable does not end
                    // the draw pass.
                    drawable?.draw(canvas)
                } catch (e: Exception) {
                    @Suppress("TooGenericExceptionCaught")
                    e.printStackTrace()
                }
            }

            override fun getSize(sizeReadyCallback: SizeReadyCallback) {
                // SIZE_ORIGINAL asks Glide for the full-size bitmap, which is then cropped and
                // rounded.
                sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            }

            override fun removeCallback(cb: SizeReadyCallback) {
                // Do nothing
            }

            /**
             * Requests are not stored, so Glide finds no earlier request on this target to clear.
             */
            override fun getRequest(): Request? = null

            override fun setRequest(request: Request?) {
                // Do nothing
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                // The request sets no placeholder, so this normally receives null and changes
                // nothing.
                placeholder?.let { setDrawable(it) }
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Wrapped with the view's resources; the bitmap is dropped if the view has been
                // collected.
                container.get()?.also { setDrawable(BitmapDrawable(it.resources, resource)) }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                errorDrawable?.let { setDrawable(it) }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                placeholder?.let { setDrawable(it) }
            }

            override fun onStart() {
                // Do nothing
            }

            override fun onStop() {
                // Do nothing
            }

            override fun onDestroy() {
                // Clearing skips resizing, and the placeholder then draws nothing.
                setDrawable(null)
            }
        }
    }

    /**
     * A LeadingMarginSpan that indents its paragraph and draws one filled circle in the margin of
     * the paragraph's first line.
     */
    internal class CustomBulletSpan(
        val gapWidth: Int = STANDARD_GAP_WIDTH,
        val bulletRadius: Int = STANDARD_BULLET_RADIUS,
        val color: Int = STANDARD_COLOR,
        val spacing: Int = STANDARD_SPACING
    ) :
        LeadingMarginSpan {
        /**
         * Built on the first hardware-accelerated draw and then reused.
         */
        private var mBulletPath: Path? = null

        companion object {
            private const val STANDARD_BULLET_RADIUS = 4
            private const val STANDARD_COLOR = 0
            private const val STANDARD_GAP_WIDTH = 2
            private const val STANDARD_SPACING = 0
        }

        override fun getLeadingMargin(first: Boolean): Int {
            // Example: radius 4, gap 2 and spacing 0 give a 10 px margin, the same for first and
            // wrapped lines.
            return 2 * bulletRadius + gapWidth + spacing
        }

        override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout?
        ) {
            try {
                // Wrapped continuation lines get the margin but no bullet; for text that is not
                // Spanned, the cast throws and the catch below handles it.
                if ((text as Spanned).getSpanStart(this) == start) {
                    // The paint is shared with text drawing, so its style and colour are restored
                    // after the circle is drawn.
                    val style = paint.style
                    paint.style = Paint.Style.FILL
                    val oldColor = paint.color
                    paint.color = color

                    // With a layout, the circle's centre sits one diameter above the line's
                    // baseline, e.g. baseline 40 and radius 4 give 32; without one it is the
                    // line's vertical middle.
                    val yPosition = layout?.let {
                        it.getLineBaseline(layout.getLineForOffset(start)).toFloat() - 2 * bulletRadius
                    }
                        ?: ((top + bottom) / 2.0f)

                    // dir is 1 for left-to-right and -1 for right-to-left, so the circle's near
                    // edge lands on x.
                    val xPosition = (x + dir * bulletRadius).toFloat()

                    if (canvas.isHardwareAccelerated) {
                        // The path is built once and reused. Its circle is shifted by spacing,
                        // as the software drawCircle branch also does.
                        if (mBulletPath == null) {
                            mBulletPath = Path().apply {
                                addCircle(0.0f + spacing, 0.0f, bulletRadius.toFloat(), Path.Direction.CW)
                            }
                        }

                        canvas.save()
                        canvas.translate(xPosition, yPosition)
                        canvas.drawPath(mBulletPath!!, paint)
                        canvas.restore()
                    } else {
                        // This branch draws with the same spacing shift as the cached path.
                        canvas.drawCircle(xPosition + spacing, yPosition, bulletRadius.toFloat(), paint)
                    }
                    paint.color = oldColor
                    paint.style = style
                }
            } catch (e: Exception) {
                // Exceptions are logged and not rethrown, so drawing of the other lines goes on.
                @Suppress("TooGenericExceptionCaught")
                logException(e)
            }
        }
    }
}
