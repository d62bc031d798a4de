/*
 * Gathers stateless Android helpers: keyboard show and hide, resource and dimension lookups,
 * version and duration parsing, view and share intents, pattern checks on media URLs, and device
 * or theme queries. The Activity and Fragment keyboard helpers both route through
 * Context.hideKeyboard, and createShareIntentFor decides whether createShareIntent gets a title.
 * Near the end, aliases marked @JvmName let the receiver form and the parameter form of a helper
 * exist side by side. AndroidUtils2 exposes a subset as object members.
 */
package app.util4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sg.mc.android.itoday.R
import com.galledex.content.exception.InvalidVersionNumberException
import com.galledex.util.formatCalendar
import java.util.Calendar

fun View.showKeyboard() {
    // Focus is requested first, because the input method is shown for the focused view.
    requestFocus()
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.hideKeyboardInActivity() {
    // With nothing focused, a new unattached View stands in; its window token is null.
    val view = currentFocus ?: View(this)
    hideKeyboard(view)
}

fun Fragment.hideKeyboardInFragment() {
    // Does nothing unless the fragment has a view and is attached to an activity.
    view?.run {
        activity?.let {
            it.hideKeyboard(this)
        }
    }
}

fun EditText.getTextString(): String {
    return text?.toString() ?: ""
}

fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}

@Throws(InvalidVersionNumberException::class)
fun parseVersionCode(versionName: String): Int {
    val parts = versionName.split(".")
    if (parts.size !in 2..3) {
        throw InvalidVersionNumberException("Invalid version format")
    }

    try {
        var totalVersionCode = 0
        var multiplier = 10000 // Starting with the highest power
        parts.forEach {
            val versionPart = it.trim()
            totalVersionCode += versionPart.toInt() * multiplier
            multiplier /= 100 // Next part gets a hundredth of the weight
        }
        return totalVersionCode
    } catch (e: NumberFormatException) {
        // A non-numeric part such as "1.x" surfaces as InvalidVersionNumberException, not
        // NumberFormatException.
        throw InvalidVersionNumberException("Invalid version format")
    }
}

/**
 * "2:05" gives 2 * 60 + 5 = 125 and "45" gives 45; parts after the second colon are ignored, and
 * any unparsable part, as in "1:", gives 0.
 */
fun parseDurationSeconds(time: String): Int {
    return try {
        if (time.contains(":")) {
            val parts = time.split(":")
            val minutes = parts[0].toInt()
            val seconds = parts[1].toInt()
            minutes * 60 + seconds
        } else {
            time.toInt()
        }
    } catch (e: NumberFormatException) {
        0
    }
}

fun List<String>.longestString(): String? {
    // Returns null for an empty list; among strings of equal maximum length the first one wins.
    return maxByOrNull { it.length }
}

fun Context.openUrl(url: String?) {
    if (!url.isNullOrBlank()) {
        // The URL passes through prepareUrl before it is parsed; null or blank URLs never reach
        // this line.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(prepareUrl(url)))
        try {
            // Any Throwable from startActivity is swallowed, including the case where no app can
            // handle the link.
            startActivity(intent)
        } catch (e: Throwable) {
            // Links that cannot be opened are ignored
        }
    }
}

fun Context.createShareIntent(url: String, title: String = ""): Intent {
    val autoUrl = when {
        // URLs containing this marker get a cid query parameter, joined with "&" when a "?" is
        // already present and "?" otherwise.
        url.contains("galledex") -> {
            val prefix = if (url.contains('?')) "&" else "?"
            val rawUrl = url.trim()
            val deviceType = getDeviceTypeCid()
            val now = Calendar.getInstance()
            val timeString = now.formatCalendar("ddMMyyyy")

            "${rawUrl}${prefix}cid=internal_sharetool_${deviceType}_${timeString}_today"
        }
        else -> url
    }

    // A blank title is dropped, so the text is just the URL; otherwise the "&#039;" entity becomes
    // an apostrophe and a blank line separates title and URL.
    val composedShareText = if (title.hasNonBlankText()) {
        "${title.replace("&#039;", "'")}\n\n$autoUrl"
    } else {
        autoUrl
    }

    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, composedShareText)
        type = "text/plain"
    }

    // The chooser is created without a title.
    return Intent.createChooser(sendIntent, null)
}

