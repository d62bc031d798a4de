/*
 * Plain unit tests, run without Robolectric, for the choices made by toSearchHit,
 * ArticleMapper.getVideoDurationString and toByLine. Both hit tests share one fixed now, so the
 * relative-time text is stable from run to run.
 */
package com.galledex.content.mapper

import com.galledex.content.model.StoryType
import com.galledex.content.network.response.ImageByLineSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.Instant
import search.model.SearchResultResponse
import search.model.StringList

/**
 * Held here until the mappers compile (they wait on TimeUtil, AndroidUtils2, ContentModule and the
 * landing items): the choices the search and article mappers make.
 */
class SearchAndArticleMapperChoicesTest {

    private val now = Instant.ofEpochSecond(1_700_000_000)

    @Test
    fun aStoryHitTakesTheFirstHeroPictureTheVideoOrAudioDurationAndItsFollowables() {
        // releaseDate is 7200 seconds before now, which the test expects to read "2 hours ago".
        // The hero video image is expected to win over the gallery one.
        val hit = SearchResultResponse(
            nid = "1", title = "Budget day", type = "video", uuid = "u1",
            releaseDate = now.epochSecond - 7200,
            heroVideoImageUrl = "v.jpg", heroGalleryImageUrl = StringList(mutableListOf("g.jpg")),
            audioDuration = "1:30", myFeed = StringList(mutableListOf("topic-1")),
        ).toSearchHit(now)!!
        assertEquals("v.jpg", hit.imageUrl)
        // "1:30" read as minutes and seconds gives 1 × 60 + 30 = 90.
        assertEquals(90, hit.durationInSeconds)
        assertEquals(StoryType.VIDEO, hit.type)
        assertEquals("2 hours ago", hit.timeDistance)
        assertEquals(listOf("topic-1"), hit.followingUuids)
    }

    @Test
    fun aTermHitReadsTheTermFieldsAndAHitWithoutIdsIsDropped() {
        // Only term fields are set, so the hit is expected to take its id, title, uuid and image
        // from them and to have no time text.
        val hit = SearchResultResponse(
            termTid = "7", termName = "Budget", termUuid = "u7", termVid = "category", termHeroImageUrl = "t.jpg",
        ).toSearchHit(now)!!
        assertEquals(listOf("7", "Budget", "u7", "t.jpg"), listOf(hit.id, hit.title, hit.uuid, hit.imageUrl))
        assertEquals(StoryType.CATEGORY, hit.type)
        assertNull(hit.timeDistance)
        // A response with neither a nid nor a term id gives null, so the hit is dropped.
        assertNull(SearchResultResponse(title = "orphan").toSearchHit(now))
    }

    @Test
    fun videoDurationsAreClockTextAndBylinesTakeTheFirstCredit() {
        // 90 seconds becomes minutes and seconds padded to two digits each; a non-integer string
        // gives null.
        assertEquals("01:30", ArticleMapper.getVideoDurationString("90"))
        assertNull(ArticleMapper.getVideoDurationString("12.5"))
        // Of several credits, only the first is used.
        assertEquals("Reuters", ImageByLineSource(byline = arrayListOf("Reuters", "AP")).toByLine())
    }
}
