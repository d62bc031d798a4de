/*
 * Holds optional audio metadata, and every field defaults to null.
 */
package app.tts2

data class TextToSpeech(
    val audioId: String? = null,
    val audioTitle: String? = null,
    val audioDuration: Float? = null,
    val audioPublishedDate: String? = null
)
