package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding
import app.util4.AndroidUtils
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.SecondaryStoryAdapter

class SecondaryStoryVH(
    view: View,
    private val onItemClickListener: OnLandingItemClickListener
) : StoryVH(
    view,
    onItemClickListener
) {
    private val binding: RecyclerBinding = RecyclerBinding.bind(view)

    override fun displaySecondaryStory(item: SecondaryNormalStory) {
        val mGridLayoutManager = GridLayoutManager(itemView.context, if (AndroidUtils.isTablet(itemView.context)) {
            3
        } else 1)

        val onItemClickListener = object : SecondaryStoryAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) {
                this@SecondaryStoryVH.onItemClickListener.onItemClick(story)
            }

            override fun onStoryOptionsClick(view: View, story: Story) {
                this@SecondaryStoryVH.onItemClickListener.onItemOptionsClick(view, story, true)
            }
        }
        val adapter = SecondaryStoryAdapter(onItemClickListener)

        binding.recyclerView.apply {
            layoutManager = mGridLayoutManager
            this.adapter = adapter
        }

        adapter.textSize = textSize
        adapter.submitList(item.stories)
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_story_secondary

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return SecondaryStoryVH(LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false), itemClickListener)
        }
    }
}
