/*
 * Holds a user's id and several name fields as immutable values.
 */
package app.user

data class User(val id: String, val name: String, val firstName: String, val lastName: String, val fullName: String)
