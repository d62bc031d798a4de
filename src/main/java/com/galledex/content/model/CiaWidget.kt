/*
 * Holds a widget's id, its optional title and its related articles.
 */
package com.galledex.content.model

data class CiaWidget(val id: String,
                     val title: String?,
                     val relatedArticle: List<RelatedArticle>)
