/*
 * Binds a weekend-edition listing by giving each story a WeekendStory view type based on its
 * position and its quote, then feeding the result to WeekendEditionAdapter lists. On phones every
 * story goes to rvStoryFeature; on tablets the first two go there and the rest go to rvStoryQuote.
 * Story clicks from either adapter are passed on to the landing click listener.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StoryFeatureBinding
import app.util4.isTablet
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.content.model.WeekendStory
import com.galledex.content.model.WeekendStoryViewType
import com.galledex.ui.main.tab.home.WeekendEditionAdapter

class WeekendEditionListingVH(
	view: View,
	private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(view, itemClickListener) {
	private val binding: StoryFeatureBinding = StoryFeatureBinding.bind(view)
	/**
	 * Built once per holder and reused on every bind.
	 */
	private val adapter = WeekendEditionAdapter(object : WeekendEditionAdapter.OnItemClickListener {
		override fun onStoryClick(story: Story) {
			itemClickListener.onItemClick(story)
		}
	})

	companion object {
		@LayoutRes
		val LAYOUT_ID: Int = R.layout.item_weekend_edition_listing

		fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
			LayoutInflater.from(parent.context)
				.inflate(LAYOUT_ID, parent, false)
				.run { WeekendEditionListingVH(this, itemClickListener) }
	}

	/**
	 * The when branches are checked in order, so indices 0 and 1 keep their fixed layouts even
	 * when they have a quote.
	 */
	override fun displayWeekendEditionListing(item: WeekendEditionListing) {
		val stories: MutableList<WeekendStory> = mutableListOf()
		item.story.let { story ->
			if (story.isNotEmpty()) {
				story.mapIndexed { index, v ->
					val weekEndStory: WeekendStory?
					when {
						index == 0 -> {
							// First story is Hero layout
							weekEndStory = WeekendStory(v, WeekendStoryViewType.HERO_STORY)
						}
						index == 1 -> {
							// second story is Image layout in mobile, Thumbnail for tablet
							val (viewType, isShowDivider) = if (isTablet(itemView.context))
								WeekendStoryViewType.THUMBNAIL_STORY to false
							else
								WeekendStoryViewType.IMAGE_STORY to true
							weekEndStory = WeekendStory(v, viewType, isShowDivider)
						}
						// Reached only from index 2 on: the quote body must be non-null and
						// non-empty and the quote enabled.
						v.quote?.body.let {
							it != null && it.isNotEmpty() && v.quote?.enabled == true
						} -> {
							// If quote enabled - QUOTE layout
							weekEndStory = WeekendStory(v, WeekendStoryViewType.QUOTE_STORY)
						}
						// Index 2 without a usable quote falls through to else; for example, five
						// stories with no quotes give HERO, IMAGE or THUMBNAIL, IMAGE, STORY, and
						// STORY without a divider.
						index > 2 -> {
							// Following stories use Story layout, the last one without divider
							weekEndStory = WeekendStory(v, WeekendStoryViewType.STORY, !(index == story.size - 1))
						}
						else -> {
							// Third story is Image layout
							weekEndStory = WeekendStory(v, WeekendStoryViewType.IMAGE_STORY, true)
						}
					}
					stories.add(weekEndStory)
				}
			}
		}

		binding.apply {
			// The layout manager and adapter are set again on each bind, since the holder may be
			// recycled.
			rvStoryFeature.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
			rvStoryFeature.adapter = adapter
			adapter.textSize = textSize
			if (isTablet(itemView.context)) {
				// Tablet layout, first 2 items into rvStoryFeature, following items into rvStoryQuote
				val featureCount = minOf(2, stories.size)
				adapter.submitList(stories.subList(0, featureCount))
				// Init rvStoryQuote recyclerview for Tablet showing
				rvStoryQuote?.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
				// A new adapter is made on every tablet bind, unlike the shared feature adapter.
				val adapterQuote = WeekendEditionAdapter(object : WeekendEditionAdapter.OnItemClickListener {
					override fun onStoryClick(story: Story) {
						itemClickListener.onItemClick(story)
					}
				})
				rvStoryQuote?.adapter = adapterQuote
				adapterQuote.submitList(stories.subList(featureCount, stories.size))
			} else {
				// Mobile layout, all items into rvStoryFeature
				rvStoryFeature.adapter = adapter
				adapter.submitList(stories)
			}
		}
	}
}
