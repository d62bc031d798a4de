/*
 * Parses a component-details JSON with a plain Gson and checks that each field is read from its
 * snake_case or prefixed key. It also checks that an empty object still gives an empty data list.
 */
package com.galledex.content.network.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A component's details are read under the keys the content API sends. */
class ComponentDetailsResponseTest {

    @Test
    fun readsStoriesPagingAndDedupeAndToleratesAnEmptyAnswer() {
        val response = Gson().fromJson(
            """{"result": {"data": [{"nid": "11", "title": "One"}], "view_more_url": "/news",
                "field_count": 12, "field_offset": 24, "exclude_dedupe": 1, "widget_id": "w9",
                "24lb_token": "tok"}}""",
            ComponentDetailsResponse::class.java,
        )
        with(response.result) {
            // Stories are read from the data list by their nid key.
            assertEquals(listOf("11"), data.map { it.nid })
            assertEquals("/news", viewMoreUrl)
            // The count 12, offset 24 and exclude_dedupe 1 are read as numbers from their keys.
            assertEquals(Triple(12, 24, 1), Triple(fieldCount, fieldOffset, excludeDedupe))
            // The live-blog token comes from the key that starts with a digit.
            assertEquals("w9" to "tok", widgetId to liveBlogToken)
        }
        // With no result key, result and its data are still non-null, and data is empty.
        assertTrue(Gson().fromJson("{}", ComponentDetailsResponse::class.java).result.data.isEmpty())
    }
}
