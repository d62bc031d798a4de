package com.galledex.analytics.adobe

/**
 * Adobe content path variables
 */
object AppPagePaths {

    // Paths

    /**
     * Home page path
     */
    const val HOME = "/"

    /**
     * Main menu page path
     */
    const val MAIN_MENU = "/main-menu"
    /**
     * Splash screen path
     */
    const val SPLASH_SCREEN = "/splash"

    /**
     * On boarding page path
     */
    const val ONBOARDING = "/onboarding"

    /**
     * Category listing page path
     */
    const val CATEGORY_LISTING = "/category/"

    /**
     * CA listing page path
     */
    const val CA_LISTING = "/news/current-affairs"

    /**
     * CA DEtail page path
     */
    const val CA_DETAIL = "/news/current-affairs/"

    /**
     * Watch page path
     */
    const val WATCH = "/watch"

    /**
     * Watch landing page path
     */
    const val WATCH_LANDING = "/watchlanding"

    /**
     * Watch programmes page path
     */
    const val WATCH_PROGRAMMES = "/watch/programmes"

    /**
     * Watch search page path
     */
    const val WATCH_SEARCH = "/watch/search"

    /**
     * Watch details page path
     */
    const val WATCH_DETAILS = "/watch-details"

    /**
     * Watch deep link page path
     */
    const val WATCH_PROGRAM = "/watch/program/"

    /**
     * All videos page path
     */
    const val ALL_VIDEOS = "/all-videos"

    /**
     * videos page path
     */
    const val VIDEOS = "/watch/all"

    /**
     * Watch listing page path
     */
    const val WATCH_ALL = "/watch/all"

    /**
     * Schedule page path
     */
    const val SCHEDULE = "/schedule/"

    /**
     * Podcasts page path
     */
    const val PODCASTS = "/podcasts"

    /**
     * Kept apart from SCHEDULE, which ends in a slash. This one has no trailing slash, so anything
     * appended joins it with no separator.
     */
    const val SCHEDULE_PROGRAM = "/schedule-program"
    
    /**
     * Listen page path
     */
    const val LISTEN = "/listen"

    /**
     * Program page path
     */
    const val PROGRAM = "/listen/programmes"
    /**
     * Me reward page path
     */
    const val MEREWARD = "/me-reward"

    /**
     * Minute page path
     */
    const val MINUTE = "/minute"

    /**
     * Search page path
     */
    const val SEARCH_PAGE = "/search"

    /**
     * Search results page path
     */
    const val SEARCH_RESULTS = "/search"

    /**
     * Topic listing page path
     */
    const val TOPIC_LISTING = "/topic/"

    /**
     * Topic listing page for videos path
     */
    const val TOPIC_VIDEO_LISTING = "videos/vodcasts/"

    /**
     * Bookmarks page path
     */
    const val BOOKMARKS_PAGE = "/bookmarks"

    /**
     *  Manage Interests page path
     */
    const val MANAGE_INTERESTS = "/profile/myfeed/manage-interests"

    /**
     *  Add topics page path
     */
    const val PROFILE_ADD_TOPICS = "/profile/manage-interests/add-topics"

    /**
     *  My Topics page path
     */
    const val PROFILE_MY_TOPICS = "/profile/manage-interests/my-topics"

    /**
     * Setting page path
     */
    const val SETTING = "/settings"

    /**
     Setting Edition page path
     */
    const val SETTING_EDITION = "/settings/edition"

    /**
     Setting Notification page path
     */
    const val SETTING_NOTIFICATION = "/settings/notification"

    /**
     App Font page path
     */
    const val APP_FONT = "/font-resize"

    /**
     Setting Display page path
     */
    const val SETTING_DISPLAY = "/settings/display"



    /**
     Discover page path
     */
    const val DISCOVER = "/discover"


    /**
     Author page path
     */
    const val AUTHOR_PAGE = "/author/"

    /**
     Source page path
     */
    const val SOURCE_LISTING = "/source/"

    /**
     Following page path
     */
    const val FOLLOWING = "/following"

    /**
     Inbox page path
     */
    const val INBOX = "/inbox-screen"

    /**
     Section page path
     */
    const val  SECTION = "/"

