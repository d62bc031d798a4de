/*
 * Turns Room entities, plus some JSON stored on them, into the UI model objects, and supplies the
 * helpers that mapping uses: relative-time phrases, flag styling, story and media type parsing,
 * and date formatting. The main path is ComponentWithDetailsEntity.toComponent. It first maps
 * quotes, stories, related articles, programmes and seasons, then picks a model class from
 * componentEntity.type. Each story goes through StoryWithLiveEventEntity.toStory, which calls
 * getStoryType, getArticleFlag, both time-distance helpers and toKeyPoint. Time phrases read
 * Instant.now() during mapping, so a model holds the phrase as it was when mapped and does not
 * update later. Nothing here keeps shared mutable state; only the two TextView extensions touch
 * views.
 */
package com.galledex.content.mapper

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sg.mc.android.itoday.R
import com.galledex.content.db.TodayTypeConverter
import com.galledex.content.db.entity.AuthorWithDetails
import com.galledex.content.db.entity.BreakingNewsEntity
import com.galledex.content.db.entity.CategoryEntity
import com.galledex.content.db.entity.CiaWidgetWithDetails
import com.galledex.content.db.entity.ComponentEntity
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.LiveEventEntity
import com.galledex.content.db.entity.MenuEntity
import com.galledex.content.db.entity.MenuWithSubMenusEntity
import com.galledex.content.db.entity.MoreTopicsCategoryWithTopics
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.ProgramEntity
import com.galledex.content.db.entity.QuoteDetailEntity
import com.galledex.content.db.entity.RadioScheduleEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.SeasonEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.StoryWithLiveEventEntity
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.model.AdVideoComponent
import com.galledex.content.model.AdsComponent
import com.galledex.content.model.Advertisement
import com.galledex.content.model.Author
import com.galledex.content.model.BreakingNews
import com.galledex.content.model.BriefComponent
import com.galledex.content.model.CarouselListingComponent
import com.galledex.content.model.CategoryListItem
import com.galledex.content.model.CiaWidget
import com.galledex.content.model.Component
import com.galledex.content.model.ComponentProgramme
import com.galledex.content.model.ContentListing2ColumnComponent
import com.galledex.content.model.CtaInfo
import com.galledex.content.model.DefaultStoryListingComponent
import com.galledex.content.model.DefaultTaxonomyListingComponent
import com.galledex.content.model.DefaultVideoListingComponent
import com.galledex.content.model.DirectionCarouselComponent
import com.galledex.content.model.DiscoverNumberedCarouselComponent
import com.galledex.content.model.DynamicListingFeaturedCarouselComponent
import com.galledex.content.model.EditorsPickComponent
import com.galledex.content.model.EpisodeProgramPlaylistComponent
import com.galledex.content.model.ExternalContentComponent
import com.galledex.content.model.FeaturedListAdsComponent
import com.galledex.content.model.FeaturedListComponent
import com.galledex.content.model.FlagItem
import com.galledex.content.model.FourColumnFixedListingComponent
import com.galledex.content.model.HeroImageComponent
import com.galledex.content.model.HeroVideoComponent
import com.galledex.content.model.InfinityComponent
import com.galledex.content.model.InteractiveComponent
import com.galledex.content.model.JournalistCarouselListingComponent
import com.galledex.content.model.JournalistNonCarouselListingComponent
import com.galledex.content.model.KeyPoint
import com.galledex.content.model.LandingVideoCiaWidgetComponent
import com.galledex.content.model.LargeTilesTwoStoriesTwoPicsComponent
import com.galledex.content.model.LatestEpisodeComponent
import com.galledex.content.model.LatestNews
import com.galledex.content.model.LeftDirectionCarouselComponent
import com.galledex.content.model.ListingFourStoriesFourPicsComponent
import com.galledex.content.model.LiteStory
import com.galledex.content.model.LiveEvent
import com.galledex.content.model.Menu
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.NumberedCarouselComponent
import com.galledex.content.model.OutBrain
import com.galledex.content.model.PrimaryTopStories
import com.galledex.content.model.PrimaryTopStoriesSection
import com.galledex.content.model.Program
import com.galledex.content.model.ProgramCarouselListingComponent
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.RadioProgramme
import com.galledex.content.model.RadioSchedule
import com.galledex.content.model.RecommendForYouDiscoverComponent
import com.galledex.content.model.RecommendForYouLoadMoreDiscoverComponent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.RelatedArticleComponent
import com.galledex.content.model.ScheduleProgramComponent
import com.galledex.content.model.Season
import com.galledex.content.model.SecondaryTopStories
import com.galledex.content.model.SpotlightComponent
import com.galledex.content.model.Story
import com.galledex.content.model.StoryListComponent
import com.galledex.content.model.StoryListingComponent
import com.galledex.content.model.StoryMediaType
import com.galledex.content.model.StoryType
import com.galledex.content.model.SubscriptionComponent
import com.galledex.content.model.SurpriseMeComponent
import com.galledex.content.model.TaxonomyComponent
import com.galledex.content.model.TaxonomyListingFeaturedCarouselComponent
import com.galledex.content.model.TitleComponent
import com.galledex.content.model.Topic
import com.galledex.content.model.TwoColumnFixedListingComponent
import com.galledex.content.model.UrlComponent
import com.galledex.content.model.VideoCarouselListingComponent
import com.galledex.content.model.VideoCiaWidgetComponent
import com.galledex.content.model.VideoComponent
import com.galledex.content.model.VideoNumberedCarouselComponent
import com.galledex.content.model.WatchRelatedArticleComponent
import com.galledex.content.model.WebViewComponent
import com.galledex.content.model.WeekEndEditionComponent
import com.galledex.content.network.response.ComponentResponse
import com.galledex.settings.model.TextSize
import com.galledex.util.formatMinutes
import com.galledex.util.isOutsideTodayWithTimes
import app.util4.hasNonBlankText
import app.util4.setHtmlTextOrHide
import app.util4.toSafeInt
import app.di.sgt
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Locale

/**
 * Splits the list into consecutive pieces of chunkSize items, and the last piece holds whatever is
 * left. With 7 items and a size of 3 the pieces are [0,3), [3,6) and [6,7). An empty list gives an
 * empty result. Each piece comes from subList, so it is a view onto the input list rather than a
 * copy.
 */
fun <T> chunkList(list: List<T>, chunkSize: Int): List<List<T>> {
    // Zero or a negative size throws IllegalArgumentException here. With a size of 0 the loop
    // below would never advance i.
    require(chunkSize > 0) { "Invalid chunk size: $chunkSize" }

    // The starting capacity is a floor division, so it can be one short of the final number of
    // chunks (7 / 3 = 2 when 3 chunks come out); the ArrayList then grows as needed.
    val result = ArrayList<List<T>>(list.size / chunkSize)
    var i = 0
    while (i < list.size) {
        // Clamps the end index to list.size so that the last, shorter chunk stops at the end of
        // the list and does not overrun it.
        val toIndex = if (i + chunkSize < list.size) i + chunkSize else list.size
        result.add(list.subList(i, toIndex))
        i += chunkSize
    }
    return result
}

