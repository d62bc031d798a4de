/*
 * Adapter that shows stories as thumbnail cards with an image, a title and an options button.
 * ListAdapter holds the current list and compares updates with DIFF_UTIL. Each holder keeps the
 * story it was last bound to, and its click handlers, set once in init, pass that story to the
 * landing click listener. bindData fills a binding from a story without needing a holder.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import app.ui.binding.GuidelineTopBinding
import app.util4.loadShapeableImage

class TestAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : ListAdapter<Story, TestAdapter.MenuTopicsGridVH>(DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuTopicsGridVH {
        return MenuTopicsGridVH.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: MenuTopicsGridVH, position: Int) {
        holder.bind(getItem(position))
    }

    class MenuTopicsGridVH(
        itemView: View,
        itemClickListener: LandingVH.OnLandingItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        companion object {
            val LAYOUT_ID = R.layout.item_thumbnail_story

            /**
             * Sits in the companion so it can fill any GuidelineTopBinding. It writes only the
             * image and title and leaves the listeners to the holder.
             */
            fun bindData(binding: GuidelineTopBinding, item: Story) {
                binding.ivImage.loadShapeableImage(item.imageUrl)
                binding.tvTitle.text = item.title
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener
            ) = MenuTopicsGridVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }

        private val binding = GuidelineTopBinding.bind(itemView)
        /**
         * Assigned in bind and read by both click handlers, so bind must run before the view can
         * be clicked.
         */
        private lateinit var story: Story

        init {
            // Passes the tapped options view along with the story; the third argument is always
            // false here.
            binding.ivOptions.setOnClickListener { view: View ->
                itemClickListener.onItemOptionsClick(
                    view,
                    story,
                    false
                )
            }
            // Tapping anywhere else on the card reports the bound story as a plain item click.
            itemView.setOnClickListener { itemClickListener.onItemClick(story) }
        }

        fun bind(item: Story) {
            story = item
            bindData(binding, item)
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(item: T)

        fun onItemOptionsClick(view: View, item: T, flag: Boolean)
    }

    companion object {
        /**
         * Both checks use Story equality. A story whose fields change is therefore treated as a
         * different item, removed and re-inserted rather than updated in place.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<Story> = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(
                oldItem: Story,
                newItem: Story
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Story,
                newItem: Story
            ) = oldItem == newItem
        }
    }
}
