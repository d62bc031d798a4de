/*
 * Collects small device and UI helpers as top-level and extension functions. AndroidUtils gives
 * Java-style static access to many of them. Several checks come in two or three forms, a plain
 * function, an extension function and an extension property, which would share one JVM signature,
 * so @JvmName gives each extra form its own name. The phone-or-tablet choices call isTablet, while
 * hasWideScreen reads the current width instead. Network state comes from the
 * ConnectivityManager's active network, and the link helpers normalise or extend a URL before it
 * is opened.
 */
package app.util4

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.galledex.content.model.SDKConfigType

/**
 * The device helpers that callers reach as AndroidUtils.x(context, ...); each forwards to the
 * top-level function of the same name.
 */
object AndroidUtils {
    fun isTablet(context: Context) = app.util4.isTablet(context)
    fun isNightMode(context: Context) = context.isNightMode()
    fun isLightMode(context: Context) = context.isLightMode()
    fun isOffline(context: Context) = context.isOffline()
    fun isNetworkConnected(context: Context) = context.isNetworkConnected()
    fun areNotificationsEnabled(context: Context) = app.util4.areNotificationsEnabled(context)
    fun canShowGoogleAdsVideo(context: Context) = app.util4.canShowGoogleAdsVideo(context)
    fun getMobileDeviceCategory(context: Context) = context.getMobileDeviceCategory()
    fun getDeviceTypeCid(context: Context) = context.getDeviceTypeCid()
    /**
     * The text depends only on Build: MANUFACTURER and MODEL joined by one space.
     */
    fun getDeviceDescription(context: Context) = app.util4.getDeviceDescription()
    fun appendTrackingParams(context: Context, url: String) = context.appendTrackingParams(url)
    fun getAudioManager(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    fun <T> selectByDeviceType(context: Context, phone: T, tablet: T) = context.selectByDeviceType(phone, tablet)
    fun hideKeyboardInFragment(fragment: Fragment) = fragment.hideKeyboardInFragment()
    fun isFragmentActive(fragment: Fragment) = fragment.isFragmentActive()
    fun showKeyboard(view: View) = view.showKeyboard()
    fun getTextString(editText: EditText) = editText.getTextString()
    fun openUrl(context: Context, url: String?) = context.openUrl(url)
    fun parseDurationSeconds(time: String) = app.util4.parseDurationSeconds(time)
    fun getDimensionPx(context: Context, dimensionId: Int) = context.getDimensionPx(dimensionId)
    fun getFloatResource(context: Context, resId: Int) = context.getFloatResource(resId)
}

fun Context.isNightMode(): Boolean = isDarkMode(this)

fun Context.isLightMode(): Boolean = !isDarkMode(this)

fun Context.isNetworkConnected(): Boolean {
    // A missing connectivity service or no active network both give false rather than an
    // exception.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // True as soon as the active network declares the internet capability.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.isOffline(): Boolean = !isNetworkConnected()

val Context.isOffline: Boolean
    @JvmName("isOfflineValue") get() = isOffline()

/** Large screens are the ones the tablet layouts are for (values-sw600dp). */
fun isLargeScreen(context: Context): Boolean = isTablet(context)

/**
 * Renamed on the JVM because the plain isLargeScreen(context) above has the same static signature.
 */
@JvmName("isLargeScreenOf")
fun Context.isLargeScreen(): Boolean = isTablet(this)

val Context.isLargeScreen: Boolean
    @JvmName("isLargeScreenValue") get() = isTablet(this)

/** Wide screens are at least 600 dp wide in the current orientation, so a phone in landscape counts. */
fun hasWideScreen(context: Context): Boolean = context.resources.configuration.screenWidthDp >= 600

fun <T> Context.selectByDeviceType(phone: T, tablet: T): T = if (isTablet(this)) tablet else phone

fun Context.getMobileDeviceCategory(): String = if (isTablet(this)) "tablet" else "mobile"

/**
 * Returns the same strings as getMobileDeviceCategory; its result becomes part of the cid appended
 * by appendTrackingParams.
 */
fun Context.getDeviceTypeCid(): String = if (isTablet(this)) "tablet" else "mobile"

fun getDeviceDescription(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

/** Adds the app's cid to a page opened in the in-app web view, joined with "&" when a query is there. */
fun Context.appendTrackingParams(url: String): String {
    // A url already holding '?' gets '&', so page?id=3 on a phone becomes
    // page?id=3&cid=internal_webview_mobile_today, while a bare page gets ?cid= instead.
    val prefix = if (url.contains('?')) "&" else "?"
    return "$url${prefix}cid=internal_webview_${getDeviceTypeCid()}_today"
}

/** Links without a scheme open as https. */
fun prepareUrl(url: String): String {
    val trimmed = url.trim()
    return if (Uri.parse(trimmed).scheme.isNullOrEmpty()) "https://${trimmed.removePrefix("//")}" else trimmed
}

/** Google ads in videos need Google Play services and the GOOGLE_ADS_VIDEO switch of the SDK config. */
fun canShowGoogleAdsVideo(context: Context): Boolean =
    isGooglePlayServicesAvailable(context) && context.isSdkEnabled(SDKConfigType.GOOGLE_ADS_VIDEO)

fun isGooglePlayServicesAvailable(context: Context): Boolean = try {
    // Only SUCCESS counts; any other status, and any exception from the check, gives false.
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
} catch (e: Exception) {
    false
}

fun Context.isGoogleServicesAvailable(): Boolean = isGooglePlayServicesAvailable(this)

fun areNotificationsEnabled(context: Context): Boolean =
    NotificationManagerCompat.from(context).areNotificationsEnabled()

@JvmName("areNotificationsEnabledOf")
fun Context.areNotificationsEnabled(): Boolean = areNotificationsEnabled(this)

/** Opens this app's page of the system notification settings. */
fun Activity.createAppNotificationSettingsIntent(): Intent =
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        .putExtra("app_package", packageName)
        .putExtra("app_uid", applicationInfo.uid)

fun Context.copyToClipboard(text: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    // A null text is copied as an empty string, with no clip label.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text.orEmpty()))
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Opens the link in a custom tab; blank links are skipped. */
fun Context.openCustomTab(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        // prepareUrl runs first, so a link without a scheme opens as https.
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(prepareUrl(url)))
    } catch (e: Exception) {
        // If the custom tab cannot launch, the untouched original url goes to openUrl instead.
        openUrl(url)
    }
}

/** Density-independent pixels to pixels, at the system display density; 5.dp() is 5 at density 1. */
fun Int.dp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    toFloat(),
    Resources.getSystem().displayMetrics
).toInt()

fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** The action text gets [colorRes]; the action runs [action]. */
fun Snackbar.withAction(actionText: Int, @ColorRes colorRes: Int, action: () -> Unit): Snackbar {
    // setAction and setActionTextColor both act on this snackbar, and returning it lets calls be
    // chained before show().
    setAction(actionText) { action() }
    // The color is resolved with the snackbar's own context.
    setActionTextColor(ContextCompat.getColor(context, colorRes))
    return this
}

fun createShareIntent(context: Context, url: String, title: String = ""): Intent = context.createShareIntent(url, title)

fun createShareIntentFor(context: Context, shareText: String?, url: String): Intent = context.createShareIntentFor(shareText, url)
