package com.galledex.content.model

/**
 * What an article screen loads: an [Article] or a [MicroSite], both known by id and uuid.
 */
abstract class ArticleDetails(open val id: String, open val uuid: String?)
