/*
 * Watches the article adapter for its first insertion, finds the first live blog item in the
 * current list and scrolls the fragment's story list to it in two steps: an immediate jump, then,
 * after 500 ms, a smooth scroll offset by the top of the nested live event list.
 */
package com.galledex.ui.main.details.article

import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.util.smoothScrollToPositionWithOffset

// Scrolls to the live blog item once items are inserted, then stops observing.
internal class LiveBlogScrollObserver(private val fragment: ArticleFragment) :
    RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // indexOfFirst returns -1 when no LiveBlog item exists, which equals
        // RecyclerView.NO_POSITION, so no scroll is attempted.
        val position =
            fragment.articleAdapter.currentList.indexOfFirst { it is ArticleDetailsItem.LiveBlog }
        if (position != RecyclerView.NO_POSITION) {
            // If the binding is already null nothing scrolls, but the observer is still removed
            // below.
            fragment.binding?.storyDetails?.let { recyclerView ->
                recyclerView.post {
                    recyclerView.scrollToPosition(position)
                    recyclerView.postDelayed(
                        {
                            // The delay gives layout time to bind a holder at that position; if
                            // none is attached yet, or it is not a LiveBlogVH, the smooth scroll
                            // is skipped.
                            recyclerView.findViewHolderForAdapterPosition(position)
                                ?.takeIf { it is LiveBlogVH }?.let { vh ->
                                    vh.itemView.findViewById<RecyclerView>(R.id.rv_live_event).let { child ->
                                        val offset = child.top
                                        recyclerView.smoothScrollToPositionWithOffset(
                                            position,
                                            offset
                                        )
                                    }
                                }
                        },
                        500
                    )
                }
            }
        }
        // Runs whether or not a live blog was found, so only the first insertion ever triggers
        // scrolling.
        fragment.articleAdapter.unregisterAdapterDataObserver(this)
    }
}
