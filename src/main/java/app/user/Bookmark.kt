package app.user

/**
 * Represents a bookmark.
 *
 * @property path the path of a bookmarked page.
 *
 */
data class Bookmark(
    val path: String? = null,
    val uuid: String? = null,
    val entityId: String? = null,
    val isDeleted: Boolean? = null
)