/**
 * A middle dot with a space on each side, for joining a time phrase to other text on one line.
 */
const val TIME_DISTANCE_SEPARATOR = " \u00B7 "

/**
 * Maps a raw flag string to a FlagItem. The arguments are the background drawable, the label
 * string resource, the text colour resource, a numeric flagType and the text to show. "editorial",
 * "advertorial", "advertisement", "learning minds", "brand studio" and any unknown non-blank value
 * are shown uppercased. "live", "breaking", "exclusive", "developing" and "sponsored" keep the
 * caller's original casing. Only flagType 0 ("live") gets the leading dot in setArticleFlag and
 * setFlag.
 */
fun getArticleFlag(articleFlag: String?): FlagItem {
    // Matching lowercases with the device's default locale, so "LIVE" and "Live" both reach the
    // "live" branch. A null flag skips every literal branch and lands in else.
    return when (articleFlag?.lowercase(Locale.getDefault())) {
        "live" -> FlagItem(
            R.drawable.bg_flag_indicator_red,
            R.string.breaking_news_indicator,
            com.brightcove.player.R.color.white,
            0,
            articleFlag
        )

        "editorial",
        "advertorial",
        "advertisement" -> FlagItem(
            R.drawable.bg_flag_indicator_grey,
            R.string.default_indicator,
            R.color.black,
            4,
            articleFlag.uppercase(Locale.getDefault())
        )
        "learning minds" -> FlagItem(
            R.drawable.bg_flag_indicator_grey,
            R.string.default_indicator,
            R.color.black,
            9,
            articleFlag.uppercase(Locale.getDefault())
        )
        "breaking",
        "breaking news" -> FlagItem(
            R.drawable.bg_flag_indicator_red,
            R.string.breaking_news_indicator,
            com.brightcove.player.R.color.white,
            1,
            articleFlag
        )

        "exclusive" -> FlagItem(
            R.drawable.bg_flag_indicator_red,
            R.string.exclusive_indicator,
            com.brightcove.player.R.color.white,
            2,
            articleFlag
        )

        "developing" -> FlagItem(
            R.drawable.bg_flag_indicator_brown,
            R.string.developing_indicator,
            com.brightcove.player.R.color.white,
            3,
            articleFlag
        )
        "sponsored" -> FlagItem(
            R.drawable.bg_flag_indicator_red_outline,
            R.string.sponsored_indicator,
            R.color.today_red,
            5,
            articleFlag
        )
        "brand studio" -> FlagItem(
            R.drawable.bg_flag_indicator_grey,
            R.string.default_indicator,
            R.color.black,
            8,
            articleFlag.uppercase(Locale.getDefault())
        )
        else -> if (articleFlag != null && articleFlag.hasNonBlankText()) {
            // Any other non-blank flag gets the red style, flagType 7 and uppercased text, so
            // "Opinion" is shown as "OPINION".
            FlagItem(
                R.drawable.bg_flag_indicator_red,
                R.string.default_indicator,
                com.brightcove.player.R.color.white,
                7,
                articleFlag.uppercase(Locale.getDefault())
            )
        } else {
            // A null or blank flag keeps its text unchanged with flagType -1. When that text is
            // null or empty, setArticleFlag and setFlag hide the view.
            FlagItem(
                R.drawable.bg_flag_indicator_red,
                R.string.breaking_news_indicator,
                com.brightcove.player.R.color.white,
                -1,
                articleFlag
            )
        }
    }
}

/**
 * Compares case-insensitively, so "VIDEO" maps to VIDEO. A null type matches no literal, because
 * equals with a null argument is false, and gives UNSPECIFIED, as does any unknown string.
 */
fun getStoryMediaType(type: String?): StoryMediaType {
    return when {
        "audio".equals(type, ignoreCase = true) -> {
            StoryMediaType.AUDIO
        }
        "video".equals(type, ignoreCase = true) -> {
            StoryMediaType.VIDEO
        }
        "article".equals(type, ignoreCase = true) -> {
            StoryMediaType.ARTICLE
        }
        else -> StoryMediaType.UNSPECIFIED
    }
}

/**
 * Builds the detailed phrase used for storyDistance. describeStoryDuration returns either null or
 * a non-empty phrase, so every non-null result gets " ago" (75 seconds gives "a minute ago"). A
 * from that lies after to gives null, and the result is then "Just now".
 */
fun getStoryTimeDistance(
    from: Instant,
    to: Instant,
    shouldBeApproximate: Boolean = false
): String {

    // The ?: applies to the whole run block. It only fires when describeStoryDuration returns
    // null, because run on a non-null string always yields a string.
    return describeStoryDuration(from, to, shouldBeApproximate)?.run {
        if (this.isNotEmpty()) "$this ago" else this
    } ?: "Just now"

}

/**
 * Checks the branches top to bottom, so each threshold only sees durations that failed every
 * earlier one. Examples: 0 s gives "0 seconds", 100 s gives "2 minutes", 130 s gives "2 minutes"
 * from toMinutes, 30 h gives "a day", 40 days gives "a month" or "about a month", 200 days gives
 * "6 months" and 800 days gives "2 years". approximateUnits only changes the wording in the
 * one-month and one-year bands.
 */
private fun describeStoryDuration(
    from: Instant,
    to: Instant,
    approximateUnits: Boolean = false
): String? {
    val duration = Duration.between(from, to)
    return when {
        // A negative duration means from is later than to, for example a future timestamp. null
        // tells the caller to print "Just now".
        duration.seconds < 0 -> null
        // Only an exact one-second Duration, with zero nanoseconds, is equal here. For example,
        // 1.5 s falls through to the next branch and is printed as a whole-second count.
        duration == Duration.of(1, ChronoUnit.SECONDS) -> "a second"
        duration < Duration.of(1, ChronoUnit.MINUTES) -> "${duration.seconds} seconds"
        // Covers 60 s up to, but not including, 90 s. Then 90 s to 120 s inclusive gives "2
        // minutes", and anything past 2 minutes uses the minute count.
        duration < Duration.of(90, ChronoUnit.SECONDS) -> "a minute"
        duration <= Duration.of(2, ChronoUnit.MINUTES) -> "2 minutes"
        // toMinutes truncates, so 2 min 59 s gives "2 minutes" and 59 min 59 s gives "59 minutes".
        duration < Duration.of(1, ChronoUnit.HOURS) -> "${duration.toMinutes()} minutes"
        duration < Duration.of(90, ChronoUnit.MINUTES) -> "an hour"
        duration <= Duration.of(2, ChronoUnit.HOURS) -> "2 hours"
        // Reached only from just past 2 hours up to, but not including, 24 hours. toHours
        // truncates, so 5 h 50 m gives "5 hours".
        duration < Duration.of(1, ChronoUnit.DAYS) -> "${duration.toHours()} hours"
        // The 24 h to 42 h band gives "a day", and 42 h to 48 h inclusive gives "2 days". From
        // there up to 30 days the day count is used, for example "29 days".
        duration < Duration.of(42, ChronoUnit.HOURS) -> "a day"
        duration <= Duration.of(48, ChronoUnit.HOURS) -> "2 days"
        duration < Duration.of(30, ChronoUnit.DAYS) -> "${duration.toDays()} days"
        // With approximateUnits the 30 to 45 day band reads "a month"; without it the next line
        // gives "about a month".
        duration < Duration.of(45, ChronoUnit.DAYS) && approximateUnits -> "a month"
        duration < Duration.of(45, ChronoUnit.DAYS) -> "about a month"
        duration <= Duration.of(60, ChronoUnit.DAYS) -> "2 months"
        // The day count is divided by 30 with integer division, so 95 days gives "3 months" and
        // 359 days gives "11 months".
        duration < Duration.of(360, ChronoUnit.DAYS) -> "${duration.toDays() / 30} months"
        // The 360 to 540 day band reads "a year" when approximateUnits is set, and "about a year"
        // otherwise.
        duration < Duration.of(540, ChronoUnit.DAYS) && approximateUnits -> "a year"
        duration < Duration.of(540, ChronoUnit.DAYS) -> "about a year"
        // 540 days up to, but not including, 730 days gives "2 years". The else branch below
        // divides days by 365, so 1100 days gives "3 years".
        duration < Duration.of(730, ChronoUnit.DAYS) -> "2 years"
        else -> "${duration.toDays() / 365} years"
    }
}

