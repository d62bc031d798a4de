package com.galledex.content.model

import com.galledex.ui.main.tab.AdItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/**
 * The radio's on-air programme is the one whose window holds the moment, in Singapore time; a discover
 * block lays out its components in rounds.
 */
class RadioScheduleTest {

    @Test
    fun aLateProgrammeIsStillOnAirAfterMidnight() {
        val lateNight = RadioProgramme("23:00", "0200", "Late Night Talk", null, null, null, null)
        val schedule = RadioSchedule("programmes", "radio", listOf(RadioProgramme("06:00", "0400", "The Morning Drive", null, null, null, null), lateNight), null, null)

        // Tuesday, 00:30 in Singapore: the talk that began at 23:00 on Monday runs until 01:00.
        val afterMidnight = OffsetDateTime.of(2025, 6, 10, 0, 30, 0, 0, ZoneOffset.ofHours(8)).toInstant()

        assertEquals(lateNight, schedule.getOnAirProgramme(afterMidnight))
    }

    /** A load-more discover block shows its first ad in round one and its second in round two. */
    @Test
    fun eachRoundOfALoadMoreDiscoverBlockShowsItsOwnAd() {
        fun ad(label: String) = AdsComponent("", "", label, true, 0, null)
        val article = RelatedArticle("r1", "Story", null, null, null, null, null, null, null, null, null, 1)
        val block = RecommendForYouLoadMoreDiscoverComponent("d1", "d1", null, false, 0, listOf(article), emptyList(), listOf(ad("Ad 1"), ad("Ad 2")))

        assertEquals(listOf("Ad 1", "Ad 2"), block.toLandingItems(0, 0).filterIsInstance<AdItem>().map { it.label })
    }
}
