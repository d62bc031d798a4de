package app.inbox

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import com.galledex.content.model.SectionMenu
import com.sg.mc.android.itoday.R

/**
 * The root graph's actions that the inbox opens a push target with. Article, topic and section
 * landings carry the inbox's own flags as settable properties; the others are the graph-wide
 * actions as they are.
 */
object DeepLinkDirections {

    class OpenArticleDetails(val id: String) : NavDirections {
        var fromInbox = false

        override val actionId: Int get() = R.id.openArticleDetails

        override val arguments: Bundle get() = bundleOf("id" to id, "isFromInbox" to fromInbox)
    }

    class OpenTopicLanding(
        val topicId: String,
        val isFromArticleList: Boolean,
        val detailFromNavBar: Boolean,
        val isTopicIsMinuteTab: Boolean,
    ) : NavDirections {
        var isDeepLinkTopic = false

        override val actionId: Int get() = R.id.openTopicLanding

        // The minute-tab flag is the destination's isMinute; the other two flags are kept for
        // the destination to read if it wants them.
        override val arguments: Bundle
            get() = bundleOf(
                "topicId" to topicId,
                "isVideoProgram" to false,
                "isCategory" to false,
                "isMinute" to isTopicIsMinuteTab,
                "isFromArticleList" to isFromArticleList,
                "detailFromNavBar" to detailFromNavBar,
                "isDeepLinkTopic" to isDeepLinkTopic,
            )
    }

    class OpenSectionLanding(val section: SectionMenu) : NavDirections {
        var isInbox = false
        var fromInbox = false

        override val actionId: Int get() = R.id.openSectionLanding

        override val arguments: Bundle
            get() = bundleOf("section" to section, "isFromInbox" to (isInbox || fromInbox))
    }

    fun openArticleDetails(id: String) = OpenArticleDetails(id)

    fun openTopicLanding(
        topicId: String,
        isFromArticleList: Boolean,
        detailFromNavBar: Boolean,
        isTopicIsMinuteTab: Boolean,
    ) = OpenTopicLanding(topicId, isFromArticleList, detailFromNavBar, isTopicIsMinuteTab)

    fun openSectionLanding(section: SectionMenu) = OpenSectionLanding(section)

    fun openPageNotFound(): NavDirections = MainNavDirections.openPageNotFound()

    fun openVideoDetails(id: String): NavDirections = MainNavDirections.openVideoDetails(id)

    fun openAuthorLanding(id: String): NavDirections = MainNavDirections.openAuthorLanding(id)

    fun openWatchProgramLanding(id: String): NavDirections = MainNavDirections.openWatchProgramLanding(id)

    fun openVodListing(): NavDirections = MainNavDirections.openVodListing()

    fun openVodAllVideo(): NavDirections = MainNavDirections.openVodAllVideo()
}
