/*
 * String helpers for templates, validation, address joining, account-status parsing and light HTML
 * handling, plus TextUtils for paragraph splitting and whitespace cleanup. Most functions accept
 * null and treat it as empty or invalid. Several helpers run text through HtmlCompat.fromHtml in
 * legacy mode to get Spanned text.
 */
package app.util4

import android.text.Spanned
import android.util.Patterns
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.galledex.ui.authentication.AuthResult
import com.galledex.util.Align
import java.util.Locale
import java.util.regex.Pattern

fun String.formatTemplate(value: String?) : String {
    // Whitespace is removed from the value and every "%s" is replaced. Then the whole result,
    // template included, is lowercased: "Tag_%s" with "Top Stories" gives "tag_topstories". A null
    // value gives an empty string.
    return value?.let { this.replace("%s", it.replace("\\s".toRegex(), "")).lowercase(Locale.getDefault()) }
        .orEmpty()
}

fun isMinLength8(str: String?) : Boolean {
    return str != null && str.length >= 8
}

fun isShortLength(str: String?): Boolean {
    return str != null && str.length <= 4
}

fun isOne(str: String?): Boolean {
    return str == "1"
}

fun joinAddress(marketName: String?, building: String?): String {
    // ("Market", "Block 2") gives "Market, Block 2". With one side null or empty, only the other
    // is returned; with both missing, the result is an empty string.
    return when {
        marketName.isNullOrEmpty() && building.isNullOrEmpty() -> ""
        marketName.isNotNullText() && building.isNotNullText() -> "$marketName, $building"
        marketName.isNotNullText() && building.isNullOrEmpty() -> "$marketName"
        marketName.isNullOrEmpty() && building.isNotNullText() -> "$building"
        else -> ""
    }
}

fun parseAccountStatus(json: String?, isApi: Boolean = false) : String {
    return json?.run {
        try {
            val authResult = Gson().fromJson(
                this, AuthResult::class.java
            )
            if (isApi)
                authResult?.account_status.toString()
            else
                authResult?.accountStatus.toString()
        } catch (ex: JsonSyntaxException) {
            // Only malformed JSON reaches here. Such text gives "deleted" if it contains "delete"
            // in any case, and an empty string otherwise. A null json also ends as an empty
            // string.
            if (contains("delete", ignoreCase = true))
                "deleted"
            else
                ""
        }
    }.orEmpty()
}

fun String.wrapInAlignedParagraph(align: String = Align.CENTER.label) : String {
    return "<p style=\"text-align:$align\">$this</p>"
}

fun String.extractIframeUrl() : String? {
    var result: String? = null
    val pattern = Pattern.compile("<iframe(.+?)</iframe>")
    val matcher = pattern.matcher(this)
    // Only the first iframe is used. Because . does not match line breaks, the whole element must
    // be on one line.
    if (matcher.find()) {
        result = matcher.group()
        result = result.substringAfter("https://", result.substringAfter("http://")).substringBefore("/")
        result = "https://$result"
    }
    return result
}

fun String.isYoutubeShortLink(): Boolean {
    return Regex("""https?://youtu\.be/([a-zA-Z0-9_-]+)""").containsMatchIn(this)
}

fun String.toYoutubeEmbed(): String {
    return Regex("""https?://(?:www\.)?youtu\.be/([a-zA-Z0-9_-]+)""")
        .replace(this, "https://www.youtube.com/embed/\$1")
}

