package ads

/**
 * Outbrain's own pages that the app links to, such as the one the Outbrain logo on a
 * recommendation widget opens.
 */
object OutbrainLinks {
    private const val ABOUT_URL = "https://www.outbrain.com/what-is/"

    fun aboutUrl(): String = ABOUT_URL
}
