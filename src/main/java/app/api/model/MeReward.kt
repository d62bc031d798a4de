/*
 * Holds a reward's name and an optional url that may be null.
 */
package app.api.model

data class MeReward (
    val name:String,
    val url:String?,
)
