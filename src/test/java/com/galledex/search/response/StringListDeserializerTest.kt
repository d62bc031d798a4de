package com.galledex.search.response

import com.galledex.content.di.ContentModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import search.model.SearchResultResponse

/** A search hit's list fields arrive as one value or as a list; the app's Gson reads both as a list. */
class StringListDeserializerTest {

    @Test
    fun aFieldSentAsOneValueOrAsAListReadsAsAListAndAMissingOneStaysNull() {
        val hit = ContentModule.providesGson().fromJson(
            """{"nid": "1", "categories": "World", "author": ["Ann", "Bob"]}""", SearchResultResponse::class.java
        )
        assertEquals(listOf("World"), hit.categories?.values)
        assertEquals(listOf("Ann", "Bob"), hit.authors?.values)
        assertNull(hit.myFeed)
    }
}
