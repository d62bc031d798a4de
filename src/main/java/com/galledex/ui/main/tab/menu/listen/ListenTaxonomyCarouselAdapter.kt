/*
 * Shows stories in a horizontal carousel as cards with an image and a title, and reports taps on a
 * card and on its options icon to a landing listener. Each holder stores the bound story in the
 * story field it inherits from StoryHorizontalVH. Click handlers set in init read that field when
 * a click happens. bindData fills a card and is also used by setUpMaxHeightItem to fill the
 * measuring view with the longest title.
 */
package com.galledex.ui.main.tab.menu.listen

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.ui.binding.VideoCardBinding
import app.util4.inflateView
import app.util4.loadImage
import app.util4.longestString
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.watch.StoryHorizontalVH

class ListenTaxonomyCarouselAdapter(private val itemClickListener: LandingVH.OnLandingItemClickListener) :
    LandingInfinityCarouselAdapter<Story, ListenTaxonomyCarouselAdapter.ViewHolder>(Story.DIFF_UTIL) {

    class ViewHolder(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) :
        StoryHorizontalVH(view, itemClickListener) {
        private val binding: VideoCardBinding = VideoCardBinding.bind(view)


        /**
         * The story is stored before the views are filled, so a click that comes right after
         * binding sees this story.
         */
        fun bind(story: Story) {
            this.story = story
            bindData(binding, story.imageUrl, story.title)
        }

        /**
         * Listeners are attached once per holder and look up the current story at click time;
         * before the first bind, clicks do nothing.
         */
        init {
            binding.ivOptions.setOnClickListener {
                val foundStory = story
                if (foundStory != null) {
                    itemClickListener.onItemOptionsClick(it, foundStory, false)
                }
            }
            view.setOnClickListener {
                val foundStory = story
                if (foundStory != null) {
                    itemClickListener.onItemClick(foundStory)
                }
            }
        }

        companion object {

            @LayoutRes
            const val LAYOUT_ID = R.layout.item_listen_taxonomy

            fun bindData(
                binding: VideoCardBinding,
                imageUrl: String?,
                title: String?
            ) {
                binding.ivContent.loadImage(imageUrl)

                binding.tvTitle.text = title
            }
        }
    }

    override fun itemLayoutId(): Int = ViewHolder.LAYOUT_ID

    // Fills the measuring item with the longest title of the list
    override fun setUpMaxHeightItem(maxHeightView: View, list: List<Story>) {
        val b = VideoCardBinding.bind(maxHeightView)
        // Null titles are skipped.
        val title = list.mapNotNull { it.title }
        // The image URL is null and only the longest title is set, so the title alone decides the
        // height; an empty list or all-null titles pass on an empty list.
        ViewHolder.bindData(b, null, title.longestString)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(ViewHolder.LAYOUT_ID), itemClickListener)
    }
}