/**
 * Lowercases the type with the default locale and maps the four known values. Any other type,
 * including null, falls back on the minute string: "true" in any casing gives MINUTE, and anything
 * else, including null, gives ARTICLE. For example, type null with minute "TRUE" gives MINUTE.
 */
fun getStoryType(type: String?, minute: String? = null): StoryType {
    return when (type?.lowercase(Locale.getDefault())) {
        "minute" -> StoryType.MINUTE
        "category" -> StoryType.CATEGORY
        "video" -> StoryType.VIDEO
        "watch_program" -> StoryType.WATCH_PROGRAM
        else -> if (minute?.equals("true", true) == true) StoryType.MINUTE else StoryType.ARTICLE
    }
}

/**
 * Gives the short phrase used for timeDistance fields. Unlike getStoryTimeDistance,
 * describeDuration returns "" for 72 hours or more, and the isNotEmpty check then returns "" with
 * no " ago". So 3 hours gives "3 hours ago" and 5 days gives "".
 */
fun getTimeDistance(from: Instant, to: Instant): String {
    // "Just now" appears only for a future from, where describeDuration returns null. It never
    // appears for a zero duration, which gives "a minute ago".
    return describeDuration(from, to)?.run {
        if (this.isNotEmpty()) "$this ago" else this
    } ?: "Just now"
}

/**
 * Coarser bands than describeStoryDuration. Under 2 minutes, including 0 s, gives "a minute". 2 to
 * 59 minutes give the minute count. 1 h up to 2 h gives "an hour". 2 to 23 hours give the hour
 * count. 24 h up to 48 h gives "a day". 48 h up to 72 h gives "2 days".
 */
private fun describeDuration(from: Instant, to: Instant): String? {
    val duration = Duration.between(from, to)
    return when {
        duration.seconds < 0 -> null
        duration < Duration.of(2, ChronoUnit.MINUTES) -> "a minute"
        duration < Duration.of(60, ChronoUnit.MINUTES) -> "${duration.toMinutes()} minutes"
        duration < Duration.of(2, ChronoUnit.HOURS) -> "an hour"
        duration < Duration.of(24, ChronoUnit.HOURS) -> "${duration.toHours()} hours"
        duration < Duration.of(48, ChronoUnit.HOURS) -> "a day"
        duration < Duration.of(72, ChronoUnit.HOURS) -> "2 days"
        else -> ""
    }
}

/**
 * Formats an instant as full month name, two-digit day and four-digit year in the sgt zone. A null
 * instant gives "" because the append inside buildString is skipped.
 */
private fun parseAndFormatDate(dateTime: Instant?): String {
    // ofPattern without a locale uses the default locale, so the month name follows the device
    // language. A new formatter is built on every call.
    val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy").withZone(sgt)
    return buildString {
        dateTime?.let { append(formatter.format(it)) }
    }
}

/**
 * Converts the stored hero video to the model type. A null entity gives null. startTime and
 * endTime become epoch milliseconds, or stay null, and the story URL passed in is stored as
 * absoluteUrl. Every other field is copied across under its model name.
 */
@Suppress("LongParameterList")
private fun parseStoryHeroVideo(video: StoryEntity.HeroVideoEntity?, url: String?) =
    video?.let {
        Story.Video(
            videoId = it.brightcoveId,
            duration = it.duration,
            accountId = it.brightcoveAccount,
            mediaId = it.mediaId,
            caption = it.caption,
            startTime = it.startTime?.toEpochMilli(),
            endTime = it.endTime?.toEpochMilli(),
            showCountdown = it.showCountdown,
            player = it.player,
            absoluteUrl = url,
            houseId = it.houseId,
            name = it.name,
            masRefKey = it.masterReferenceKey,
            embededVideoStatus = it.embedVideoStatus,
            embededVideoLink = it.embedVideoLink,
            embededVideoId = it.embedVideoId,
            embedData = it.embedData,
            mediaImage = it.mediaImage
        )
    }

/**
 * Shows and styles the view only when the flag text is non-empty and differs from the view's
 * current text. Otherwise, including when the view already shows exactly this text, the view is
 * set to GONE. The dot drawable, background and text colour all come from the FlagItem built by
 * getArticleFlag.
 */
fun TextView.setArticleFlag(flag: FlagItem) {
    if (!TextUtils.isEmpty(flag.flagText) && this.text != flag.flagText) {
        this.visibility = View.VISIBLE
        this.setHtmlTextOrHide(flag.flagText)
        // Only flagType 0 gets the white oval at the start. The other branch clears all compound
        // drawables, so a view that was styled for type 0 earlier loses the dot.
        if (flag.flagType == 0) {
            this.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_oval_white, 0, 0, 0)
            // setCompoundDrawablePadding takes pixels, so this gap is 10 px whatever the screen
            // density.
            this.compoundDrawablePadding = 10
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        this.background = ContextCompat.getDrawable(context, flag.flagBgResId)
        // Context.getColor exists from API 23, and ContextCompat.getColor covers older devices.
        // Both resolve the same colour resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setTextColor(context.getColor(flag.textColorResId))
        } else {
            this.setTextColor(ContextCompat.getColor(context, flag.textColorResId))
        }
    } else {
        this.visibility = View.GONE
        this.visibility = View.GONE
    }
}

/**
 * Same show-or-hide rule as setArticleFlag, but it reads the flag from the story. It always sets
 * the start drawable, with 0 clearing it, and leaves compoundDrawablePadding unchanged.
 */
