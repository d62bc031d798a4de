/*
 * Popup for one article's three-dot menu, with share, "see more" and "see less" actions. show must
 * run first: it stores the article and marks the feedback option the user already chose. Tapping a
 * feedback option calls onFeedbackClicked only if that option is not already selected. Every tap
 * dismisses the popup.
 */
package com.galledex.ui.main.tab.discover

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.ui.binding.ShareBarBinding
import app.util4.createShareIntentFor
import app.util4.getDimensionPx
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

class DiscoverOptionPopup(
    val context: Context,
    val onFeedbackClicked: (RelatedArticle, String) -> Unit,
) {
    private val popup: PopupWindow
    private val binding: ShareBarBinding

    /**
     * Set by show. Until then the share and feedback taps only dismiss the popup.
     */
    private var article: RelatedArticle? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_discover_article_option, null, false)
        // The last argument makes the popup focusable.
        popup = PopupWindow(
            view,
            context.getDimensionPx(R.dimen.discover_option_popup_width),
            context.getDimensionPx(R.dimen.discover_option_popup_height),
            true,
        )
        binding = ShareBarBinding.bind(view)

        binding.shareText.setOnClickListener {
            article?.url?.let {
                context.startActivity(context.createShareIntentFor(article?.title, it))
            }
            popup.dismiss()
        }

        binding.seeMoreText.setOnClickListener {
            // Selection comes from show's selectedFeedback. Tapping the option that is already
            // chosen sends no feedback again.
            if (it.isSelected.not()) {
                article?.let { onFeedbackClicked(it, "see_more") }
            }
            popup.dismiss()
        }

        binding.seeLessText.setOnClickListener {
            if (it.isSelected.not()) {
                article?.let { onFeedbackClicked(it, "see_less") }
            }
            popup.dismiss()
        }
    }

    /**
     * Before the content view has been measured, its measured height is 0, so the height falls
     * back to the dimension resource.
     */
    val height: Int
        get() {
            return if (popup.contentView.measuredHeight > 0) {
                popup.contentView.measuredHeight
            } else {
                context.getDimensionPx(R.dimen.discover_option_popup_height)
            }
        }

    fun show(v3dots: View, article: RelatedArticle, selectedFeedback: String?, isAtBottom: Boolean = false) {
        this.article = article

        binding.seeMoreText.isSelected = selectedFeedback == "see_more"
        binding.seeLessText.isSelected = selectedFeedback == "see_less"

        // Shifts the popup left by the anchor's width minus its start padding. With a 48px anchor
        // and 12px padding, the offset is -36.
        val xOffset = -v3dots.measuredWidth + v3dots.paddingStart
        if (isAtBottom) {
            binding.root.setBackgroundResource(R.drawable.bg_article_options_popup_bottom)
            // A y offset of minus the popup height lifts it so it opens upward and does not drop
            // below the anchor.
            popup.showAsDropDown(v3dots, xOffset, -height, Gravity.END)
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_article_options_popup)
            // A y offset of minus the anchor height lines up the popup's top with the anchor's
            // top.
            popup.showAsDropDown(v3dots, xOffset, -v3dots.measuredHeight, Gravity.END)
        }
    }
}
