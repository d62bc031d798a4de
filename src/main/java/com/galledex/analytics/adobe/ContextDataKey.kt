/*
 * Holds the fixed strings used for analytics context data: most are keys with the "mcs.sdk4."
 * prefix, a few use the "s." or "a." prefixes, and some (site names, login sources, "Free", "New",
 * "NA", "true") are meant as values rather than keys. Several differently named constants hold the
 * same string, so putting both into one context map leaves a single entry, the later put replacing
 * the earlier. The internal val members are visible only inside this module and, unlike const val,
 * are read through the object instead of being inlined where they are used.
 */
package com.galledex.analytics.adobe

/**
 * Adobe context data keys
 */
object ContextDataKey {

    /**
     * Not a compile-time constant, so it cannot appear in an annotation argument or another const
     * val initializer.
     */
    internal val CONTENT_VARIANT = "mcs.sdk4.contentvariant"
    internal val AUTHOR_NAME = "mcs.sdk4.authorname"
    internal val SITE_SECTION = "mcs.sdk4.sitesection"
    const val SUBSECTION = "mcs.sdk4.subsection"
    internal val SITE_SOURCE = "mcs.sdk4.sitesource"
    /**
     * Holds the same string as CIA below, so the two names address one key.
     */
    internal val CIA_KEYWORDS = "mcs.sdk4.ciakeywords"
    /**
     * Differs from CMS below: this key ends in "cmkeywords", while CMS ends in "cmkw", so they are
     * separate entries in a context map.
     */
    internal val CMS_KEYWORDS = "mcs.sdk4.cmkeywords"


    internal val CMS = "mcs.sdk4.cmkw"
    internal val CIA = "mcs.sdk4.ciakeywords"

    // Common
    const val SITE = "mcs.sdk4.site"
    const val PAGE_NAME = "mcs.sdk4.pagename"
    const val PAGE_URL = "mcs.sdk4.pageurl"
    const val PROPERTY = "mcs.sdk4.property"
    const val SITE_LANG = "mcs.sdk4.sitelanguage"

    // Content page
    const val CUSTOM_PAGE_VIEW = "mcs.sdk4.cpv"
    /**
     * Same string as CLICKED_LINK_COUNT further down.
     */
    const val CLICK_LINK_COUNT = "mcs.sdk4.clickedlinkcount"
    const val CONTENT_NAME = "mcs.sdk4.contentname"
    const val MEDIA_TYPE = "mcs.sdk4.mediatype"
    const val CONTENT_TYPE = "mcs.sdk4.contenttype"
    const val THREE_SIXTY_UID = "mcs.sdk4.uid"
    const val DEVICE_ID = "mcs.sdk4.mobiledeviceid"
    const val SSO_ID = "mcs.sdk4.ssoid"
    const val MEDIA_CATEGORY = "mcs.sdk4.mediacategory"
    const val FEATURED_CONTENT = "mcs.sdk4.featuredcontent"
    const val IDENTITY_PROVIDER_ID = "mcs.sdk4.identityproviderid"
    const val RELYING_PARTY_ID = "mcs.sdk4.relyingpartyid"
    const val LOGIN_SOURCE = "mcs.sdk4.loginsource"
    const val SSO_SIGNUP = "mcs.sdk4.ssosignup"
    const val SSO_SIGNIN = "mcs.sdk4.ssosignin"
    const val SSO_RESET_PASSWORD = "mcs.sdk4.resetpassword"
    const val LOGIN_STATUS = "mcs.sdk4.loginstatus"
    const val MARK_CONTENT_CLICKS = "mcs.sdk4.usermarkedcontentclicks"
    const val MARK_CONTENT = "mcs.sdk4.usermarkedcontent"
    /**
     * Same string as PAGEURL_VAR further down.
     */
    const val PAGE_URL_EVAR = "mcs.sdk4.pageurlevar"
    const val MASTER_REF_ID = "mcs.sdk4.masrefid"
    const val CONTENT_ID = "mcs.sdk4.contentid"
    const val DIVISION = "mcs.sdk4.division"
    const val CONTENT_TITLE = "mcs.sdk4.contenttitle"
    const val SUBSECTION_1 = "mcs.sdk4.subsection1"
    const val SUBSECTION_2 = "mcs.sdk4.subsection2"
    const val SUBSECTION_3 = "mcs.sdk4.subsection3"
    const val HIERARCHY_1 = "mcs.sdk4.hier1"
    const val CONTENT_AUTHOR = "mcs.sdk4.contentauthor"
    const val CONTENT_LENGTH = "mcs.sdk4.contentlength"
    const val CONTENT_PUBLISHED_DATE = "mcs.sdk4.contentpublishdate"
    const val USER_TYPE = "mcs.sdk4.usertype"
    const val GENDER = "mcs.sdk4.gender"
    const val AGE = "mcs.sdk4.age"
    internal val SPONSOR_NAME = "mcs.sdk4.sponsor"
    const val NEW_REPEAT = "mcs.sdk4.newrepeat"
    /**
     * Uses the "s." prefix instead of "mcs.sdk4.", so it sits outside the custom key group used by
     * most entries here.
     */
    const val VISITOR_NAMESPACE = "s.visitorNamespace"
    /**
     * Same string as CUSTOM_PAGE_NAME further down.
     */
    const val CUSTOM_PAGE = "mcs.sdk4.custompagename"
    const val HOUR_OF_DAY = "mcs.sdk4.hourofday"
    const val PREVIOUS_PAGE = "mcs.sdk4.previouspage"
    const val UUID = "mcs.sdk4.uuid"
    const val HOUSE_ID = "mcs.sdk4.houseid"
    const val DAY_OF_WEEK = "mcs.sdk4.dayofweek"
    const val DAY_TYPE = "mcs.sdk4.daytype"
    const val CONTENT_DOC_TYPE = "mcs.sdk4.doctype"
    const val PARENT_DOC_INFO = "mcs.sdk4.parentdocinfo"
    const val CONTENT_THEME = "mcs.sdk4.contenttheme"

