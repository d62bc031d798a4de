/*
 * Adds a script and an optional url to ArticleDetails, passing id and uuid up to its constructor.
 */
package com.galledex.content.model

data class MicroSite(override val id : String, override val uuid : String?,
                     val script : String, val url:String?) : ArticleDetails(id, uuid)