fun TextView.setFlag(story: Story) {
    if (!TextUtils.isEmpty(story.flag.flagText) && this.text != story.flag.flagText) {
        val flag = story.flag
        this.visibility = View.VISIBLE
        this.setHtmlTextOrHide(flag.flagText)
        val leftDrawable = if (flag.flagType == 0) R.drawable.ic_oval_white else 0
        this.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0)
        this.background = ContextCompat.getDrawable(context, flag.flagBgResId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setTextColor(context.getColor(flag.textColorResId))
        } else {
            this.setTextColor(ContextCompat.getColor(context, flag.textColorResId))
        }
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Builds the Advertisement from positional arguments: a null first slot, then id, the two ad
 * units, three empty strings, device, network code and sizes. The order has to match the
 * Advertisement constructor exactly.
 */
fun ComponentEntity.AdEntity.toAd() = Advertisement(
    null,
    this.id,
    this.adUnit1,
    this.adUnit2,
    "",
    "",
    "",
    this.device,
    this.networkCode,
    this.sizes
)

/**
 * Does the same positional mapping as AdEntity.toAd, but for ads decoded from network JSON.
 * adsComponents uses it for each inner list of the discover ads JSON.
 */
private fun toAdvertisementList(list: List<ComponentResponse.Ad>): List<Advertisement> {
    return list.map {
        Advertisement(
            null,
            it.id,
            it.adUnit1,
            it.adUnit2,
            "",
            "",
            "",
            it.device,
            it.networkCode,
            it.sizes
        )
    }
}

/**
 * Copies the four author fields into Story.Author. toStory uses it for the story's single
 * authorDetail.
 */
private fun StoryEntity.AuthorDetailEntity.toAuthor() = Story.Author(
    id = this.id,
    name = this.name,
    imageUrl = this.imageUrl,
    url = this.url
)

/**
 * A null label or headline becomes "". hasDetail is true only when storyId is non-null. The type
 * goes through getStoryType without a minute value, so an unknown type gives ARTICLE.
 */
fun BreakingNewsEntity.toBreakingNews() = BreakingNews(
    id = this.id,
    title = this.label ?: "",
    description = this.headline ?: "",
    storyId = this.storyId,
    hasDetail = this.storyId != null,
    storyType = getStoryType(this.type)
)

/**
 * One-to-one copy of the category fields into a list item.
 */
fun CategoryEntity.toCategory(): CategoryListItem = CategoryListItem(
    id = this.id,
    name = this.name,
    link = this.link,
    uuid = this.uuid,
    landingPage = this.landingPage
)

/**
 * Takes the widget id from mobileWidgetId and maps every related article through toRelatedArticle,
 * keeping their order.
 */
fun CiaWidgetWithDetails.toCiaWidget(): CiaWidget {
    return CiaWidget(
        id = this.ciaWidgetEntity.mobileWidgetId,
        title = this.ciaWidgetEntity.title,
        relatedArticle = this.relatedArticles.map {
            it.toRelatedArticle()
        }
    )
}

/**
 * Maps one stored component to its model by componentEntity.type. Every shared list (quotes,
 * stories, related articles, filtered programmes, seasons) is built before the switch, whichever
 * type wins. Type 30 with 30 or fewer articles returns null, and so does type 59 when no author is
 * found. Any unmatched type becomes a plain StoryListComponent. The gson argument is used only to
 * decode the spotlight and ads JSON for types 29 and 30.
 */
@Suppress("CyclomaticComplexMethod")
fun ComponentWithDetailsEntity.toComponent(gson: Gson): Component? {
    // Quotes are mapped first so that each story can pick its own quote by nid inside toStory.
    val quotes = quoteDetail.map { entity ->
        entity.toQouteDetail()
    }
    val stories = sortedStories.map { entity ->
        entity.toStory(quotes)
    }
    // Stays null when the entity has no ads. Of the branches below, only type 35 reads it.
    val ads = this.componentEntity.ads?.map { ad-> ad.toAd()}
    val programme = this.componentEntity.programme?.toProgramme()
    // Only "grey" and "white" change the colour. Any other value, including null, keeps the
    // transparent default, and this bgColor is the one passed to the models below.
    var bgColor = R.color.transparent
    when (backgroundColor) {
        "grey" -> bgColor = R.color.component_grey_background
        "white" -> bgColor = R.color.component_white_background
    }

    // Parses a custom colour value; the result is not used
    this.componentEntity.backgroundColor?.let {
        when (it) {
            "grey" -> R.color.component_grey_background
            "white" -> R.color.component_white_background
            "black" -> R.color.component_black_background
            "none" -> R.color.transparent
            "null" -> R.color.transparent
            else -> runCatching { Color.parseColor(this.componentEntity.backgroundColor) }.getOrNull()
        }
    }

    // Gives 1 or 2 for the two known CSS class names and 0 for anything else, null included. Only
    // type 16 reads it, as thememode.
    val customClass = when (this.componentEntity.classes) {
        "lb_section__light_mode" -> 1
        "lb_section__dark_mode" -> 2
        else -> 0
    }

    val article = sortedRelatedArticle.map { entity ->
        entity.toRelatedArticle()
    }
    // Keeps only programmes for which isOutsideTodayWithTimes returns true for their schedule
    // date, start time and duration, in sortedProgrammes order. Only type 23 reads the result.
    val programmes = this.sortedProgrammes.filter { entity ->
        isOutsideTodayWithTimes(entity.scheduleDate, entity.startTime, entity.duration)
    }.map { i ->
        i.toProgram()
    }
    // Both toSeason arguments are null, so isSelected is false for every season and no episode
    // gets a programme name. Only type 38 reads the list.
    val seasonList = sortedSeasons.map { entity ->
        entity.toSeason(null, null)
    }
    return when (this.componentEntity.type) {
        // Most branches pass the same four view-more fields as a CtaInfo, built fresh inside each
        // branch.
        1 -> PrimaryTopStories(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories,
            backgroundColor = bgColor,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        2 -> PrimaryTopStoriesSection(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            backgroundColor = bgColor,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories
        )
        // Types 3 and 4 build the same SecondaryTopStories and differ only in showCategory: true
        // for type 3, false for type 4.
        3 -> SecondaryTopStories(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories,
            showCategory = true,
            backgroundColor = bgColor,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        4 -> SecondaryTopStories(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            showCategory = false,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        5 -> InteractiveComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            html = this.componentEntity.html,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        6 -> LatestNews(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        7 -> RelatedArticleComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            articles = article
        )
        // The spotlight branch passes no label and no stories; it carries only the image URL,
        // landing page type and CTA.
        8 -> {
            SpotlightComponent(
                id = this.componentEntity.id,
                originalId = this.componentEntity.originalId,
                backgroundColor = bgColor,
                imageUrl = this.componentEntity.imageUrl,
                landingPageType = this.componentEntity.landingPageType,
                ctaInfo = CtaInfo(
                    viewMoreType = componentEntity.viewMoreUrlFieldType,
                    viewMoreId = componentEntity.viewMoreUrlFieldId,
                    viewMoreUrl = componentEntity.viewMoreUrl,
                    viewMoreTitle = componentEntity.viewMoreTitle
                )
            )
        }
        // The thumbnail count is the viewMode number minus one, never below 0. If toSafeInt yields
        // 4 the count is 3, and a result of 1 or less gives 0.
        9 -> FeaturedListComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories,
            backgroundColor = bgColor,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            ),
            numberOfThumbnailStories = maxOf(0, this.componentEntity.viewMode.toSafeInt() - 1)
        )
        10 -> InfinityComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle,
            )
        )
        11 -> EditorsPickComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories,
            backgroundColor = bgColor
        )
        12 -> TaxonomyComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories,
            backgroundColor = bgColor
        )
        13 -> ExternalContentComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories,
            backgroundColor = bgColor
        )
        14 -> DiscoverNumberedCarouselComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            articles = article
        )

        // Types 7, 14, 15, 22, 24 and 31 are all built from the same related-article list. Only
        // the model class differs, and type 22 also gets a CTA.
        15 -> WatchRelatedArticleComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            articles = article
        )

        // Only this branch passes customClass on, as thememode.
        16 -> HeroVideoComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            thememode = customClass
        )
        17 -> TitleComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor
            )
        18 -> BriefComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor
        )

        19 -> CarouselListingComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        20 -> DirectionCarouselComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )

        21 -> DynamicListingFeaturedCarouselComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories,
            backgroundColor = bgColor,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )
        22 -> NumberedCarouselComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            articles = article,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        // Gets the already filtered programme list and the component's programFile. It carries no
        // stories and no CTA.
        23 -> ScheduleProgramComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            programmes = programmes,
            programFile = this.componentEntity.programFile,
        )

        24 -> LandingVideoCiaWidgetComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            articles = article
        )

        25 -> ProgramCarouselListingComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )

        // Besides the related articles, adds spotlight and ads lists decoded from the entity's
        // stored JSON. Malformed JSON makes gson throw, and nothing here catches it, so the
        // exception leaves toComponent.
        29 -> RecommendForYouDiscoverComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            articles = article,
            spotlightComponents = this.spotlightComponents(gson, bgColor).orEmpty(),
            adsComponent = this.adsComponents(gson, this.componentEntity.label, this.componentEntity.labelDisplay, bgColor).orEmpty()
        )
        // Builds a component only when there are more than 30 articles, and it holds only those
        // from index 30 on. With 45 articles it gets 15 (indices 30 to 44). The subList is a view
        // onto the article list. With 30 or fewer articles the result is null and no component is
        // made.
        30 -> if (article.size > 30) {
            RecommendForYouLoadMoreDiscoverComponent(
                id = this.componentEntity.id,
                originalId = this.componentEntity.originalId,
                label = this.componentEntity.label,
                labelDisplay = this.componentEntity.labelDisplay,
                backgroundColor = bgColor,
                articles = article.subList(30, article.size),
                spotlightComponents = this.spotlightComponents(gson, bgColor).orEmpty(),
                adsComponent = this.adsComponents(gson, this.componentEntity.label, this.componentEntity.labelDisplay, bgColor).orEmpty()
            )
        } else {
            null
        }
        31 -> SurpriseMeComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            articles = article
        )
        33 -> TaxonomyListingFeaturedCarouselComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            stories = stories,
            backgroundColor = bgColor,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )
        34 -> ContentListing2ColumnComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )
        // The background is hard-coded to 0 rather than bgColor, and ads may still be null when
        // the entity had none.
        35 -> AdsComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = 0,
            ads = ads
        )

        // Uses seasonList, where no season is selected, together with the component's programId.
        38 -> ProgramPlaylistComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            seasons = seasonList,
            programId = this.componentEntity.programId
        )

        39 -> FeaturedListAdsComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )

        40 -> StoryListingComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle)
        )

        // Adds the programme from componentEntity and the id of storySeason, which is null when
        // storySeason is absent.
        41 -> LatestEpisodeComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            programme = programme,
            seasonId = this.componentEntity.storySeason?.id
        )
        42 -> UrlComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            uuid = this.componentEntity.uuid
        )
        52 -> HeroImageComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor
        )
        53 -> DefaultStoryListingComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        54 -> DefaultTaxonomyListingComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        56 -> LeftDirectionCarouselComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = componentEntity.viewMoreUrlFieldType,
                viewMoreId = componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = componentEntity.viewMoreUrl,
                viewMoreTitle = componentEntity.viewMoreTitle
            )
        )
        57 -> WebViewComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor
        )
        // Builds journalist entries from this.stories, not sortedStories, so the order follows
        // that list. Each story adds at most one Author. A story whose type contains "author" is
        // treated as an author page. Any other story falls back on its attached authorDetail.
        59-> {
            val authors = this.stories.flatMap {

                val name = it.storyEntity.title
                // The description holds serialized author-article data only when it has non-blank
                // text. A null result from the converter leaves authorArticle null. A blank
                // description gets an empty AuthorArticle instead.
                val description = if (it.storyEntity.description.hasNonBlankText()) {
                    TodayTypeConverter.stringToAuthorArticleDetails(it.storyEntity.description)?.toAuthorArticle()
                } else {
                    Author.AuthorArticle()
                }
                // This is a case-sensitive substring test, and a null type becomes "" and never
                // matches.
                if (it.storyEntity.type.orEmpty().contains("author")) {
                    listOf(
                        Author(
                            id = it.storyEntity.id,
                            avatarUrl = it.storyEntity.imageUrl,
                            name = name,
                            description = null,
                            shortDescription = null,
                            url = it.storyEntity.url,
                            socialAccount = emptyList(),
                            authorArticle = description,
                            articleNid = it.storyEntity.nid
                        )
                    )
                } else {
                    // Both authorDetail and its id must be non-null. Otherwise this story adds
                    // nothing to authors.
                    it.storyEntity.authorDetail?.let { detail ->
                        detail.id?.let { _ ->
                            listOf(
                                Author(
                                    id = detail.id,
                                    avatarUrl = detail.imageUrl,
                                    name = detail.name,
                                    description = null,
                                    shortDescription = null,
                                    url = detail.url,
                                    socialAccount = emptyList(),
                                    articleNid = it.storyEntity.nid
                                )
                            )
                        } ?: emptyList()
                    } ?: emptyList()
                }
            }


            // An empty author list gives null rather than an empty carousel.
            if (authors.isEmpty()) {
                null
            } else {
                JournalistCarouselListingComponent(
                    id = this.componentEntity.id,
                    originalId = this.componentEntity.originalId,
                    label = this.componentEntity.label,
                    labelDisplay = this.componentEntity.labelDisplay,
                    backgroundColor = bgColor,
                    authors = authors,
                    ctaInfo = CtaInfo(
                        viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                        viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                        viewMoreUrl = this.componentEntity.viewMoreUrl,
                        viewMoreTitle = this.componentEntity.viewMoreTitle
                    )
                )
            }

        }

        // The first nine arguments are positional, so their order has to match the
        // SubscriptionComponent constructor. Only attachment and subDescription are named.
        60->
            SubscriptionComponent(
                this.componentEntity.id,
                this.componentEntity.originalId,
                bgColor,
                this.componentEntity.imageUrl,
                this.componentEntity.body,
                this.componentEntity.title,
                this.componentEntity.label,
                this.componentEntity.placeHolder,
                this.componentEntity.subscriptionType,
                attachment = this.componentEntity.attachment,
                subDescription = this.componentEntity.subDescription,
            )

        // Passes the mapped stories, not Author objects, as authors, unlike type 59.
        61 -> JournalistNonCarouselListingComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            authors = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )

        62 -> LargeTilesTwoStoriesTwoPicsComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )

        63 -> ListingFourStoriesFourPicsComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )
        64 -> TwoColumnFixedListingComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )

        65 -> FourColumnFixedListingComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )
        // Types 62 to 66 share the same story and CTA wiring and differ only in model class.
        66 -> WeekEndEditionComponent(
            id = this.componentEntity.id,
            originalId = this.componentEntity.originalId,
            label = this.componentEntity.label,
            labelDisplay = this.componentEntity.labelDisplay,
            backgroundColor = bgColor,
            stories = stories,
            ctaInfo = CtaInfo(
                viewMoreType = this.componentEntity.viewMoreUrlFieldType,
                viewMoreId = this.componentEntity.viewMoreUrlFieldId,
                viewMoreUrl = this.componentEntity.viewMoreUrl,
                viewMoreTitle = this.componentEntity.viewMoreTitle
            )
        )


        else ->
            StoryListComponent(
                id = this.componentEntity.id,
                originalId = this.componentEntity.originalId,
                label = this.componentEntity.label,
                labelDisplay = this.componentEntity.labelDisplay,
                backgroundColor = bgColor,
                stories = stories
            )

    }
}