    // Inbox
    const val INBOX_MESSAGE_COUNT = "mcs.sdk4.numberofinboxmsg"
    const val AUTO_DELETE_MESSAGE_COUNT = "mcs.sdk4.automaticdeletcount"
    /**
     * Same string as INTERNAL_ID below, so an inbox launch type and an internal id written to one
     * map share a single entry.
     */
    const val INBOX_LAUNCH_TYPE_IND = "mcs.sdk4.internalid"
    /**
     * Same string as CLICK_ACTION_NAME below.
     */
    const val INBOX_ACTION_NAME = "mcs.sdk4.actionname"
    const val CONTEXT_MAPPING_A_CONTENT_TYPE = "s.Media.contextDataMapping.a.contentType"
    const val MEDIA_REFERENCE_ID = "mcs.sdk4.mediareferenceid"
    const val MEDIA_SERIES_NAME = "mcs.sdk4.mediaseriesname"
    const val MEDIA_DURATION = "mcs.sdk4.mediaduration"
    /**
     * Uses the "a.media." prefix, as do MEDIA_PLAYER_NAME, MEDIA_DURATION_NEW, MEDIA_VIEW and
     * UNIQUE_VIEW.
     */
    const val MEDIA_NAME = "a.media.name"
    const val MEDIA_PLAYER_NAME = "a.media.playername"
    const val MEDIA_INFO = "mcs.sdk4.mediainfo"
    const val MEDIA_ID = "mcs.sdk4.mediaid"
    const val INTERNAL_ID = "mcs.sdk4.internalid"
    /**
     * Same string as FEATURED_CONTENT above; FEATURED_EVENT below is a separate key.
     */
    const val FEATURED_EVENT_CONTENT = "mcs.sdk4.featuredcontent"
    /**
     * FREE and NEW are plain values with no prefix, not context data keys.
     */
    const val FREE = "Free"
    const val NEW = "New"
    const val CLICK_ACTION_NAME = "mcs.sdk4.actionname"
    const val FEATURED_EVENT = "mcs.sdk4.featuredevent"