    /**
     Livestream detail page path
     */
    const val  LIVESTREAM_DETAIL = "/livestreams"

    /**
     my feed  page path
     */
    const val  MYFEED = "/my-feed"

    /**
     * Login page path
     */
    const val LOG_IN = "/login"

    /**
     * Sign in page path
     */
    const val SIGN_IN = "/signin"

    /**
     * Sign in meCOnnect page path
     */
    const val SIGN_IN_ME_CONNECT = "/signin-meConnect"

    /**
     * Sign up page path
     */
    const val SIGN_UP = "/signup"

    /**
     * Step1 of Sign up page path
     */
    const val REG_STEP_1 = "/signup:step_1"

    /**
     * Step2 of Sign up page path
     */
    const val REG_STEP_2 = "/signup:step_2"

    /**
     * Step3 of Sign up page path
     */
    const val REG_STEP_3 = "/signup:step_3"

    /**
     * Profile page path
     */
    const val PROFILE = "/profile"

    /**
     * Profile my feed page path
     */
    const val PROFILE_MYFEED = "/profile/myfeed"

    /**
     * Profile my feed page path
     */
    const val PROFILE_MY_FEED = "/profile/myfeed"

    /**
     * Profile my feed topic selection page path
     */
    const val PROFILE_MY_FEED_TOPIC_SELECTION = "/profile/myfeed/topic-selection"

    /**
     * Forgot Password page path
     */
    const val FORGOT_PASSWORD = "/reset-password"

    /**
     * Registration successful page path
     */
    const val REG_SUCCESS = "/signup:success"

    /**
     * Registration step page path
     */
    const val SIGN_UP_STEP = "/signup/step-"


    /**
     * Default onBoarding Login path
     */
    const val ON_BOARDING_DEFAULT_LOGIN = "/onboarding/login"

    /**
     * meConnect onBoarding Login path
     */
    const val ON_BOARDING_MECONNECT_LOGIN = "/onboarding/login-meConnect"

    /**
     * OnBoarding Welcome screen  path
     */
    const val ON_BOARDING_WELCOME  = "/onboarding/welcome"

    /**
     * OnBoarding topic screen  path
     */
    const val ON_BOARDING_TOPIC_SELECTION = "/onboarding/topic-selection"

    /**
     * OnBoarding Notification screen  path
     */
    const val ON_BOARDING_NOTIFICATION = "/onboarding/manage-notification"

    /**
     * Astrology zodiac screen  path
     */
    const val ASTROLOGY_ZODIAC = "/entertainment/zodiac"

    /**
     * Drama landing screen  path
     */
    const val DRAMA_LANDING = "/entertainment/"

    /**
     * Synopsis listing screen  path
     */
    const val SYNOPSIS_LISTING = "/entertainment/synopsis"

    /**
     * Photo gallery page path
     */
    const val PHOTO_GALLERY = "/photo-gallery"

    /**
     * Game Landing page
     */
    const val GAMES_LANDING = "/games"

    /**
     * Game Details page
     */
    const val GAMES_DETAILS = "/games/%s"

    /**
     * Game Archive Listing page
     */
    const val GAMES_ARCHIVE_LISTING = "/games/%s/listing"

    /**
     * Sudoku Landing page
     */
    const val GAMES_SUDOKU_LANDING = "/games/sudoku"

    /**
     * Sudoku level page
     */
    const val GAMES_SUDOKU_LEVEL = "/games/sudoku/%s"



    // Actions

    /**
     * Name of the action taken from MY Feed screen
     */
    const val ACTION_FROM_MY_FEED = "From My Feed"

    /**
     * Internal IDs are lowercase and end in _today, unlike the title-case action names. The text
     * is sent as written, so any change splits the reported values.
     */
    const val HOME_CREATE_MY_FEED_INTERNAL_ID = "create my feed_today"

    /**
     * A hyphen joins the action to where it came from, before the _today suffix.
     */
    const val HOME_GO_TO_MY_FEED_INTERNAL_ID = "go to my feed-from my feed_today"

    const val HOME_VIEW_MORE_TOPIC_INTERNAL_ID = "view more topics_today"