/**
 * Decodes adsDiscoverJson as a list of ad lists. Each inner list becomes one AdsComponent with
 * empty ids and the parent's label, label flag and background. A null column, or JSON that decodes
 * to null, gives an empty list.
 */
private fun ComponentWithDetailsEntity.adsComponents(
    gson: Gson,
    label: String?,
    labelDisplay: Boolean,
    bgColor: Int
): List<AdsComponent>? {
    val adsJson = this.componentEntity.adsDiscoverJson
    return (adsJson?.let {
        // The anonymous TypeToken subclass keeps the full generic type at runtime. Without it Gson
        // could not build the nested List<List<Ad>>, because of type erasure.
        val so = object : TypeToken<List<List<ComponentResponse.Ad>>?>() {}.type
        // fromJson returns null for the JSON literal null, and ?.map then lets the outer ?: supply
        // the empty list.
        gson.fromJson<List<List<ComponentResponse.Ad>>>(it, so)?.map { data ->
            AdsComponent(
                id = "",
                originalId = "",
                label = label,
                labelDisplay = labelDisplay,
                backgroundColor = bgColor,
                ads = toAdvertisementList(data),
            )
        }
    }) ?: (emptyList())
}

/**
 * Decodes spotlightJson into a list of spotlight responses and maps each one to a
 * SpotlightComponent. The entry's uuid, or "" when null, serves as both ids, and its thumbnail
 * becomes the image. Only the landing page type comes from the parent component. A null column
 * gives an empty list; malformed JSON makes gson throw.
 */
