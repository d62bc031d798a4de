/*
 * Shows up to five numbered page buttons, previous/next arrows and "more" markers, driven by a
 * PagingInfo whose page numbers are zero-based. Taps do nothing until display() stores a
 * PagingInfo. After that, each tap becomes a zero-based page number passed to the
 * ItemClickListener. This view never changes page itself, so the caller must call display() again
 * with new info.
 */
package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.binding.PaginationBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.PagingInfo

/**
 * Customized view to display paging index
 */
class PagingView : LinearLayout {
    private lateinit var binding: PaginationBinding
    private var pagingInfo: PagingInfo? = null
    /**
     * Fixed five slots: the button at position i stands for page minIndex + i.
     */
    private lateinit var pageIndexViews: List<TextView>
    private var listener: ItemClickListener? = null


    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        binding = PaginationBinding.bind(View.inflate(context, R.layout.view_pagination, this))

        pageIndexViews = listOf(
            binding.btnPageIndex1,
            binding.btnPageIndex2,
            binding.btnPageIndex3,
            binding.btnPageIndex4,
            binding.btnPageIndex5
        )
        orientation = VERTICAL
        // Each button's position is captured in its lambda, and the page is computed at tap time
        // from the latest stored minIndex. With minIndex 3, the second button reports 4, which is
        // labelled "5".
        pageIndexViews.forEachIndexed { index, button ->
            button.setOnClickListener {
                pagingInfo?.let { pageInfo ->
                    // Invoke callback
                    listener?.onPageIndexClicked(pageInfo.minIndex + index)
                }
            }
        }
        binding.btnPagePrev.setOnClickListener {
            pagingInfo?.run {
                // Prev reports currentPage - 1 only when not on page 0, so the reported page never
                // goes below zero.
                if (pagingInfo!!.currentPage > 0) {
                    listener?.onPageIndexClicked(pagingInfo!!.currentPage - 1)
                }
            }
        }
        binding.btnPageNext.setOnClickListener {
            pagingInfo?.run {
                // Next stops at the last zero-based page. With totalPage 10 and currentPage 9,
                // nothing is reported.
                if (pagingInfo!!.currentPage < pagingInfo!!.totalPage - 1) {
                    listener?.onPageIndexClicked(pagingInfo!!.currentPage + 1)
                }
            }
        }
    }

    fun setOnClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    fun display(pagingInfo: PagingInfo, isNightMode: Boolean = false) {
        this.pagingInfo = pagingInfo
        // Example: minIndex 3 and maxIndex 7 give [3,4,5,6,7], so five buttons labelled 4 to 8 are
        // shown, and with currentPage 5 the third is selected. Indices beyond five are not shown,
        // and a maxIndex below minIndex hides every button.
        val indexList = (pagingInfo.minIndex..pagingInfo.maxIndex).toList()
        pageIndexViews.forEachIndexed { index, button ->
            if (index < indexList.size) {
                button.visibility = VISIBLE
                val pageIndex = indexList[index]
                button.text = (pageIndex + 1).toString()
                button.isSelected = pageIndex == pagingInfo.currentPage
            } else {
                button.visibility = GONE
            }
            if (isNightMode) {
                TextViewCompat.setTextAppearance(button, R.style.DarkPagingIndexButton)
            }
        }
        if (isNightMode) {
            binding.btnPagePrev.setColorFilter(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
            binding.btnPageNext.setColorFilter(ContextCompat.getColor(context, com.brightcove.player.R.color.white))
            TextViewCompat.setTextAppearance(binding.btnPageMorePrev, R.style.DarkPagingIndexButton)
            TextViewCompat.setTextAppearance(binding.btnPageMoreNext, R.style.DarkPagingIndexButton)
        }
        binding.btnPagePrev.isEnabled = pagingInfo.currentPage > 0
        binding.btnPageNext.isEnabled = pagingInfo.currentPage < pagingInfo.totalPage - 1
        // Markers show only when pages lie outside the shown range: with totalPage 10 and range
        // 3..7 both show, while range 0..4 hides the left one.
        binding.btnPageMorePrev.visibility =
            if (pagingInfo.minIndex == 0) GONE else VISIBLE
        binding.btnPageMoreNext.visibility =
            if (pagingInfo.maxIndex == pagingInfo.totalPage - 1) GONE else VISIBLE
    }

    interface ItemClickListener {
        fun onPageIndexClicked(pageIndex: Int)
    }
}
