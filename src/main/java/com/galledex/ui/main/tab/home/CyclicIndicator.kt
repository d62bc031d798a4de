/*
 * Keeps a CircleIndicator2 dot row in step with a RecyclerView, folding positions from an
 * InfinityCarouselAdapter onto its realItemCount so the dots match the real items.
 * attachToRecyclerView must run first to store the list, since both overrides do nothing while it
 * is null.
 */
package com.galledex.ui.main.tab.home

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import me.relex.circleindicator.CircleIndicator2

class CyclicIndicator : CircleIndicator2 {
    private var recyclerView: RecyclerView? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    override fun animatePageSelected(position: Int) {
            recyclerView?.run {
                adapter?.let {
                    when {
                        // At either scroll end the edge dot wins over the position: the last dot
                        // when the list cannot scroll further right, the first dot at the left
                        // end.
                        !canScrollHorizontally(1) ->
                            super.animatePageSelected(it.itemCount - 1)
                        !canScrollHorizontally(-1) -> super.animatePageSelected(0)
                        // Example: position 7 with realItemCount 5 selects dot 2.
                        it is InfinityCarouselAdapter<*, *> -> super.animatePageSelected(position % it.realItemCount)
                        else -> super.animatePageSelected(position)
                    }
                }
            }
        }

    override fun attachToRecyclerView(recyclerView: RecyclerView, snapHelper: SnapHelper) {
        super.attachToRecyclerView(recyclerView, snapHelper)
        this.recyclerView = recyclerView;
    }


    override fun createIndicators(count: Int, currentItem: Int) {
            recyclerView?.adapter?.let {
                when (it) {
                    is InfinityCarouselAdapter<*, *> -> {
                        // An empty adapter keeps the passed count, so the modulo below is skipped.
                        if (it.itemCount > 0) {
                            val adapterItemCount = it.realItemCount
                            // Example: currentItem 12 with realItemCount 5 draws five dots and
                            // selects dot 2.
                            super.createIndicators(adapterItemCount, currentItem % adapterItemCount)
                        } else {
                            super.createIndicators(count, currentItem)
                        }
                    }
                    else -> super.createIndicators(count, currentItem)
                }
            }

    }

}
