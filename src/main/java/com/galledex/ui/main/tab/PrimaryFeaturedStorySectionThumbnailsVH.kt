package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.PrimaryFeaturedStoryListAdapter
import app.ui.binding.ThumbnailStoriesBinding
import app.util4.AndroidUtils2

class PrimaryFeaturedStorySectionThumbnailsVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(view, itemClickListener) {

    private val binding = ThumbnailStoriesBinding.bind(itemView)

    val orientation: Int = itemView.context.resources.configuration.orientation

    /**
     * This holder hands no image views over for release.
     */
    override fun imageViewsToRelease(): List<ImageView>? = null

    /**
     * The lead story is bound through setStory. The others go to the nested list, which gets a new
     * adapter on every bind.
     */
    override fun displayPrimaryFeaturedStorySectionThumbnails(item: PrimaryFeaturedStorySectionThumbnails) {
        val stories = item.stories
        this.story = stories[0]

        binding.apply {
            if (stories.count() > 1) {
                // Takes stories from index 2 onward. With five stories the list holds three, and
                // with exactly two it is empty.
                val list = stories.subList(2, stories.count())

                // Tablets lay the list out in three columns; phones use a single vertical list.
                val layoutManager = if (AndroidUtils2.isTablet(itemView.context))
                    GridLayoutManager(itemView.context, 3)
                else LinearLayoutManager(
                    itemView.context,
                    RecyclerView.VERTICAL,
                    false
                )

                val adapter = PrimaryFeaturedStoryListAdapter(
                    object : PrimaryFeaturedStoryListAdapter.OnItemClickListener {
                        override fun onStoryClick(story: Story) {
                            itemClickListener.onItemClick(story)
                        }

                        override fun onStoryOptionsClick(view: View, story: Story) {
                            itemClickListener.onItemOptionsClick(
                                view,
                                story,
                                true
                            )
                        }
                    }
                )

                storiesList.adapter = adapter
                storiesList.layoutManager = layoutManager

                adapter.textSize = textSize
                adapter.submitList(list)
            }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_featured_top_story_section_thumbnails

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH = PrimaryFeaturedStorySectionThumbnailsVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            itemClickListener
        )
    }
}
