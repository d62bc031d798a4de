/*
 * Models gallery content as a Content subtype holding an ordered list of images.
 */
package com.galledex.content.model

data class GalleryContent(
    val images: List<ImageContent>
) : Content()
