/*
 * Builds a Gson that has the custom deserializers for each analytics media type and for Int, then
 * parses Omniture fragments to see which variant each field becomes. A field may arrive as an
 * object, a list or a string. The tests cover the variant chosen for each shape, a missing field,
 * a single object where a list variant is read, a shape a type does not accept, and a number sent
 * as text.
 */
package com.galledex.content.network.deserializer

import com.galledex.content.model.analytics.AnalyticsLiveBlog
import com.galledex.content.model.analytics.AnalyticsMedia
import com.galledex.content.model.analytics.AnalyticsPhotoGallery
import com.galledex.content.model.analytics.AnalyticsPodcast
import com.galledex.content.model.analytics.AnalyticsThumbnailPhoto
import com.galledex.content.model.analytics.AnalyticsVideo
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The analytics of an article read each media component in the shapes the server sends it. */
class AnalyticsDeserializersTest {

    /**
     * setLenient lets Gson accept non-strict JSON. The Int adapter applies to int fields of any
     * class parsed with this Gson, which the Counter test relies on.
     */
    private val gson: Gson = GsonBuilder()
        .setLenient()
        .registerTypeAdapter(AnalyticsThumbnailPhoto::class.java, AnalyticsThumbnailDeserializer())
        .registerTypeAdapter(AnalyticsPhotoGallery::class.java, AnalyticsPhotoGalleryDeserializer())
        .registerTypeAdapter(AnalyticsVideo::class.java, AnalyticsVideoDeserializer())
        .registerTypeAdapter(AnalyticsPodcast::class.java, AnalyticsPodcastDeserializer())
        .registerTypeAdapter(AnalyticsLiveBlog::class.java, AnalyticsLiveBlogDeserializer())
        .registerTypeAdapter(AnalyticsMedia::class.java, AnalyticsMediaDeserializer())
        .registerTypeAdapter(Int::class.java, IntDeserializer())
        .create()

    /**
     * Parses straight into the nested Omniture type, without the outer response.
     */
    private fun omniture(json: String) = gson.fromJson(json, ArticleAnalyticsResponse.Omniture::class.java)

    @Test
    fun readsEachMediaComponentAsObjectListOrText() {
        // The keys carry the mcs.aep. prefix that the Omniture fields are read from. Each media
        // field is given one of the shapes (object, list or text).
        val omniture = omniture(
            """{"mcs.aep.thumbnailphoto": {"mcs.aep.mediaid": "t1"},
                "mcs.aep.photo_gallery": [{"mcs.aep.mediaid": "g1"}, {"mcs.aep.mediaid": "g2"}],
                "mcs.aep.videos": [{"mcs.aep.mediaid": "v1"}],
                "mcs.aep.podcasts": "no podcast",
                "mcs.aep.liveblog": {"mcs.aep.mediatitle": "Live"},
                "mcs.aep.tts": "off"}"""
        )
        // Each field is cast to the variant the test expects for its shape, so a wrong variant
        // fails with a ClassCastException.
        assertEquals("t1", (omniture.thumbNailPhoto as AnalyticsThumbnailPhoto.ThumbnailPhotoObject).value?.mediaId)
        assertEquals(
            listOf("g1", "g2"),
            (omniture.photoGallery as AnalyticsPhotoGallery.PhotoGalleryList).value?.map { it.mediaId },
        )
        assertEquals("v1", (omniture.videos as AnalyticsVideo.VideoList).value?.single()?.mediaId)
        // Text-shaped components are compared whole, as string variants.
        assertEquals(AnalyticsPodcast.PodcastString("no podcast"), omniture.podcasts)
        assertEquals("Live", (omniture.liveBlog as AnalyticsLiveBlog.LiveBlogObject).value?.mediaTitle)
        assertEquals(AnalyticsMedia.AnalyticsMediaString("off"), omniture.tts)
    }

    @Test
    fun aMissingComponentStaysNullAndAnUnreadablePayloadBecomesNull() {
        // videos arrives as a single object. The test expects a VideoList holding null instead of
        // a failure, and podcasts, which is absent, stays null.
        val omniture = omniture("""{"mcs.aep.videos": {"mcs.aep.mediaid": "v1"}}""")
        assertNull(omniture.podcasts)
        assertEquals(AnalyticsVideo.VideoList(null), omniture.videos)
    }

    @Test(expected = JsonParseException::class)
    fun aComponentInAShapeItDoesNotTakeFailsTheResponse() {
        // The same single-object shape that videos tolerates is expected to throw
        // JsonParseException for the photo gallery, so the two deserializers treat it differently.
        omniture("""{"mcs.aep.photo_gallery": {"mcs.aep.mediaid": "g1"}}""")
    }

    /**
     * The default of -1 shows whether the deserializer wrote the field: it stays -1 when the text
     * is not a number.
     */
    private class Counter(val count: Int = -1)

    @Test
    fun aNumberSentAsTextIsReadAndMalformedNumbersKeepTheDefault() {
        /**
         * "12" is a JSON string but is read as 12, while "twelve" leaves the default in place.
         */
        assertEquals(12, gson.fromJson("""{"count": "12"}""", Counter::class.java).count)
        assertEquals(-1, gson.fromJson("""{"count": "twelve"}""", Counter::class.java).count)
    }
}
