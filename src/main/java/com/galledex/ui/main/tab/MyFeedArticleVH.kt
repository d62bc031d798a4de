package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MyFeedBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.MyFeedThumbnailStoryAdapter
import app.util4.isLargeScreen

class MyFeedArticleVH(view: View, itemClickListener: OnLandingItemClickListener) : LandingVH(view) {

    companion object {
        const val LAYOUT_ID = R.layout.item_my_feed_list
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val srView = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return MyFeedArticleVH(srView, itemClickListener)
        }
    }

    private val binding = MyFeedBinding.bind(view)
    private val sectionStoryAdapter = MyFeedThumbnailStoryAdapter(
        itemClickListener = object : MyFeedThumbnailStoryAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) {
                itemClickListener.onItemClick(story)
            }

            override fun onStoryOptionsClick(view: View, story: Story) {
                itemClickListener.onItemOptionsClick(view, story, true)
            }
        },
    )

    /**
     * The layout manager and adapter are attached once here and reused across binds. Each bind
     * only swaps the text size and the list.
     */
    init {
        binding.rvMyFeed.apply {
            layoutManager =
                if (itemView.context.isLargeScreen) {
                    GridLayoutManager(itemView.context, 2)
                } else {
                    LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                }

            adapter = sectionStoryAdapter
        }

        // The button opens the feed itself and does not depend on the bound item.
        binding.btMore.setOnClickListener {
            itemClickListener.onGotoMyFeed()
        }
    }

    override fun displayMyFeedArticle(item: MyFeedArticle) {
        sectionStoryAdapter.textSize = textSize
        sectionStoryAdapter.submitList(item.articles)
    }
}
