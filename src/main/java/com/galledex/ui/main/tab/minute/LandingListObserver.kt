/*
 * Turns a successful component-details response into a header plus a block of stories and places
 * them ahead of the landing list's current items. Unless the response sets excludeDedupe to 1,
 * articles matching the fragment's article nid or any loaded preview item are filtered out first.
 * Non-success resources are ignored. A null or empty filtered list adds nothing, but the existing
 * list is still resubmitted.
 */
package com.galledex.ui.main.tab.minute

import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.toStory
import com.galledex.content.network.response.ComponentDetailsResponse
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.ui.main.tab.ExternalContentItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.home.LandingAdapter

class LandingListObserver(
    private val fragment: MinutesFragment,
    private val previewAdapter: MinutePreviewAdapter,
    private val landingAdapter: LandingAdapter,
) : (Resource<ComponentDetailsResponse>) -> Unit {
    override fun invoke(it: Resource<ComponentDetailsResponse>) {
        if (it.status == Status.SUCCESS) {
            val excludePreviewArticles =
                it.data?.result?.excludeDedupe == 1 // By Default Preview will be removed. Preview logics are applied about the removal of articles.

            // Only an exact 1 keeps the raw list; a null result or any other value takes the
            // filtering branch.
            val componentDetailFiltered = if (excludePreviewArticles) {
                it.data?.result?.data
            } else {
                val excludeList = mutableListOf<String>()
                fragment.articleNid?.let { nid -> excludeList.add(nid) }

                // The range runs 1..itemCount and each position is shifted back by one, so peek
                // reads indexes 0 to itemCount-1; with zero items the loop does not run.
                for (position in IntRange(1, previewAdapter.itemCount)) {
                    val previewArticle = previewAdapter.peek(position - 1)?.article
                    previewArticle?.id?.let { id -> excludeList.add(id) }
                }
                it.data?.result?.data?.filter { article ->
                    !excludeList.contains(article.nid)
                }
            }?.map {
                 it.toStory()
            }
            // New items go first and the adapter's current items are appended after them, so each
            // success stacks another block above the older ones.
            val landingItemList = ArrayList<LandingItem>()
            if (!componentDetailFiltered.isNullOrEmpty()) {
                landingItemList.add(
                    HomeLabel(
                        it.data?.result?.title,
                        R.color.transparent,
                    ),
                )
                landingItemList.add(
                    ExternalContentItem(
                        it.data?.result?.uuid ?: "",
                        componentDetailFiltered,
                        it.data?.result?.viewMoreTitle,
                        R.color.transparent,
                        it.data?.result?.viewMoreUrlFieldId ?: "",
                    ),
                )
            }
            val currentLandingItems = landingAdapter.currentList
            landingItemList.addAll(currentLandingItems)
            landingAdapter.submitList(landingItemList)
        }
    }
}
