/*
 * Binds the lead story of a featured listen group into a large card and, on tablets, lists some of
 * the stories after it in a nested grid. The lead story is stored in the inherited story field, so
 * the root and options click handlers, attached once, act on whatever was bound last. Both
 * handlers do nothing while story is null.
 */
package com.galledex.ui.main.tab

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ArticleListingBinding
import app.util4.AndroidUtils2
import app.util4.inflateView
import app.util4.joinAuthors
import app.util4.loadFeaturedImage
import app.util4.setHtmlText
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import java.util.Collections

class ListenFeaturedStoryVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(view, itemClickListener) {
    private val binding = ArticleListingBinding.bind(view)
    /**
     * Read once when the holder is created, so a holder keeps the layout choice of the orientation
     * it was created in.
     */
    private val orientation = itemView.context.resources.configuration.orientation
    private val adapter = ListenFeaturedStoryAdapter(itemClickListener)

    init {
        binding.root.setOnClickListener { story?.let(itemClickListener::onItemClick) }
        binding.ivOptions.setOnClickListener { view ->
            story?.let {
                itemClickListener.onItemOptionsClick(
                    view,
                    it,
                    true
                )
            }
        }
    }

    override fun displayListenFeaturedStory(item: ListenFeaturedStory) {
        // Requires at least one story, because an empty list throws here.
        story = item.stories[0]
        val images = item.stories
        binding.ivImage.loadFeaturedImage(images[0].imageUrl)
        binding.tvTitle.setHtmlText(images[0].title)
        binding.timeInfoView.showTimeInfo(
            images[0].timeDistance,
            images[0].duration,
            images[0].programIcon,
            joinAuthors(images[0].authorsList, images[0].externalAuthors),
            images[0].type
        )
        // Every story after the lead one feeds the nested grid; on phones the grid is not given a
        // layout manager, an adapter or a list here.
        val storyImages = item.stories.drop(1)
        if (AndroidUtils2.isTablet(view.context)) {
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    binding.rvListing.layoutManager = GridLayoutManager(itemView.context, 1)
                    binding.rvListing.adapter = adapter
                    // Portrait tablets use one column with at most two stories; six stories give
                    // five extras, of which the first two are submitted.
                    val item = if (storyImages.size > 2) storyImages.subList(0, 2) else storyImages
                    adapter.submitList(item)
                }
                else -> {
                    binding.rvListing.layoutManager = GridLayoutManager(itemView.context, 2)
                    binding.rvListing.adapter = adapter
                    // Other orientations use two columns with up to four stories; three extras are
                    // all submitted.
                    val item = if (storyImages.size > 4) storyImages.subList(0, 4) else storyImages
                    adapter.submitList(item)
                }
            }
        }
    }

    /**
     * Only the lead image is returned for release, not the images in the nested grid.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> =
        Collections.singletonList(binding.ivImage)

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_listen_featured_story
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            ListenFeaturedStoryVH(parent.inflateView(LAYOUT_ID), itemClickListener = itemClickListener)
    }
}
