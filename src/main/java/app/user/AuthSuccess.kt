package app.user

/**
 * The signed-in state: the user the Mobile SSO token belongs to, and that token.
 */
data class AuthSuccess(val user: User, val token: String) : SessionState() {
    fun get(): User = user
}
