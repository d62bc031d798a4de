/*
 * Root session state: only AuthSuccess counts as authenticated, and SignedOut never does.
 */
package app.user

sealed class SessionState {
    val isAuthenticated: Boolean get() = this is AuthSuccess
}
object SignedOut: SessionState()
