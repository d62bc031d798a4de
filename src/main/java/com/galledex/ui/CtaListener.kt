/*
 * Callbacks through which UI elements ask their host to open a target, given by an id, by a url,
 * or by nothing for the fixed listings.
 */
package com.galledex.ui

interface CtaListener {
    fun openArticleDetails(mcId: String)
    fun openWatchLanding(nid: String)
    fun openJournalistListing(journalistId: String)
    fun openAuthor(url: String)
    fun openLanding(url: String)
    fun openUrl(url: String)
    fun openTopic(url: String)
    fun openAllVod()
    fun openMyFeed()
    fun openAllVideos()
    fun openVideo(url: String)
}
