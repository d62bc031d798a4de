/*
 * Popup menu anchored to an article's three-dots button, offering bookmark and share. The
 * constructor inflates the layout and wires both buttons once; show must be called before a click,
 * because it stores the PopUpInfo the click handlers read, sizes the popup and picks its position.
 * Each button dismisses the popup after acting.
 */
package com.galledex.ui.main.tab

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.tab.model.PopUpInfo
import app.ui.binding.ShareBarBinding2
import app.util4.createShareIntentFor
import app.util4.getDimensionPx

@SuppressLint("InflateParams")
class ArticleOptionsPopup(
    val context: Context,
    summaryIcon: String? = null,
    onBookmarkClicked: (View, BookmarkInfo) -> Unit
) {
    private val popup: PopupWindow
    private val binding: ShareBarBinding2
    /**
     * Set by show and read by both click handlers; while null, clicks only dismiss.
     */
    private var popUpInfo: PopUpInfo? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_article_options, null, false)
        popup = PopupWindow(
            view,
            context.getDimensionPx(R.dimen.article_option_popup_width),
            context.getDimensionPx(R.dimen.article_option_popup_height),
            true
        )
        binding = ShareBarBinding2.bind(view)

        binding.bookmark.setOnClickListener {
            // The bookmark callback fires only when the info has a uuid, but the popup is
            // dismissed either way.
            popUpInfo?.uuid?.let { swn ->
                onBookmarkClicked(it, BookmarkInfo(swn, popUpInfo?.name))
            }
            dismiss()
        }

        binding.share.setOnClickListener {
            popUpInfo?.shareUrl?.let { url ->
                context.startActivity(createShareIntentFor(context, popUpInfo?.name, url))
            }
            dismiss()
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    /**
     * measuredHeight is 0 before the first layout, so the height set on the popup is used instead.
     */
    val height: Int
        get() =
            if (popup.contentView.measuredHeight > 0)
                popup.contentView.measuredHeight
            else
                popup.height

    fun show(v3dots: View, popupInfo: PopUpInfo, isAtBottom: Boolean = false) {
        popUpInfo = popupInfo
        val isBookmarkVisible = popupInfo.showBookmark && popupInfo.uuid != null
        // Hiding the bookmark row halves the popup height, for example from 96 px to 48 px.
        popup.height = if (isBookmarkVisible)
            context.getDimensionPx(R.dimen.article_option_popup_height)
        else
            context.getDimensionPx(R.dimen.article_option_popup_height) / 2

        // With only the share row, the popup is pushed down by the anchor's top padding.
        val offsetY = if (isBookmarkVisible) 0 else v3dots.paddingTop

        val stringResId = if (popupInfo.bookmarked) R.string.bookmarked else R.string.bookmark
        binding.bookmark.isSelected = popupInfo.bookmarked
        binding.bookmark.setText(stringResId)
        binding.bookmark.visibility = if (isBookmarkVisible) View.VISIBLE else View.GONE

        // Shifts the popup left by the anchor's width minus its start padding.
        val offsetX = -v3dots.measuredWidth + v3dots.paddingStart
        if (isAtBottom) {
            binding.root.setBackgroundResource(R.drawable.bg_article_options_popup_bottom)
            // At the bottom of the list, a negative y offset equal to the popup height makes it
            // open above the anchor.
            popup.showAsDropDown(v3dots, offsetX, -height, Gravity.END)
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_article_options_popup)
            popup.showAsDropDown(
                v3dots,
                offsetX,
                -(v3dots.measuredHeight - offsetY),
                Gravity.END
            )
        }
    }
}
