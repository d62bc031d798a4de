/*
 * Immutable pair of an optional caption and a list of hero gallery items.
 */
package com.galledex.content.mapper

import com.galledex.content.model.Article

data class GalleryEvent(val caption: String?, val galleryItems: List<Article.HeroMedia.GalleryItem>)
