/*
 * Holds the reduced fields of a story, handing identifiers, type and media type to GeneralStory
 * while keeping title, thumbnail, links and origin data here.
 */
package com.galledex.content.model

data class LiteStory(
    override val id: String,
    override val nid: String?,
    override val tid: String?,
    override val uuid: String?,
    override val type: StoryType,
    override val mediaType: StoryMediaType,
    val title: String?,
    val thumbnailUrl: String?,
    val landingPage: String?,
    val contentOrigin: String?,
    val contentOriginId: String?,
    val relatedStoryType: Int?,
    val url: String?
) : GeneralStory(id, nid, tid, uuid, type, mediaType)