fun Context.createShareIntentFor(shareText: String?, url: String): Intent {
    return when {
        // An empty or null share text means no title; a blank but non-empty one is passed on and
        // then dropped by createShareIntent.
        shareText.isNullOrEmpty() -> createShareIntent(url)
        else -> createShareIntent(url, shareText)
    }
}

fun getAttributeDisplayName(attributeRaw: String): String {
    // Matching ignores case, and any other attribute name is returned unchanged.
    return when {
        attributeRaw.equals("type", ignoreCase = true) -> "Content Type"
        attributeRaw.equals("categories", ignoreCase = true) -> "Category"
        else -> attributeRaw
    }
}

@Suppress("SameParameterValue")
fun Context.getLogoDrawable(themeId: Int): Drawable? {
    return if (themeId == 0) {
        AppCompatResources.getDrawable(this, R.drawable.ic_today_logo)
    } else {
        AppCompatResources.getDrawable(this, R.drawable.ic_today_logo)
    }
}

fun Context.getThemeColor(colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

fun logDebug(msg: String) {
    // Does nothing
}

fun Context.getDimensionPx(dimensionId: Int): Int {
    return resources.getDimensionPixelSize(dimensionId)
}

fun Context.getFloatResource(resId: Int): Float {
    val value = TypedValue()
    // Passing true resolves resource references before the value is read as a float.
    resources.getValue(resId, value, true)
    return value.float
}

fun EditText.getIntValue(): Int {
    // An empty field reads as 0; text that is not an integer throws NumberFormatException from
    // toInt.
    return if (text.toString().isEmpty()) {
        0
    } else {
        text.toString().toInt()
    }
}

fun getScreenWidth(): Int {
    // Uses the system Resources, so no Context is needed.
    return Resources.getSystem().displayMetrics.widthPixels
}

fun parseResolutionHeight(resolutionUrl: String?): Int {
    try {
        if (isResolutionUrl(resolutionUrl)) {
            // Takes the first "_<digits>p" run, so "clip_30s_720p.mp4" yields 720; "_30s" does not
            // match because it ends in "s".
            val match = Regex("_[0-9]+p").find(resolutionUrl ?: "")
            if (match != null) {
                val resPixel = match.value
                    .replace("_", "")
                    .replace("p", "")
                    .toInt()

                return resPixel
            }
        }
    } catch (t: Throwable) {
        // Any failure while extracting the number gives 0, the same result as a URL without the
        // pattern.
        return 0
    }

    return 0
}

fun isResolutionUrl(url: String?): Boolean {
    return if (url.isNullOrBlank()) {
        false
    } else {
        // Needs at least one character before an "_<digits>s_<digits>p" run, and the run may
        // appear anywhere in the URL.
        url.contains(Regex(".+_[0-9]+s_[0-9]+p"))
    }
}

fun isCarouselCreative(url: String?): Boolean {
    return if (url.isNullOrBlank()) {
        false
    } else {
        // Same shape as isResolutionUrl, but the run must be followed by "_carousel".
        url.contains(Regex(".+_[0-9]+s_[0-9]+p_carousel"))
    }
}

fun isFeaturedCarouselAd(url: String?): Boolean {
    return if (url.isNullOrBlank()) {
        false
    } else {
        url.contains(Regex(".+_[0-9]+s_[0-9]+p_featured_carousel_ads"))
    }
}

fun isAdCreative(url: String?): Boolean {
    return if (url.isNullOrEmpty()) {
        false
    } else {
        // Unlike its siblings, this checks for empty rather than blank; a blank URL still fails
        // the pattern.
        url.contains(Regex(".+_[0-9]+s_[0-9]+p_ads"))
    }
}

fun Fragment.isFragmentActive(): Boolean {
    // True only while the fragment is added to an activity and not detached.
    return isAdded && isDetached.not()
}

fun isSubscriptionTheme(themeId: String?): Boolean {
    if (themeId.isNullOrBlank()) {
        return false
    }

    // Exactly three theme ids count, including "default"; anything else returns false.
    return when(themeId) {
        "subscription_light" -> true
        "subscription_dark" -> true
        "default" -> true
        else -> false
    }
}

fun isApi26OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isApi33OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

fun isPreTiramisu(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

fun isDarkMode(ctx: Context): Boolean {
    // Masking uiMode leaves only the night-mode bits for the comparison.
    val currentNightMode = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

fun isTablet(ctx: Context): Boolean {
    // The answer comes from the isTablet boolean resource, so it follows whatever resource set the
    // system selects.
    return ctx.resources.getBoolean(R.bool.isTablet)
}

fun isPhone(ctx: Context) = !isTablet(ctx)

@JvmName("isTabletOf") fun Context.isTablet() = isTablet(this)
@JvmName("parseDurationSecondsOf") fun String.parseDurationSeconds() = parseDurationSeconds(this)
@JvmName("isResolutionUrlOf") fun String?.isResolutionUrl() = isResolutionUrl(this)
@JvmName("isCarouselCreativeOf") fun String?.isCarouselCreative() = isCarouselCreative(this)
@JvmName("isFeaturedCarouselAdOf") fun String?.isFeaturedCarouselAd() = isFeaturedCarouselAd(this)
@JvmName("isAdCreativeOf") fun String?.isAdCreative() = isAdCreative(this)
@JvmName("isSubscriptionThemeOf") fun String?.isSubscriptionTheme() = isSubscriptionTheme(this)

/** The functions of this file as callers reach them: AndroidUtils2.x(receiver, ...). */
object AndroidUtils2 {
    // Each member names the package-level function in full, so the call cannot resolve to this
    // object's own same-named member and recurse.
    fun isTablet(ctx: Context) = app.util4.isTablet(ctx)
    fun isPhone(ctx: Context) = app.util4.isPhone(ctx)
    fun isDarkMode(ctx: Context) = app.util4.isDarkMode(ctx)
    fun isPreTiramisu() = app.util4.isPreTiramisu()
    fun parseDurationSeconds(time: String) = app.util4.parseDurationSeconds(time)
    fun getAttributeDisplayName(attributeRaw: String) = app.util4.getAttributeDisplayName(attributeRaw)
    fun getScreenWidth() = app.util4.getScreenWidth()
    fun showKeyboard(view: View) = view.showKeyboard()
    fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)
    fun hideKeyboardInFragment(fragment: Fragment) = fragment.hideKeyboardInFragment()
    fun openUrl(context: Context, url: String?) = context.openUrl(url)
    fun getIntValue(editText: EditText) = editText.getIntValue()
    fun getDimensionPx(context: Context, dimensionId: Int) = context.getDimensionPx(dimensionId)
    fun dpToPx(context: Context, dp: Int) = context.dpToPx(dp)
    fun getThemeColor(context: Context, colorId: Int) = context.getThemeColor(colorId)
    fun createShareIntent(context: Context, url: String, title: String = "") = context.createShareIntent(url, title)
}
/**
 * The getter is renamed so it does not clash on the JVM with isTablet(Context).
 */
@get:JvmName("isTabletProp") val Context.isTablet: Boolean get() = isTablet(this)
@JvmName("dpToPxOf") fun dpToPx(context: Context, dp: Int) = context.dpToPx(dp)
@JvmName("getThemeColorOf") fun getThemeColor(context: Context, colorId: Int) = context.getThemeColor(colorId)
@JvmName("getDimensionPxOf") fun getDimensionPx(context: Context, dimensionId: Int) = context.getDimensionPx(dimensionId)
@JvmName("hideKeyboardInFragmentOf") fun hideKeyboardInFragment(fragment: Fragment) = fragment.hideKeyboardInFragment()
/**
 * The call with parentheses resolves to the longestString function, not to this property.
 */
val List<String>.longestString: String? get() = longestString()
