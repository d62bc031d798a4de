/*
 * View holder that binds a featured latest-news item across three areas. The first story fills a
 * header card with its image, title and time info. The second story goes into a vertical list of
 * one row. Any remaining stories fill a grid of three columns on tablets or one column otherwise.
 * Clicks on stories and their options in all three areas go to the landing click listener, and
 * options clicks always pass true. The companion object inflates the layout and builds the holder,
 * and imageViewsToRelease returns only the header image.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.SecondaryStoryAdapter
import app.ui.binding.StoryHeaderBinding
import app.util4.ImageLoader
import app.util4.isTablet
import app.util4.joinAddress
import app.util4.setHtmlText

class LatestNewsFeaturedStoryVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(view, itemClickListener) {

    private val binding = StoryHeaderBinding.bind(view)

    override fun displayFeaturedLatestNews(item: LatestNewsFeaturedStory) {
        val components = item.stories
        super.setTextScaleSizeFor(
            textSize,
            binding.tvTitle,
            binding.tvCategory
        )
        // Index 0 is the header, index 1 the single top story, and
        // the rest are thumbnails. With no stories nothing is bound; missing ones leave lists empty.
        val feature = components.firstOrNull() ?: return
        val imageView = binding.ivImage
        ImageLoader.loadImage(imageView, feature.imageUrl)
        // This is checked after loadImage. If the image view ends up gone, the play icon is hidden
        // too; otherwise its visibility is left as it was.
        if (imageView.visibility == View.GONE) {
            binding.icPlay.visibility = View.GONE
        }
        binding.tvTitle.setHtmlText(feature.title)

        // The category is always hidden here, although its text size is still scaled above.
        binding.tvCategory.visibility = View.GONE
        binding.timeInfoView.showTimeInfo(
            feature.timeDistance,
            feature.duration,
            feature.programIcon,
            joinAddress(feature.authorsList, feature.externalAuthors),
            feature.type,
        )
        binding.ivOptions.setOnClickListener {
            itemClickListener.onItemOptionsClick(it, feature, true)
        }
        binding.clHeaderStory.setOnClickListener {
            itemClickListener.onItemClick(feature)
        }
        // For example, five stories give header = story 0, top list = [story 1] and thumbnails =
        // stories 2 to 4. Two stories leave the thumbnails empty.
        val topStories = ArrayList<Story>()
        val thumbnailStories = ArrayList<Story>()
        // pick idx 1 for top stories
        components.getOrNull(1)?.let { topStories.add(it) }
        // the rest use as thumbnails stories
        thumbnailStories.addAll(components.drop(2))

        val context = itemView.context

        val topManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The grid column count depends only on whether the device is a tablet, not on how many
        // thumbnails there are.
        val spanCount = if (context.isTablet()) 3 else 1
        val thumbNailsManager =  GridLayoutManager(context, spanCount)

        val topItemListener = object : SecondaryStoryAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) = itemClickListener.onItemClick(story)

            override fun onStoryOptionsClick(view: View, story: Story) {
                itemClickListener.onItemOptionsClick(view, story, true)
            }
        }
        // Fresh adapters are created on every bind, so a recycled holder drops the lists from its
        // previous item.
        val topAdapter = SecondaryStoryAdapter(topItemListener)
        binding.rvTopStories.adapter = topAdapter
        binding.rvTopStories.layoutManager = topManager
        // textSize is given to the adapter before the list is submitted, matching the scale
        // applied to the header text.
        topAdapter.textSize = textSize
        topAdapter.submitList(topStories)

        val thumbnailsItemListener = object : SecondaryStoryAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) = itemClickListener.onItemClick(story)

            override fun onStoryOptionsClick(view: View, story: Story) {
                itemClickListener.onItemOptionsClick(view, story, true)
            }
        }
        val thumbnailsAdapter = SecondaryStoryAdapter(thumbnailsItemListener)
        binding.rvThumbnailStories.adapter = thumbnailsAdapter
        binding.rvThumbnailStories.layoutManager = thumbNailsManager
        thumbnailsAdapter.textSize = textSize
        thumbnailsAdapter.submitList(thumbnailStories)
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_featured_latest_news
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            // The view is inflated with attachToRoot false, so it is returned unattached and the
            // parent RecyclerView adds it itself.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return LatestNewsFeaturedStoryVH(view, itemClickListener)
        }
    }
}
