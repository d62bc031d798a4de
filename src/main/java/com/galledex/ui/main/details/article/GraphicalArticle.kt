/*
 * Pairs an article with the text size used to render it.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.Article
import com.galledex.settings.model.TextSize

data class GraphicalArticle(val article: Article, val textSize: TextSize) {
}
