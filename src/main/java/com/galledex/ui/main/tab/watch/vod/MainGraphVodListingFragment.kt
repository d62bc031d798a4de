/*
 * Hosts the VOD listing inside the main navigation graph. After the parent creates the view, the
 * root view's bottom padding is set to zero. Item clicks become a navigation action chosen by
 * story type, and snack bars are shown without the bottom-bar shift.
 */
package com.galledex.ui.main.tab.watch.vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.sg.mc.android.itoday.R
import com.galledex.content.model.StoryType
import com.galledex.content.model.VodListing

class MainGraphVodListingFragment : VodListingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Remove the bottom padding of the root view
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            findViewById<View>(R.id.root_view)?.let {
                it.updatePadding(bottom = 0)
            }
        }
    }

    override fun onVodListingItemClick(data: VodListing) {
        // tid is the id passed to every destination, including the topic-landing fallback for
        // watch programs.
        val id = data.tid

        // This when is an expression with no else branch, so it must cover every StoryType case,
        // and a new case needs its own branch here.
        val navAction = when (data.type) {
            StoryType.ARTICLE -> MainGraphVodListingFragmentDirections.openArticleDetails(id)
            StoryType.MINUTE -> MainGraphVodListingFragmentDirections.openMinuteDetail(id)
            StoryType.VIDEO -> MainGraphVodListingFragmentDirections.openVideoDetails(id)
            StoryType.TOPIC_LANDING -> MainGraphVodListingFragmentDirections.openTopicLanding(
                id,
                true,
                false,
                false
            )
            // CATEGORY opens the same topic landing as TOPIC_LANDING; only the third argument
            // differs, true here and false there.
            StoryType.CATEGORY -> MainGraphVodListingFragmentDirections.openTopicLanding(
                id,
                true,
                true,
                false
            )
            StoryType.WATCH_PROGRAM -> {
                // A watch program opens its own landing page only when landingPage is non-null and
                // non-empty. A null or empty value falls through to the topic landing, called with
                // the same arguments as TOPIC_LANDING.
                data.landingPage?.takeIf { it.isNotEmpty() }?.let {
                    MainGraphVodListingFragmentDirections.openWatchProgramLanding(it)
                } ?: MainGraphVodListingFragmentDirections.openTopicLanding(
                    id,
                    true,
                    false,
                    false
                )
            }
        }
        findNavController().navigate(navAction)
    }

    override fun showSnackBar(
        message: String,
        messageId: Int?,
        buttonTextId: Int?,
        backgroundColorId: Int?,
        textColorId: Int?,
        actionHandler: Boolean,
        onRetry: View.OnClickListener?
    ) {
        super.showSnackBar(
            message,
            messageId,
            buttonTextId,
            backgroundColorId,
            textColorId,
            shiftForBottomBar = false,
            listener = onRetry
        )
    }
}
