/*
 * Tracks the first visible row of the minutes list. When that row becomes index 1 and analytics is
 * enabled, it fires analytics for the view model's current article, unless that article's id
 * matches the fragment's stored article.
 */
package com.galledex.ui.main.tab.minute

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentMinutesBinding

class MinutesScrollListener(
    private val binding: FragmentMinutesBinding,
    private val fragment: MinutesFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Holds the first visible position, which is -1 when no item is shown. The cast assumes
        // the list uses a LinearLayoutManager.
        val lastVisibleItemPosition =
            (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // Acting only on a change keeps analytics from firing on every scroll pixel; for example,
        // scrolling within row 1 keeps the index at 1 and triggers nothing more.
        if (lastVisibleItemPosition != fragment.firstVisibleItemIndex) {
            fragment.firstVisibleItemIndex = lastVisibleItemPosition
            val currentArticle = fragment.viewModel.article.value?.article
            // check if index is the next item and analytics is enabled
            if (fragment.firstVisibleItemIndex == 1 && fragment.isAnalyticsFire) {
                if (currentArticle?.id != fragment.articledata?.id) {
                    fragment.triggerAnalytics(currentArticle)
                }
            }
        }
    }
}
