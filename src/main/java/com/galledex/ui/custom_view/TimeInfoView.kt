/*
 * Lays out author, time and duration labels in a wrapping flexbox and fills them for a story.
 * showTimeInfo sets each label in order: duration first, because its visibility decides both its
 * icon and whether the time gets a separator; then time, then author, and finally the time label
 * may be hidden again. setTextScale resizes all three labels.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.galledex.content.model.StoryType
import com.galledex.settings.model.TextSize

import app.ui.binding.TimeInfoBinding

import app.util4.applyTextSizeTo

import app.util4.hasNonBlankText
import app.util4.setTextOrHide

class TimeInfoView : FlexboxLayout {
    private val binding: TimeInfoBinding = TimeInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each constructor turns on wrapping so labels can move to a new line when the row is too
     * narrow.
     */
    constructor(context: Context?) : super(context) {
        flexWrap = FlexWrap.WRAP
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        flexWrap = FlexWrap.WRAP
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        flexWrap = FlexWrap.WRAP
    }

    fun setTextScale(sizeModel: TextSize?) {
        sizeModel?.let {
            applyTextSizeTo(it, binding.author, binding.time, binding.duration)
        }
    }

    fun showTimeInfo(time: String?, duration: String?, durationDrawable: Int?, authorName: String? = null, storyType: StoryType? = StoryType.ARTICLE, showReadTime: Boolean = false) {
        binding.duration.setTextOrHide(duration)
        // Visibility after setTextOrHide decides here: a hidden duration has its icon cleared,
        // otherwise the icon is loaded from the resource id, and a null id leaves no icon.
        if (binding.duration.visibility == View.GONE) {
            binding.duration.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val drawable = durationDrawable?.let {
                ContextCompat.getDrawable(context, it)
            }
            binding.duration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        // The separator is added only when a duration is shown and the time is non-blank, e.g.
        // time "2h ago" with a visible duration gives "2h ago · ".
        val timeText = if (binding.duration.visibility == View.VISIBLE && time.hasNonBlankText()) {
            "$time · "
        } else {
            time
        }
        binding.time.setTextOrHide(timeText)
        // A null name yields null and an empty name an empty string; other names are uppercased
        // with a type prefix, e.g. an article by "writer" gives "By WRITER". Any other story type,
        // including null, yields an empty string.
        val author = if (authorName == null) null else when (storyType) {
            StoryType.ARTICLE -> if (authorName.isEmpty()) "" else ("By " + authorName.uppercase())
            StoryType.VIDEO -> if (authorName.isEmpty()) "" else ("Video: " + authorName.uppercase())
            StoryType.MINUTE -> if (authorName.isEmpty()) "" else ("By " + authorName.uppercase())
            else -> {
                ""
            }
        }
        binding.author.setTextOrHide(author)
        // Runs last, so it overrides the time label set above; with the default false the time
        // label ends up hidden.
        if (!showReadTime) {
            binding.time.visibility = View.GONE
        }
    }
}
