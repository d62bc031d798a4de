/*
 * Shows an article's image gallery as a horizontal, snapping RecyclerView with next and previous
 * buttons and a page indicator. The init block wires the layout manager, snap helper, scroll
 * listeners and button clicks once per holder. displayGallery then stores the images and submits
 * them to the adapter on each bind. Snapped-page callbacks decide which buttons are visible,
 * scroll state decides whether they are enabled, and tapping an image hands the whole list and the
 * tapped index to the article listener.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.ui.binding.GalleryBinding
import app.util4.SnapPageScrollListener
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.toGalleryList
import com.galledex.content.model.ImageContent

class GalleryVH(itemView: View, listener: ArticleAdapter.OnItemClickListener?) :
    ArticleDetailsVH(itemView) {
    private val binding = GalleryBinding.bind(itemView)
    /**
     * Set by displayGallery; an image click before the first bind would throw because this is
     * still uninitialized.
     */
    lateinit var imageList: List<ImageContent>
    /**
     * The tapped index is forwarded unchanged, so it must match the order of imageList, which is
     * the same list submitted to this adapter.
     */
    val adapter = GalleryAdapter(object : GalleryAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            listener?.onGalleryClick(imageList.toGalleryList(), position, null)
        }
    })

    init {
        val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.rvGallery.layoutManager = linearLayoutManager
        binding.rvGallery.adapter = adapter

        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvGallery)

        // Receives the snapped page index. For example, with 3 images, page 2 hides next and page
        // 0 hides previous.
        val snapPageListener = SnapPageScrollListener(snapHelper) {
            binding.btnNext.visibility = if (it == adapter.itemCount - 1) View.GONE else View.VISIBLE
            binding.btnPrevious.visibility = if (it == 0) View.GONE else View.VISIBLE
        }
        binding.rvGallery.addOnScrollListener(snapPageListener)

        binding.pagerIndicator.attachToRecyclerView(binding.rvGallery, snapHelper)

        // Lets the indicator follow later submitList calls, so its page count matches the current
        // image count.
        adapter.registerAdapterDataObserver(binding.pagerIndicator.adapterDataObserver)

        // Buttons are disabled while the list moves, so a tap only reads the visible position once
        // the list has settled.
        binding.rvGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.btnNext.isEnabled = true
                    binding.btnPrevious.isEnabled = true
                } else {
                    binding.btnNext.isEnabled = false
                    binding.btnPrevious.isEnabled = false
                }
            }
        })
        binding.btnNext.setOnClickListener {
            // Steps one page forward from the first fully visible item. For example, from page 0
            // it scrolls to page 1.
            val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            binding.rvGallery.smoothScrollToPosition(position + 1)
        }
        binding.btnPrevious.setOnClickListener {
            val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition() - 1
            // At page 0 the computed position is -1, so nothing scrolls.
            if (position != -1) {
                binding.rvGallery.smoothScrollToPosition(position)
            }
        }

        // The list starts on its first page, where previous has nowhere to go.
        binding.btnPrevious.visibility = View.GONE
    }

    override fun displayGallery(item: ArticleDetailsItem.Gallery) {
        val size = item.images.size
        imageList = item.images
        // With one image, there is nothing to page through, so next and the indicator are hidden.
        binding.btnNext.visibility = if (size > 1) View.VISIBLE else View.GONE
        binding.pagerIndicator.visibility = if (size > 1) View.VISIBLE else View.GONE
        adapter.submitList(item.images)
    }

    companion object {
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            // Inflated without attaching to parent; the RecyclerView attaches the returned
            // holder's view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return GalleryVH(view, listener)
        }

        const val LAYOUT_ID = R.layout.item_details_galery_list
    }
}