    /**
     * Name of the action taken on Save button of My Feed screen
     */
    const val ACTION_SAVE_PREFERENCE_MY_FEED = "Save Preferences | My Feed"
    /**
     * Same action as ACTION_SAVE_PREFERENCE_MY_FEED. Only the text after the pipe marks the Manage
     * Feed screen.
     */
    const val ACTION_SAVE_PREFERENCE_MANAGE_FEED = "Save Preferences | Manage Feed"
    /**
     * Internal ID for the save choice on the discard pop-up. It reuses the create my feed_today
     * wording of HOME_CREATE_MY_FEED_INTERNAL_ID, prefixed by the action.
     */
    const val HOME_PAGE_DISCARD_POP_UP_SAVE_INTERNAL_ID = "save preferences-create my feed_today"
    /**
     * A bare "Save" with no pipe and screen suffix, unlike the other save actions.
     */
    const val ACTION_SAVE_PREFERENCE_MY_PERSONALIZE_HOME_FEED = "Save"
    /**
     * Name of the action taken on Discard button of My Feed screen
     */
    const val ACTION_DISCARD_PREFERENCE_MY_FEED = "Discard Preferences | My Feed"
    /**
     * Pairs with ACTION_SAVE_PREFERENCE_MANAGE_FEED, and the text after the pipe names the screen.
     */
    const val ACTION_DISCARD_PREFERENCE_MANAGE_FEED = "Discard Preferences | Manage Feed"

    /**
     * Its suffix after the pipe is Create My Feed, not the wording of the constant's name.
     */
    const val ACTION_DISCARD_PREFERENCE_MY_PERSONALIZE_HOME_FEED = "Discard Preferences | Create My Feed"
    /**
     * Ends in a colon and a space because it is a prefix. Whatever is appended follows directly,
     * so appending X gives "Filter My Feed : X".
     */
    const val ACTION_FILTER_APPLY = "Filter My Feed : "


    /**
     * Name of the action taken on View More Topics button of My Feed
     */
    const val ACTION_VIEW_MORE_TOPICS = "View More Topics | My Feed"
    /**
     * ACTION_VIEW_MORE_TOPICS without the My Feed suffix, so the two stay distinct in reports.
     */
    const val ACTION_VIEW_MORE_TOPICS_HOME= "View More Topics"

    /**
     * Name of the action taken on Create my feed button in home setting
     */
    const val ACTION_CREATE_MY_FEED_HOME= "Create My Feed"
    /**
     * Same text as ACTION_CREATE_MY_FEED_HOME, so the two report identical action names and can't
     * be told apart in the data.
     */
    const val ACTION_CREATE_MY_FEED= "Create My Feed"

    /**
     * Name of the action taken on go to My Feed button in home setting
     */
    const val ACTION_GO_TO_MY_FEED_HOME= "Go to My Feed"

    /**
     * Name of the action taken on tap on myfeed tab
     */

    const val ACTION_MY_FEED_TAB_CLICK = "My Feed Icon click"
    /**
     * Internal ID paired with ACTION_MY_FEED_TAB_CLICK, in the same lowercase _today form as the
     * home IDs.
     */
    const val ACTION_MY_FEED_TAB_CLICK_INTERNAL_ID = "my feed-bottom navigation_today"

    /**
     * Name of the action taken when user does NOT want to do it later on welcome screen
     */
    const val ACTION_NO_DO_IT_LATER_WELCOME_POPUP= "No, I’ll continue | Welcome Pop up"

    /**
     * Name of the action taken when user does want to do it later on welcome screen
     */
    const val ACTION_YES_DO_IT_LATER_WELCOME_POPUP= "Yes, I’ll do it later | Welcome Pop up"

    /**
     * Name of the action taken when user does NOT want to do it later on sign in screen
     */
    const val ACTION_NO_DO_IT_LATER_SIGNIN_POPUP= "No, I’ll continue | Sign in Pop up"

    /**
     * Name of the action taken when user does want to do it later on sign in screen
     */
    const val ACTION_YES_DO_IT_LATER_SIGNIN_POPUP= "Yes, I’ll do it later | Sign in Pop up"
    const val ACTION_DO_IT_LATER_WELCOME= "Do it Later | Welcome"

    /**
     * Name of the action taken when user does want to do it later on sign in screen
     */
    const val ACTION_DO_IT_LATER_SIGNIN= "Do it Later | Sign in"

}
