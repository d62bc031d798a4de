package app.user

/**
 * SessionState is sealed, so all of its subclasses live in this module.
 */
sealed class SessionState
/**
 * SignedOut is a single shared instance, so every signed-out state is equal.
 */
object SignedOut: SessionState()
