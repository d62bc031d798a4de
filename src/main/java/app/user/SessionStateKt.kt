package app.user

/**
 * Only AuthSuccess counts as signed in; SignedOut and every other state give false.
 */
fun SessionState.isSignedIn(): Boolean = this is AuthSuccess

val SessionState.isSignedIn: Boolean get() = isSignedIn()