fun String.toYoutubeEmbedAutoplay(): String {
    // Matches: src="https://youtu.be/VIDEO_ID?autoplay=0&amp;start=0&amp;rel=0"
    return Regex("""src="https://youtu\.be/([a-zA-Z0-9_-]+)\?autoplay=0&amp;start=0&amp;rel=0"""")
        .replace(this, "src=\"https://www.youtube.com/embed/\$1?autoplay=1&amp;start=0&amp;rel=0\"")
}

fun String.unescapeHtmlEntities() = this
    .replace("&amp;", "&")
    .replace("&lt;", "<")
    .replace("&gt;", ">")
    .replace("&quot;", "\"")
    .replace("&apos;", "'")
    .replace("&#039;", "'")
    .replace("\\[at\\]", "@")
    .replace("\\[dot\\]", ".")

fun String.unescapeBasicHtml(): String {
    // Only lowercase strong and b tags are removed. &amp; and other entities stay as they are.
    return this
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("<strong>", "")
        .replace("</strong>", "")
        .replace("<b>", "")
        .replace("</b>", "")
}

fun String?.fromHtml(): Spanned = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.zero() = 0

/**
 * Basic email format validation.
 */
fun isValidEmail(email: String?): Boolean {
    return email != null
            && Patterns.EMAIL_ADDRESS.matcher(email).matches()
            && Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matcher(email).matches()
}

fun isValidPassword(password: String?): Boolean {
    if (password == null) return false
    // The password needs 8 or more characters, with at least one letter, one digit and one of
    // #?!@$%^&*-. "abcdefg1!" passes and "abcdefgh1" does not.
    val regex = "^(?=.*[A-Za-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-]).{8,}$"
    return Pattern.compile(regex).matcher(password).matches()
}

/**
 * JvmName gives these receiver forms distinct JVM names. Otherwise each would compile to the same
 * static signature as its top-level counterpart.
 */
@JvmName("joinAddressOf") fun String?.joinAddress(building: String?) = joinAddress(this, building)
@JvmName("isValidEmailOf") fun String?.isValidEmail() = isValidEmail(this)
@JvmName("isOneOf") fun String?.isOne() = isOne(this)
@JvmName("isShortLengthOf") fun String?.isShortLength() = isShortLength(this)
@JvmName("isMinLength8Of") fun String?.isMinLength8() = isMinLength8(this)

/**
 * Text made only of spaces counts as no text here, unlike in isNotNullOrEmpty.
 */
fun String?.isNotNullText(): Boolean = !this.isNullOrBlank()

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

/** "Top Stories" gives "Top_Stories": every run of whitespace becomes one underscore. */
fun String.removeWhiteSpaceToUnderScore(): String = trim().replace(Regex("\\s+"), "_")

/** The text with its HTML markup applied. */
fun String.formatHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The message without surrounding whitespace and a final full stop: " Deleted. " gives "Deleted". */
fun String?.normalizeMessage(): String = orEmpty().trim().removeSuffix(".").trim()

/** Digits give their number; anything else, null included, gives 0. */
fun String?.toSafeInt(): Int = this?.trim()?.toIntOrNull() ?: 0

/** 0 to 9 get a leading zero: 5 gives "05", 12 gives "12". */
fun formatTwoDigits(value: Long): String = if (value in 0..9) "0$value" else value.toString()

/**
 * The Int is widened to Long and follows the same rule. Negative values such as -5 are returned as
 * "-5".
 */
fun formatTwoDigits(value: Int): String = formatTwoDigits(value.toLong())

/** The in-house and external author names, joined like joinAddress. */
fun joinAuthors(authors: String?, externalAuthors: String?): String = joinAddress(authors, externalAuthors)

/**
 * splitParagraphs matches </p> and <br> in any case. Opening tags such as <p> are not split on and
 * stay inside the parts.
 */
object TextUtils {
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** The text split at paragraph ends (</p>, line breaks), without blank parts. */
    fun splitParagraphs(text: String): List<String> =
        text.split(Regex("(?i)</p>|<br\\s*/?>|\\n")).map { it.trim() }.filter { it.isNotEmpty() }

    /** Tags removed and entities decoded. */
    fun stripHtml(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    /** Runs of whitespace (non-breaking spaces too) become one space; the ends are trimmed. */
    fun normalizeText(text: String): String = text.replace('\u00A0', ' ').replace(Regex("\\s+"), " ").trim()
}
