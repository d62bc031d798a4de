/*
 * Holds a program's id, optional text fields, authors and widgets as one immutable value.
 */
package com.galledex.content.model

data class ProgramAnalytics(
    val id: String,
    val title: String?,
    val brief: String?,
    val url: String?,
    val authors: List<Author>,
    val source: String?,
    val stringPublishDate: String?,
    val ciaWidgets: List<CiaWidget>,
)
