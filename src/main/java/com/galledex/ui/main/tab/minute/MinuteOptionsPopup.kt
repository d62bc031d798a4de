/*
 * Shows a drop-down with bookmark and share options under an anchor view. The layout, PopupWindow
 * and click listeners are set up once, at construction. show stores the PopUpInfo that the
 * listeners read at click time, so a tap does nothing until show has run. Both options close the
 * popup whether or not they act.
 */
package com.galledex.ui.main.tab.minute

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.view.isVisible
import app.ui.binding.BookmarkShareBinding
import app.util4.createShareIntent
import app.util4.getDimensionPx
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.tab.model.PopUpInfo

@SuppressLint("InflateParams")
class MinuteOptionsPopup(
    val context: Context,
    onBookmarkClicked: (View, BookmarkInfo) -> Unit,
    val goToLatest: () -> Unit
) {
    private var popUpInfo: PopUpInfo? = null
    private lateinit var popup: PopupWindow
    private var binding = LayoutInflater.from(context)
        .inflate(R.layout.minute_popup_option, null, false)
        .also {
            // popup is assigned inside this chain, before the binding exists, so the lateinit
            // field is set by the end of construction; the true argument makes the window
            // focusable.
            popup = PopupWindow(
                it,
                context.getDimensionPx(R.dimen.minute_option_popup_width),
                context.getDimensionPx(R.dimen.minute_option_popup_height),
                true
            )
        }
        .let(BookmarkShareBinding::bind)
        .also {
            // Fires only when info and its uuid are both present; the name may be null.
            it.tvBookmark.setOnClickListener { view ->
                popUpInfo?.let { info ->
                    info.uuid?.let { uuid ->
                        BookmarkInfo(uuid, popUpInfo?.name)
                            .let { b -> onBookmarkClicked(view, b) }
                    }
                }
                dismiss()
            }

            it.tvShare.setOnClickListener {
                // With no shareUrl nothing is started, but the popup is still dismissed; a missing
                // name becomes an empty title.
                popUpInfo?.shareUrl?.let { s ->
                    val title = popUpInfo?.name ?: ""
                    val intent = createShareIntent(context, s, title)
                    context.startActivity(intent)
                }
                dismiss()
            }
        }

    fun dismiss() {
        popup.dismiss()
    }

    fun show(v3dots: View, popupInfo: PopUpInfo) {
        popUpInfo = popupInfo
        // Hiding the option when uuid is null keeps it in line with the listener, which would
        // ignore the tap anyway.
        val showBookmark = popupInfo.showBookmark && popupInfo.uuid != null
        val textStringId = if (popupInfo.bookmarked) R.string.bookmarked else R.string.bookmark
        binding.tvBookmark.run {
            isSelected = popupInfo.bookmarked
            setText(textStringId)
            isVisible = showBookmark
        }

        // Integer division: a 48 px anchor gives 4, which lifts the popup 4 px over it; anything
        // under 10 px, or an unmeasured anchor, gives 0.
        val offsetY = (v3dots.measuredHeight / 10)
        with(binding) {
            root.setBackgroundResource(R.drawable.minute_dropdown_menu)
            popup.showAsDropDown(v3dots, 0, -offsetY, Gravity.END)
        }
    }
}