private fun ComponentWithDetailsEntity.spotlightComponents(
    gson: Gson,
    bgColor: Int
): List<SpotlightComponent>? {
    val spotlightJson = this.componentEntity.spotlightJson
    return (spotlightJson?.let {
        val so = object : TypeToken<List<ComponentResponse.SpotlightResponse>?>() {}.type
        gson.fromJson<List<ComponentResponse.SpotlightResponse>>(it, so)?.map { data ->
            SpotlightComponent(
                id = data.uuid ?: "",
                originalId = data.uuid ?: "",
                imageUrl = data.thumbnail,
                landingPageType = componentEntity.landingPageType,
                backgroundColor = bgColor,
                ctaInfo = CtaInfo(
                    viewMoreType = data.viewMoreUrlFieldType,
                    viewMoreId = data.viewMoreUrlFieldId,
                    viewMoreUrl = data.viewMoreUrl,
                    viewMoreTitle = data.viewMoreTitle
                )
            )
        }
    }) ?: (emptyList())
}

/**
 * Formats the creation time in the sgt zone with the caller's pattern, then lowercases the
 * meridiem, so with "h:mma" 9:05PM becomes 9:05pm. Any exception while building or applying the
 * formatter gives a null time rather than failing the whole story.
 */
fun LiveEventEntity.toKeyPoint(pattern: String) =
    KeyPoint(
        this.id, try {
            // The replace calls act on the formatted text, so they only matter for patterns that
            // print AM or PM.
            DateTimeFormatter.ofPattern(pattern).withZone(sgt).format(
                this.created
            ).replace(
                "AM",
                "am"
            ).replace("PM", "pm")
        } catch (
            ex: Exception
        ) {
            null
        },
        title = this.title
    )

/**
 * A lighter story mapping. getStoryType gets no minute value here, so an unknown type is always
 * ARTICLE, even when the entity's minute field says "true".
 */
fun StoryEntity.toLiteStory() = LiteStory(
    id = this.id,
    nid = this.nid,
    tid = this.tid,
    uuid = this.uuid,
    type = getStoryType(this.type),
    mediaType = getStoryMediaType(this.mediaType),
    title = this.title,
    thumbnailUrl = this.imageUrl,
    landingPage = this.landingPage,
    contentOrigin = this.contentOrigin,
    contentOriginId = this.contentOriginId,
    relatedStoryType = this.relatedStoryType,
    url = this.url
)

/**
 * Formats the time the same way as toKeyPoint, where a failure gives null. The arguments are
 * positional: id, title, formatted time, url, content.
 */
fun LiveEventEntity.toLiveEvent(pattern: String) =
    LiveEvent(
        this.id,
        this.title, try {
            DateTimeFormatter.ofPattern(pattern)
                .withZone(sgt)
                .format(this.created).replace("AM", "am").replace("PM", "pm")
        } catch (
            ex: Exception
        ) {
            null
        }, this.url, this.content
    )

/**
 * Maps a single menu row with no children. toMenu is the version that attaches sub-menus.
 */
fun MenuEntity.toMainMenu() = Menu(
    id = this.id,
    title = this.title,
    weight = this.weight,
    parentId = this.parentId,
    sameAsParent = this.sameAsParent,
    subMenus = emptyList(),
    contentType = this.contentType,
    url = this.url,
    isLocalEdition = this.isLocalEdition,
    attributesClass = this.attributesClass,
    alias = this.alias
)

/**
 * Sorts the children by ascending weight. sortedBy is stable, so equal weights keep their stored
 * order. Each child is flattened with an empty subMenus, so only two levels come out.
 */
