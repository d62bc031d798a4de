/*
 * Fills the standard story row from a NormalStory: image, HTML title with an optional colour
 * override, and time and author info. It also sets click listeners for the content area and the
 * options button. The category label is hidden once at construction, and binding never shows it
 * again.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.ItemStoryBinding
import app.util4.ImageLoader
import app.util4.bindHtml
import app.util4.inflateView
import app.util4.joinAddress
import com.sg.mc.android.itoday.R

class NormalStoryVH(
    view: View,
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    private val binding = ItemStoryBinding.bind(view)

    init {
        // Hidden once here. displayNormalStory never changes its visibility, so it stays hidden on
        // every rebind, though its text size is still scaled.
        binding.tvCategory.visibility = View.GONE
    }

    override fun displayNormalStory(item: NormalStory) {
        val story = item.story
        binding.apply {
            setTextScaleSizeFor(textSize, tvTitle, tvCategory, timeInfoView)
            ImageLoader.loadImage(ivImage, item.story.imageUrl)
            tvTitle.bindHtml(story.title)
            // Resets the default colour before applying the optional override, so a recycled row
            // never shows an earlier story's colour.
            tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.watch_title_color))
            item.textColor?.let { tvTitle.setTextColor(it) }
            timeInfoView.showTimeInfo(
                time = story.timeDistance,
                duration = story.duration,
                durationDrawable = story.programIcon,
                authorName = joinAddress(
                    marketName = story.authorsList,
                    building = story.externalAuthors
                ),
                storyType = story.type
            )
            // These listeners are replaced on each bind, so taps always report the currently bound
            // story.
            contentLayout.setOnClickListener { itemClickListener.onItemClick(story) }
            ivOptions.setOnClickListener { view ->
                itemClickListener.onItemOptionsClick(
                    view = view,
                    item = story,
                    isAsc = true
                )
            }
        }
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_story

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): NormalStoryVH {
            // Inflates item_story directly, which is the same value as LAYOUT_ID.
            val view = parent.inflateView(R.layout.item_story)
            return NormalStoryVH(view, itemClickListener)
        }
    }
}
