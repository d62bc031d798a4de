/*
 * Binds a single watch story in the shared thumbnail story layout as a StoryVH subclass. Each bind
 * stores the story in the inherited story property and fills the title, image, play icon and time
 * info, which always uses the watch icon. The category and indicator views are always hidden.
 * imageViewsToRelease hands the thumbnail image to the base class.
 */
package com.galledex.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.ui.binding.CarouselItemBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchThumbnailStory
import com.google.android.material.imageview.ShapeableImageView
import app.util4.isTablet
import app.util4.loadImageOrHide
import app.util4.setHtmlText

class WatchThumbnailStoryVH(view: View, itemClickListener: OnLandingItemClickListener) :
    StoryVH(view, itemClickListener) {
    private val binding = CarouselItemBinding.bind(view)

    init {
        // The category is hidden once at creation, but setTextScaleSizeFor still scales it on
        // every bind.
        binding.tvCategory.isGone = true
    }

    override fun displayWatchThumbnailStory(item: WatchThumbnailStory) {
        item.story.apply {
            // Inside apply, this is the story, so this line assigns it to the inherited story
            // property.
            story = this
            binding.run {
                setTextScaleSizeFor(textSize, tvTitle, tvCategory, timeInfoView)
                tvTitle.setHtmlText(title)
                // A null textColor leaves the title colour unchanged, including a colour set by an
                // earlier bind of this recycled holder.
                item.textColor?.let { tvTitle.setTextColor(it) }
                ivImage.loadImageOrHide(this@apply.imageUrl)
                // This must run after loadImageOrHide so that the play icon takes the visibility
                // the image was just given.
                icPlay.isGone = ivImage.isGone
                timeInfoView.showTimeInfo(
                    this@apply.timeDistance,
                    duration,
                    R.drawable.ic_watch
                )
                // For example, on a tablet the item with index 1 has no divider, while on phones
                // every item shows it.
                divider.isGone = isTablet(binding.root.context) && item.index == 1
                llIndicator.isGone = true
            }
        }
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)

    companion object {
        val LAYOUT_ID = R.layout.item_thumbnail_story_common
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            // Inflated with attachToRoot false, because the RecyclerView attaches holder views
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return WatchThumbnailStoryVH(view, itemClickListener)
        }
    }
}