    const val CLICKED_LINK_COUNT = "mcs.sdk4.clickedlinkcount"
    const val CLICKED_LINK_NAME = "mcs.sdk4.clickedlinkname"
    const val PAGEURL_VAR= "mcs.sdk4.pageurlevar"
    const val MEDIA_SOURCE = "mcs.sdk4.mediasource"
    const val MEDIA_DURATION_NEW = "a.media.duration"
    const val MEDIA_CONTENT_TYPE_NEW = "a.contenttypenew"
    const val CONTENT_TYPE_NEW = "mcs.sdk4.contenttypenew"
    const val MEDIA_CONTENT_TYPE = "mcs.sdk4.mediacontenttype"
    const val AUDIO_TYPE = "mcs.sdk4.audiotype"
    const val VIDEO_TYPE= "mcs.sdk4.videotype"
    const val MEDIA_PLAYER = "mcs.sdk4.mediaplayer"
    const val TTS_PLAY = "mcs.sdk4.ttsplay"
    const val CONTENT_SOURCE = "mcs.sdk4.contentsource"
    const val SOCIAL_SHARE = "mcs.sdk4.socialshares"
    const val DELETE_MSG_COUNT= "mcs.sdk4.deletemsgcount"
    const val DELETE_ALL_MESSAGE_COUNT= "mcs.sdk4.clearallmsgcount"
    const val MULTIPLE_DELETE_MESSAGE_COUNT= "mcs.sdk4.multipledeletecount"
    const val SINGLE_DELETE_MESSAGE_COUNT= "mcs.sdk4.deletecount"
    const val FEATURED_TTS_IMPRESSION = "mcs.sdk4.ttsimpression"
    const val CUSTOM_PAGE_NAME = "mcs.sdk4.custompagename"
    /**
     * The four LOGIN_SOURCE_ values hold values for the LOGIN_SOURCE key and differ in letter
     * case, for example "FACEBOOK" versus "Apple", so comparisons against them are case sensitive.
     */
    const val LOGIN_SOURCE_VALNEDOR = "ValneDor"
    const val LOGIN_SOURCE_FACEBOOK = "FACEBOOK"
    const val LOGIN_SOURCE_APPLE = "Apple"
    const val LOGIN_SOURCE_GOOGLE = "Google"
    const val MEDIA_VIDEO = "mcs.sdk4.videos"
    const val MEDIA_URL = "mcs.sdk4.mediaurl"
    const val MEDIA_TITLE = "mcs.sdk4.mediatitle"
    const val MEDIA_VIEW = "a.media.view"
    const val PUSH_NOTIFICATION = "mcs.sdk4.mobilepushnotifications"
    /**
     * NA and TRUE_VALUE are values, not keys.
     */
    const val NA = "NA"
    const val TRUE_VALUE= "true"
    const val UNIQUE_VIEW= "a.media.uniqueview"
    const val PODCASTS= "mcs.sdk4.podcasts"
    const val PHOTO_GALLERY= "mcs.sdk4.photo_gallery"
    const val PHOTO_GALLERY_ITEM= "mcs.sdk4.photo_gallery_photo"
    const val PODCAST_ITEM= "mcs.sdk4.podcast"
    const val MEDIA_PUBLISH_DATE= "mcs.sdk4.mediapublishdate"
    /**
     * PODCAST_URL_EXTER, VIDEO_URL and VIDEO_URL_EXTER all hold the same string, so podcast and
     * video URLs written into one map land on one entry.
     */
    const val PODCAST_URL_EXTER = "mcs.sdk4.videourl"
    const val THUMBNAIL_PHOTO = "mcs.sdk4.thumbnailphoto"
    const val THUMBNAIL_URL = "mcs.sdk4.thumbnailurl"
    const val VIDEO_URL = "mcs.sdk4.videourl"
    const val VIDEO_URL_EXTER = "mcs.sdk4.videourl"
    const val ARTICLE_URL = "mcs.sdk4.articleurl"
    const val LOTAME_ID = "mcs.sdk4.lotameid"
    const val PERCENTAGE_VIEWED = "mcs.sdk4.percentageofpage"


    /********************
     ** Analytics
     ***********************/

    // Sites
    const val VALNEDOR = "valnedor"
    /**
     * VALNEDOR, TODAY and the two "today Android" constants are values, not keys; PAGE_SECTION
     * below is a key again.
     */
    const val TODAY = "today"
    const val DEFAULT_SERVER_KEY = "today Android"
    /**
     * Same string as DEFAULT_SERVER_KEY, so either name yields "today Android".
     */
    const val TODAY_ANDROID = "today Android"
    const val PAGE_SECTION = "mcs.sdk4.pagesection"

    const val CONTEXT_DATA_SERVER = "mcs.sdk4.server"
    const val LIVE_BLOG = "mcs.sdk4.liveblog"
    /**
     * Another internal val, so it is not a compile-time constant and is visible only inside this
     * module.
     */
    internal val CHANNEL = "mcs.sdk4.channel"
}
