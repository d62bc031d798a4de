/*
 * Function object that forwards each breaking-news list it receives straight to the adapter's
 * submitList.
 */
package com.galledex.ui.main.tab.home

import com.galledex.content.model.BreakingNews

internal class BreakingNewsSubmitter(
    private val breakingNewsAdapter: BreakingNewsAdapter,
) : (List<BreakingNews>) -> Unit {
    override fun invoke(list: List<BreakingNews>) {
        breakingNewsAdapter.submitList(list)
    }
}