fun MenuWithSubMenusEntity.toMenu() = Menu(
    id = this.menu.id,
    title = this.menu.title,
    weight = this.menu.weight,
    parentId = this.menu.parentId,
    sameAsParent = this.menu.sameAsParent,
    subMenus = subMenus.sortedBy { it.weight }.map { cat ->
        Menu(
            id = cat.id,
            title = cat.title,
            weight = cat.weight,
            parentId = cat.parentId,
            sameAsParent = cat.sameAsParent,
            subMenus = emptyList(),
            contentType = cat.contentType,
            url = cat.url,
            isLocalEdition = cat.isLocalEdition,
            attributesClass = cat.attributesClass,
            alias = cat.alias
        )
    },
    contentType = this.menu.contentType,
    url = this.menu.url,
    isLocalEdition = this.menu.isLocalEdition,
    attributesClass = this.menu.attributesClass,
    alias = this.menu.alias
)

/**
 * Topics go into a mutable list so the receiver can change it later. The category always starts
 * with isSelected false, whatever the stored state.
 */
fun MoreTopicsCategoryWithTopics.toMoreTopicsCategory(): MoreTopicsCategory {
    return MoreTopicsCategory(
        id = this.moreTopicsCategory.id,
        topicsName = this.moreTopicsCategory.topicsCategory,
        topics = this.topicsList.map { it.toTopic() }.toMutableList(),
        topicGroup = this.moreTopicsCategory.topicsGroup,
        isSelected = false
    )
}

/**
 * The text size comes from the caller and is not stored on the entity. Every other field is copied
 * across.
 */
fun OutBrainEntity.toOutBrain(size: TextSize?) = OutBrain(
    title = this.title,
    author = this.author,
    imageUrl = this.imageUrl,
    sourceName = this.sourceName,
    url = this.url,
    isPaid = this.isPaid,
    isVideo = this.isVideo,
    textSize = size
)

private fun SeasonEntity.PagerEntity.toPager() = Season.Pager(
    totalItems = this.totalItems,
    pagesCount = this.pagesCount,
    itemsPerPage = this.itemsPerPage,
    page = this.page
)

/**
 * The entity's guid becomes the model id. The remaining schedule fields are copied unchanged for
 * isOutsideTodayWithTimes and the UI.
 */
fun ProgramEntity.toProgram() = Program(
    id = this.guid,
    scheduleDate = this.scheduleDate,
    startTime = this.startTime,
    duration = this.duration,
    type = this.type,
    title = this.title,
    artistes = this.artistes,
    episode = this.episode,
    description = this.description,
    masterRefKey = this.masterRefKey
)

private fun SeasonEntity.EpisodeEntity.ProgrammeEntity.toProgramme() =
    Season.Programme(
        type = this.type,
        name = this.name
    )

/**
 * The quote keeps its own id. toStory attaches a quote to a story only when this id equals the
 * story's nid.
 */
fun QuoteDetailEntity.toQouteDetail() = Story.Quote(
    body = this.body,
    url = this.articleUrl,
    position = this.position,
    source = this.source,
    enabled = this.enabled,
    id = this.id,
    articleNid = this.articleNid
)

fun RadioScheduleEntity.RadioProgrammeEntity.toRadioProgramme() =
    RadioProgramme(
        startTime = this.startTime,
        duration = this.duration,
        title = this.title,
        description = this.description,
        image = this.image,
        viewMorePath = this.viewMorePath,
        tid = this.tid
    )

/**
 * A null day list stays null rather than becoming empty, so callers must handle a missing
 * weekdays, saturday or sunday.
 */
fun RadioScheduleEntity.toRadioSchedule() =
    RadioSchedule(
        programFile = this.programFile,
        channel = this.channel,
        weekdays = this.weekdays?.map {
            it.toRadioProgramme()
        },
        saturday = this.saturday?.map {
            it.toRadioProgramme()
        },
        sunday = this.sunday?.map {
            it.toRadioProgramme()
        }
    )

/**
 * timeDistance uses getTimeDistance against the current time when publishDate is set, so items
 * older than 72 hours get "". A null duration skips formatMinutes and stays null.
 */
fun RelatedArticleEntity.toRelatedArticle() =
    RelatedArticle(
        id = this.id,
        title = this.title,
        siteLabel = this.siteLabel,
        site = this.site,
        contentId = this.contentId,
        url = this.url,
        clickTracker = this.clickTracker,
        thumbnail = this.thumbnail,
        timeDistance = if (this.publishDate != null)
            getTimeDistance(this.publishDate, Instant.now())
        else null,
        duration = this.duration?.let { formatMinutes(it) },
        category = this.category,
        type = this.type
    )

/**
 * A season is selected only when the second argument is non-null and equals this season's
 * seasonId. Every episode gets the programmeName passed in, with the same page order as the stored
 * episode list.
 */
fun SeasonEntity.toSeason(programmeName: String?, activeEpisodeUuid: String?) =
    Season(
        id = this.id,
        programId = this.programId,
        seasonId = this.seasonId,
        seasonName = this.name,
        episodeCount = this.episodeCount,
        isSelected = activeEpisodeUuid?.let { it == this.seasonId } ?: false,
        pager = this.pager.toPager(),
        episodes = episodeList.episodes.map { episode -> episode.toSeasonDetail(programmeName) }
    )

/**
 * Builds the episode detail from positional arguments, so the order has to match the constructor.
 * Duration text goes through toFloat, then toInt, which truncates "12.7" to 12, before
 * formatMinutes. A parse failure, or a Throwable from formatMinutes, gives null.
 */
private fun SeasonEntity.EpisodeEntity.toSeasonDetail(programmeName: String?) =
    Season.EpisodeDetail(
        this.uuid,
        this.id,
        this.title,
        this.url,
        this.name,
        this.type,
        try {
            // A null duration passes null to formatMinutes. The catch below covers any Throwable
            // from it or from toFloat.
            formatMinutes(this.duration?.toFloat()?.toInt())
        } catch (t: Throwable) {
            null
        },
        parseDateTime(this.publishDate)?.let {
            // A publish date that parseDateTime cannot turn into an instant leaves the time
            // distance null. An episode older than 72 hours gets "".
            getTimeDistance(it, Instant.now())
        },
        this.description,
        this.imageUrl,
        programmeName,
        null,
        this.programme?.toProgramme()
    )

fun SocialAccountEntity.toSocialAccount() = Author.SocialAccount(
    name = this.name,
    link = this.link
)

/**
 * Maps a stored story together with its live events. The story's quote is the first one in
 * quoteDetail whose id equals the story's nid, and it is null with the default empty list. Both
 * time fields come from lastUpdated: timeDistance uses the short phrases, which are "" after 72
 * hours, and storyDistance uses the detailed ones. Both reflect the moment of mapping.
 */
