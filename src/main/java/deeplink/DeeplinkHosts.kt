package deeplink

/**
 * The hosts of the app's own links (the deep-link host of the manifest), whose paths the app
 * resolves itself; links to any other host open as they are.
 */
object DeeplinkHosts {
    fun hosts(): Set<String> = setOf("www.news-portal.example")
}
