/*
 * Turns Airship push events into inbox records: a posted push is copied into an Inbox and saved
 * through the repository, and an opened push starts MainActivity with its url extra as intent
 * data, then deletes the record. Both repository calls run on a shared IO coroutine scope, each
 * with its own handler that logs failures rather than letting them escape. The repository is
 * injected while the receiver is constructed, so UAirship's application context must already be
 * the TodayApplication when an instance is created.
 */
package com.galledex.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galledex.TodayApplication
import com.galledex.inbox.repositories.InboxRepository
import com.galledex.ui.MainActivity
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.galledex.inbox.models.Inbox
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import app.logging.AppLogger

class AirshipReceiver : NotificationListener {

    @Inject
    lateinit var inboxRepository: InboxRepository
    /**
     * The scope is never cancelled, so its jobs run for as long as the process lives.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Built with CoroutineExceptionHandler.Key so the coroutine context finds it as the exception
     * handler; uncaught failures in the launched job are logged only.
     */
    class DeleteInboxExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.logError(exception)
        }
    }

    class SaveInboxExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.logError(exception)
        }
    }

    /**
     * Until this runs, any access to inboxRepository throws UninitializedPropertyAccessException.
     */
    init {
        (UAirship.getApplicationContext() as TodayApplication).androidInjector().inject(this)
    }

    // Stores the push in the inbox.
    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        saveInbox(notificationInfo)
    }

    // Opens the app with the push's url and removes the push from the inbox.
    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        launchMainActivity(notificationInfo.message)
        deleteInbox(notificationInfo.notificationId)
        return true
    }

    /**
     * A dismissed push keeps its inbox record; only opening one removes it.
     */
    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {}

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        return false
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ) {
    }

    fun deleteInbox(id: Int) {
        scope.launch(DeleteInboxExceptionHandler(CoroutineExceptionHandler.Key)) {
            // The record is removed 3.5 seconds after the open, so anything reading the inbox in
            // that window still finds it.
            delay(3500)
            inboxRepository.deleteByIds(listOf(id))
        }
    }

    fun saveInbox(notificationInfo: NotificationInfo) {
        // A null stylePayload falls back to an empty object, leaving type and group null.
        val contentJsonObject = JSONObject(notificationInfo.message.stylePayload ?: "{}")
        val type = getStringOrNull(contentJsonObject, "type")
        // The type value names a second key, for example a stylePayload
        // {"type":"promo","promo":"sale"} gives group "sale"; a missing key on either step gives
        // null.
        val group = type?.let { getStringOrNull(contentJsonObject, it) }
        var customUrl: String? = null
        // first extra key that reads "url" once whitespace is removed, ignoring case
        with(notificationInfo.message.pushBundle.keySet()) {
            forEach {
                // A key such as " URL " matches; return@forEach only ends this lambda call, so the
                // null check is what stops later keys from replacing the first match.
                if (customUrl == null && Regex("\\s").replace(it, "").equals("url", true)) {
                    customUrl = it
                    return@forEach
                }
            }
        }
        val urlFromNoti = customUrl
        val inbox = Inbox(
            id = notificationInfo.notificationId,
            title = notificationInfo.message.title,
            sent = System.currentTimeMillis() / 1000,
            altText = notificationInfo.message.alert,
            imageUrl = urlFromNoti?.let { notificationInfo.message.getExtra(urlFromNoti) },
            channelId = notificationInfo.message.notificationChannel,
            group = group,
            isRead = false
        )
        scope.launch(SaveInboxExceptionHandler(CoroutineExceptionHandler.Key)) {
            inboxRepository.saveInbox(inbox)
        }
    }

    /**
     * getString throws JSONException for a missing key, and every Exception is turned into null
     * here.
     */
    fun getStringOrNull(jsonObject: JSONObject, key: String): String? {
        return try {
            return jsonObject.getString(key)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null message still launches MainActivity, only without intent data.
     */
    fun launchMainActivity(notificationMessage: PushMessage?) {
        val context: Context = UAirship.getApplicationContext()
        val launchIntent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from the application context; CLEAR_TOP with
            // SINGLE_TOP reuses a running MainActivity, which then receives the intent through
            // onNewIntent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

            notificationMessage?.apply {
                var customUrl: String? = null
                // pushBundle may be null here. Matching follows the same first-key rule as saveInbox.
                with (pushBundle?.keySet()) {
                   this?.forEach {
                        if (customUrl == null && Regex("\\s").replace(it, "").equals("url", true)) {
                            customUrl = it
                            return@forEach
                        }
                    }
                }

                customUrl?.let {
                    // Intent data is set only when a key matched and getExtra() returns non-null.
                    getExtra(it)?.let {
                        data = Uri.parse(it)
                    }
                }
            }
        }

        context.startActivity(launchIntent)

    }
}