fun StoryWithLiveEventEntity.toStory(quoteDetail: List<Story.Quote> = emptyList()) = Story(
    id = this.storyEntity.id,
    nid = this.storyEntity.nid,
    tid = this.storyEntity.tid,
    uuid = this.storyEntity.uuid,
    type = getStoryType(this.storyEntity.type, this.storyEntity.minute),
    mediaType = getStoryMediaType(this.storyEntity.mediaType),
    title = this.storyEntity.title,
    timeDistance = if (this.storyEntity.lastUpdated != null)
        getTimeDistance(this.storyEntity.lastUpdated, Instant.now())
    else null,
    imageUrl = this.storyEntity.imageUrl,
    imageBylineAndSource = this.storyEntity.imageBylineSource,
    category = this.storyEntity.category,
    url = this.storyEntity.url,
    flag = getArticleFlag(this.storyEntity.flag),
    keyPoints = this.liveEvents.filter {
        // Only live events whose keyPoint is exactly 1 become key points. The rest are dropped
        // here.
        it.keyPoint == 1
    }.sortedBy {
        // Sorts by order ascending before formatting, so key points appear in their stored order
        // rather than insertion order.
        it.order
    }.map { liveEvent ->
        liveEvent.toKeyPoint("h:mma")
    },
    video = parseStoryHeroVideo(this.storyEntity.heroVideo, this.storyEntity.url),
    description = this.storyEntity.description,
    durationInSeconds = this.storyEntity.durationInSeconds,
    landingPage = this.storyEntity.landingPage,
    releaseDate = this.storyEntity.stringPublishDate,
    videoProgramTitle = this.storyEntity.videoProgramTitle,
    contentOrigin = this.storyEntity.contentOrigin,
    season = this.storyEntity.season?.toSeason(),
    contentOriginId = this.storyEntity.contentOriginId,
    author = this.storyEntity.authorDetail?.toAuthor(),
    authorsList = this.storyEntity.authorsList,
    cmsKeywords = this.storyEntity.cmsKeywords,
    externalAuthors = this.storyEntity.externalAuthor,
    minuteUrl = this.storyEntity.minuteUrl,
    minute = this.storyEntity.minute,
    tldr = this.storyEntity.tldr,
    lastUpdatedDate = parseAndFormatDate(this.storyEntity.lastUpdated),
    publishDate = parseAndFormatDate(this.storyEntity.publishDate),
    heroCaption = this.storyEntity.heroCaption,
    storyDistance = this.storyEntity.lastUpdated?.let {
        // Called without approximate wording, so the month and year bands read "about a month" and
        // "about a year".
        getStoryTimeDistance(
           it,
            Instant.now()
        )
    },
    heroGallery = null,
    staticBanner = this.storyEntity.staticBanner,
    quote = quoteDetail.firstOrNull { it.id == this.storyEntity.nid }
)

/**
 * One-to-one copy that keeps the stored isSelected value, unlike toMoreTopicsCategory.
 */
fun TopicEntity.toTopic() = Topic(
    id = this.id,
    name = this.name,
    link = this.link,
    uuid = this.uuid,
    landingPage = this.landingPage,
    tag = this.tag,
    source = this.source,
    isSelected = this.isSelected
)

/**
 * A separate switch for video screens, with its own model classes for types 22, 35, 38, 24 and 25;
 * any other type becomes a default video listing with a CTA. Stories are mapped without quotes, so
 * no story here has a quote. Related articles come from relatedArticles in their stored order, not
 * from a sorted list.
 */
fun ComponentWithDetailsEntity.toVideoComponent(articleId: String, ts: String?): VideoComponent {
    val stories = this.sortedStories.map {
        it.toStory()
    }
    val relatedArticleList = this.relatedArticles.map { articleEntity ->
        articleEntity.toRelatedArticle()
    }
    // articleId goes into the programmeName slot and ts into the activeEpisodeUuid slot. So a
    // season is selected when ts equals its seasonId, and every episode carries articleId as its
    // programme name.
    val seasonList = this.seasons.map { it.toSeason(articleId, ts) }
    val ads = this.componentEntity.ads?.map { ad ->
        ad.toAd()
    }
    val ctaInfo = CtaInfo(
        viewMoreType = this.componentEntity.viewMoreUrlFieldType,
        viewMoreId = this.componentEntity.viewMoreUrlFieldId,
        viewMoreUrl = this.componentEntity.viewMoreUrl,
        viewMoreTitle = this.componentEntity.viewMoreTitle
    )
    return when (this.componentEntity.type) {
        22 -> {
            VideoNumberedCarouselComponent(
                id = this.componentEntity.id,
                label = this.componentEntity.label,
                labelDisplay = this.componentEntity.labelDisplay,
                articles = relatedArticleList
            )
        }
        35 -> {
            // Type 35 requires a non-null, non-empty ads list and a non-null label. Otherwise !!
            // throws NullPointerException or first() throws NoSuchElementException. Only the first
            // ad is used.
            AdVideoComponent(
                id = this.componentEntity.id,
                ads = ads!!.first(),
                label = componentEntity.label!!,
                labelDisplay = componentEntity.labelDisplay
            )
        }
        38 -> {
            EpisodeProgramPlaylistComponent(
                id = this.componentEntity.id,
                label = this.componentEntity.label,
                labelDisplay = this.componentEntity.labelDisplay,
                seasons = seasonList
            )
        }
        24 -> {
            VideoCiaWidgetComponent(
                id = this.componentEntity.id,
                label = this.componentEntity.label,
                labelDisplay = this.componentEntity.labelDisplay,
                articles = relatedArticleList
            )
        }
        25 -> {
            VideoCarouselListingComponent(
                id = this.componentEntity.id,
                label = this.componentEntity.label,
                labelDisplay = this.componentEntity.labelDisplay,
                stories = stories
            )
        }
        else -> {
            DefaultVideoListingComponent(
                id = this.componentEntity.id,
                label = this.componentEntity.label,
                labelDisplay = this.componentEntity.labelDisplay,
                stories = stories,
                ctaInfo = ctaInfo
            )
        }
    }
}

/**
 * Builds the full author, with description, short description and every stored social account in
 * order. It does not set authorArticle or articleNid, unlike the journalist mapping in
 * toComponent.
 */
fun AuthorWithDetails.toAuthor(): Author {
    return Author(
        id = this.author.id,
        avatarUrl = this.author.avatarUrl,
        name = this.author.name,
        description = this.author.description,
        shortDescription = this.author.shortDescription,
        url = this.author.url,
        socialAccount = this.socialAccounts.map {
            it.toSocialAccount()
        }
    )
}

/**
 * Copies the component's programme details. toComponent passes the result to
 * LatestEpisodeComponent for type 41.
 */
fun ComponentEntity.ProgrammeEntity.toProgramme() = ComponentProgramme(
    uuid = this.uuid,
    name = this.name,
    url = this.url,
    aboutShow = this.aboutShow
)

/**
 * Maps the story's own season reference to the small Story.Season type, unlike
 * SeasonEntity.toSeason, which builds the full season with episodes.
 */
private fun StoryEntity.SeasonEntity.toSeason() = Story.Season(
    id = this.id,
    type = this.type,
    name = this.name
)
