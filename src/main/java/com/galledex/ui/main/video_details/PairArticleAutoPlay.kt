/*
 * Pairs a graphical article with the video autoplay setting, both left unchanged.
 */
package com.galledex.ui.main.video_details

import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.main.details.article.GraphicalArticle

private fun pairArticleAutoPlay(
    article: GraphicalArticle,
    autoPlay: VideoAutoPlay
) = Pair(article, autoPlay)
