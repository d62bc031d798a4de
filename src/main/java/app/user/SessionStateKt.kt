/*
 * Two equivalent signed-in checks, with JvmName keeping their JVM names distinct.
 */
package app.user

fun SessionState.isSignedIn(): Boolean = this is AuthSuccess

@get:JvmName("isSignedInState")
val SessionState.isSignedIn: Boolean get() = this is AuthSuccess
