/*
 * Parses a user-info JSON with Gson and checks that UserInfoMapper.toUserInfo keeps the bookmarks
 * and merges the four subscription lists into one typed list. A response with no user data must
 * give empty lists.
 */
package com.galledex.content.mapper

import app.api.model.UserInfoResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The followed topics, authors and programs of the user come back typed by the list they were in. */
class UserInfoMapperTest {

    @Test
    fun typesEachSubscriptionByItsListAndKeepsBookmarks() {
        val response = Gson().fromJson(
            """{"todayrevamp": {"bookmarks": [{"uuid": "b1", "isDeleted": false}],
                "subscriptions": {"topics": [{"uuid": "t1"}], "authors": [{"uuid": "a1", "isDeleted": true}],
                "video_programs": [{"uuid": "v1"}], "audio_programs": [{"uuid": "p1"}]}}}""",
            UserInfoResponse::class.java,
        )
        val info = UserInfoMapper.toUserInfo(response)
        assertEquals(listOf("b1"), info.bookmarks.map { it.uuid })
        // Each subscription's type is its list's position: topics 1, authors 2, video programs 3
        // and audio programs 4. The merged list keeps that order.
        assertEquals(
            listOf("t1" to 1, "a1" to 2, "v1" to 3, "p1" to 4),
            info.subscriptions.map { it.uuid to it.type },
        )
        // Index 1 is author a1, whose isDeleted flag is carried through.
        assertEquals(true, info.subscriptions[1].isDeleted)
    }

    @Test
    fun noUserDataGivesAnEmptyUserInfo() {
        // An empty response yields empty lists rather than a failure.
        val info = UserInfoMapper.toUserInfo(UserInfoResponse())
        assertTrue(info.bookmarks.isEmpty() && info.subscriptions.isEmpty())
    }
}
