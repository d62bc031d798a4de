/*
 * Groups a user's bookmarks and subscriptions in lists that can be changed.
 */
package app.user

data class UserInfo(val bookmarks: MutableList<Bookmark>, val subscriptions: MutableList<Subscription>)
