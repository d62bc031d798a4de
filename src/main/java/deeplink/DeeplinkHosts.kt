package deeplink

/**
 * The web hosts of the app's own site (R.string.deep_link_host and its bare domain); links on
 * them are translated into app destinations, any other link opens as a web page.
 */
object DeeplinkHosts {
    fun hosts(): List<String> = listOf("www.news-portal.example", "news-portal.example")
}
