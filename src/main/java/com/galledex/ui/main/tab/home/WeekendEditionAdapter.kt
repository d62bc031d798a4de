/*
 * Lists weekend-edition stories, choosing each row's layout from its WeekendStoryViewType value.
 * Each row's title, image, quote and divider are bound into whichever of those views the chosen
 * layout has. A click on a row passes that row's Story to the OnItemClickListener given at
 * construction. DIFF_CALLBACK matches rows by story id, so a new list updates the existing rows
 * instead of rebuilding them.
 */
package com.galledex.ui.main.tab.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText
import app.util4.setHtmlTextOrHide
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.content.model.WeekendStory
import com.galledex.content.model.WeekendStoryViewType
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder

/**
 * The stories of a weekend edition listing, each in the layout of its WeekendStoryViewType: hero
 * and image stories as featured cards, thumbnails and plain stories as rows, quotes as a quote.
 */
class WeekendEditionAdapter(private val itemClickListener: OnItemClickListener) :
    TodayListAdapter<WeekendStory, WeekendEditionAdapter.WeekendStoryVH>(DIFF_CALLBACK) {

    interface OnItemClickListener {
        fun onStoryClick(story: Story)
    }

    /**
     * The view type is the enum's numeric value, which onCreateViewHolder maps back to a layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekendStoryVH {
        // Every value not matched here gets the featured card layout.
        val layout = when (viewType) {
            WeekendStoryViewType.QUOTE_STORY.value -> R.layout.quote_2
            WeekendStoryViewType.STORY.value -> R.layout.item_story
            WeekendStoryViewType.THUMBNAIL_STORY.value -> R.layout.item_thumbnail_story
            else -> R.layout.item_featured_story
        }
        return WeekendStoryVH(parent.inflateView(layout), itemClickListener)
    }

    override fun onBindViewHolder(holder: WeekendStoryVH, position: Int) {
        // textSize is inherited from TodayListAdapter and is passed on every bind, so rebound rows
        // follow the current setting.
        holder.bind(getItem(position), textSize)
    }

    /**
     * Reads its views by id, since the layouts of the view types share their ids.
     */
    class WeekendStoryVH(view: View, private val itemClickListener: OnItemClickListener) : TodayViewHolder(view) {
        /**
         * Each view is nullable because not every layout contains it; bind skips any view the
         * layout lacks.
         */
        private val title: TextView? = view.findViewById(R.id.tv_title)
        private val image: ImageView? = view.findViewById(R.id.iv_image)
        private val divider: View? = view.findViewById(R.id.divider)
        private val quote: TextView? = view.findViewById(R.id.tv_description)
        private val quoteSource: TextView? = view.findViewById(R.id.tv_brief)

        fun bind(item: WeekendStory, textSize: com.galledex.settings.model.TextSize?) {
            val story = item.story
            title?.setHtmlText(story.title)
            image?.loadImage(story.imageUrl)
            quote?.setHtmlText(story.quote?.body)
            quoteSource?.setHtmlTextOrHide(story.quote?.source)
            divider?.isVisible = item.showDivider
            // Only the title and quote scale with the text size, and views the layout lacks are
            // dropped first.
            setTextScaleSizeFor(textSize, *listOfNotNull(title, quote).toTypedArray())
            // The listener is set again on every bind, so a recycled row opens the story it now
            // shows.
            itemView.setOnClickListener { itemClickListener.onStoryClick(story) }
        }

        /**
         * Only the image view is handed back for release, and only when the layout has one.
         */
        override fun imageViewsToRelease(): List<ImageView>? = image?.let { listOf(it) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WeekendStory>() {
            // Rows count as the same item when their story ids match, even if other fields
            // changed; areContentsTheSame then decides with equals whether the row is rebound.
            override fun areItemsTheSame(oldItem: WeekendStory, newItem: WeekendStory) =
                oldItem.story.id == newItem.story.id

            override fun areContentsTheSame(oldItem: WeekendStory, newItem: WeekendStory) = oldItem == newItem
        }
    }
}
