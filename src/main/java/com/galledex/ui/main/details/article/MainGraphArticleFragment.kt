/*
 * Implements the article screen's navigation hooks for the main navigation graph. Each request
 * becomes a generated MainGraphArticleFragmentDirections action on the fragment's NavController,
 * and snack bars are forced to be non-dismissable.
 */
package com.galledex.ui.main.details.article

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SectionMenu
import com.galledex.ui.PendingAction

class MainGraphArticleFragment : ArticleFragment() {

    override fun openArticleDetails(id: String) {
        findNavController().navigate(MainGraphArticleFragmentDirections.openArticleDetails(id))
    }

    override fun openVideoDetails(id: String) {
        findNavController().navigate(MainGraphArticleFragmentDirections.openVideoDetails(id))
    }

    override fun openAllVideos() {
        findNavController().navigate(MainGraphArticleFragmentDirections.openVodAllVideo())
    }

    override fun openSectionLanding(id: String) {
        // Only the id is known here, so the section is passed with an empty second field.
        findNavController().navigate(MainGraphArticleFragmentDirections.openSectionLanding(SectionMenu(id, "")))
    }

    override fun openTopicLanding(id: String, isCategory: Boolean, isDeepLinkTopic: Boolean) {
        findNavController().navigate(MainGraphArticleFragmentDirections.openTopicLanding(id, isCategory, isDeepLinkTopic, false))
    }

    override fun openAuthorScreen(authorId: String, brand: String) {
        // Author pages open as a web page built from the base_url string resource; for example, id
        // 42 gives base_url followed by /node/42, and the page view is recorded under /author/42.
        val uri = "${getString(R.string.base_url)}/node/$authorId"
        findNavController().navigate(MainGraphArticleFragmentDirections.openInAppWebView(uri))
        analyticsManager.trackPage("/author/$authorId", "today", null)
    }

    override fun openAllVod() {
        findNavController().navigate(MainGraphArticleFragmentDirections.openVodListing())
    }

    override fun requestLogin(pendingAction: PendingAction) {
        findNavController().navigate(MainGraphArticleFragmentDirections.openAuthentication(pendingAction))
    }

    override fun showSnackBar(
        msg: String, icon: Int?, iconColor: Int?,
        textColor: Int?, backgroundColor: Int?, isDismissAble: Boolean,
        clickListener: View.OnClickListener?,
    ) {
        // The caller's isDismissAble is ignored, and false is always passed on.
        super.showSnackBar(
            msg, icon, iconColor, textColor, backgroundColor,
            false, clickListener,
        )
    }
}
