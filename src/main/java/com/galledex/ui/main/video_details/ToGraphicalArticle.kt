/*
 * Builds a GraphicalArticle from an article and a text size by passing both straight to its
 * constructor.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.Article
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.details.article.GraphicalArticle

internal fun toGraphicalArticle(
    article: Article,
    textSize: TextSize
) = GraphicalArticle(article, textSize)
