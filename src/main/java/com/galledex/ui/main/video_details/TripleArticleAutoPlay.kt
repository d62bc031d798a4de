/*
 * Extends an article-autoplay pair into a triple by appending the programme map of strings,
 * keeping the pair's order.
 */
package com.galledex.ui.main.video_details

import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.main.details.article.GraphicalArticle

private fun tripleArticleAutoPlay(
    pair: Pair<GraphicalArticle, VideoAutoPlay>,
    programme: Map<String, String>
) = Triple(pair.first, pair.second, programme)
