/*
 * Shows a horizontal, snapping image carousel with previous and next buttons and a pager
 * indicator. The init block wires the RecyclerView, the snap helper, two scroll listeners and the
 * button handlers once for each holder. displayGallery then stores the images and submits them to
 * the adapter on every bind. The image click callback reads imageList, which is only set in
 * displayGallery, so the holder must be bound before a tap. Button visibility is driven by the
 * snapped position, and the buttons are enabled only while scrolling is idle.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.ui.binding.GalleryPagerBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.toGalleryList
import com.galledex.content.model.ImageContent
import com.galledex.ui.main.tab.minute.MinuteGalleryAdapter
import app.util4.AndroidUtils
import app.util4.SnapPageScrollListener

class MinuteGalleryVH(itemView: View, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH(itemView) {
    private  val binding = GalleryPagerBinding.bind(itemView)
    /**
     * Must be assigned by displayGallery before any gallery click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageList: List<ImageContent>
    val adapter = MinuteGalleryAdapter(object :MinuteGalleryAdapter.OnItemClickListener{
        override fun onItemClick(position: Int) {
            // Forwards the tapped position together with the stored images converted to a gallery
            // list.
            listener?.onGalleryClick(imageList.toGalleryList(), position, null)
        }

    })
    init {
        val layoutManager =  LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGallery.layoutManager =  layoutManager
        binding.rvGallery.adapter = adapter
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvGallery)
        // Reacts to each snapped page. With 3 images, position 2 hides next and position 0 hides
        // previous.
        val pageScrollListener = SnapPageScrollListener(snapHelper){ position ->
            binding.btnNext.visibility = if (position == adapter.itemCount - 1) View.GONE else View.VISIBLE
            binding.btnPrevious.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
        binding.rvGallery.addOnScrollListener(pageScrollListener)
        binding.pagerIndicator.attachToRecyclerView(binding.rvGallery, snapHelper)
        // Registering the indicator as an adapter observer keeps its page count in step with each
        // submitted list.
        adapter.registerAdapterDataObserver(binding.pagerIndicator.adapterDataObserver)
        // Navigation buttons only respond while the list is idle
        binding.rvGallery.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val isClickAble = newState == RecyclerView.SCROLL_STATE_IDLE
                binding.btnNext.isEnabled = isClickAble
                binding.btnPrevious.isEnabled = isClickAble
            }

        })
        binding.btnNext.setOnClickListener {
            // When no item is fully visible, findFirstCompletelyVisibleItemPosition returns -1, so
            // this scrolls to position 0.
            val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            binding.rvGallery.smoothScrollToPosition(currentPosition+1)
        }
        binding.btnPrevious.setOnClickListener {
            val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()-1
            // From the first page the target becomes -1, and the scroll is skipped.
            if(currentPosition!=-1)
                binding.rvGallery.smoothScrollToPosition(currentPosition)
        }

        // Starts hidden because a fresh gallery begins on its first page.
        binding.btnPrevious.isVisible = false
        val scale = itemView.context.resources.displayMetrics.density
        if(AndroidUtils.isTablet(itemView.context)) {
            val pAdding = (100 * scale + 0.5f).toInt()
            itemView.setPadding(
                pAdding,
                0,
                pAdding,
                0
            )
        } else {
            val pAdding = (15 * scale + 0.5f).toInt()
            itemView.setPadding(
                pAdding,
                0,
                pAdding,
                0
            )
        }
    }
    companion object {
        const val LAYOUT_ID = R.layout.minute_item_gallery
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            return MinuteGalleryVH(
                LayoutInflater.from(parent.context).inflate(
                    LAYOUT_ID,
                    parent,
                    false
                ),
                listener
            )
        }
    }

    override fun displayGallery(item: ArticleDetailsItem.MinuteGallery) {
        binding.indicator.background = ContextCompat.getDrawable(
            itemView.context,
            if (item.isLastItem) {
                R.drawable.indicator_red_rect
            } else {
                R.drawable.indicator_red_dotted
            }
        )
        binding.divider.isVisible = !item.isLastItem
        // Next and the indicator show only for two or more images. A single image gets neither.
        val isShowEmbedNavigation = item.images.size > 1
        imageList = item.images
        binding.btnNext.isVisible = isShowEmbedNavigation
        binding.pagerIndicator.isVisible = isShowEmbedNavigation
        // Submits a new list copy rather than the item's own list.
        adapter.submitList(item.images.toMutableList())
    }
}
