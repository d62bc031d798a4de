/*
 * Binds the about text with a show more/show less toggle. displayEpisodeDetailsAboutItem stores
 * the item, sets the HTML text, and waits for layout to count lines before deciding whether the
 * toggle appears. A click flips the stored item's isExpand, redraws through updateExpandUi and
 * reports the new state to the listener, so the choice lives in the item and survives rebinding.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import app.ui.binding.AboutBinding
import app.util4.inflateView
import app.util4.setHtmlText

class EpisodeDetailsAboutVH(
    view: View,
    itemClickListener: OnVideoDetailClick
) : VideoDetailsVH(view) {
    internal val binding = AboutBinding.bind(view)
    /**
     * Null until the first bind, so clicks before then do nothing.
     */
    private var item: EpisodeDetailsAboutItem? = null
    init {
        binding.btExpand.setOnClickListener {
            item?.let {
                it.isExpand = !it.isExpand
                updateExpandUi(it.isExpand)
                itemClickListener.onAboutExpandClick(it.isExpand)
            }
        }
    }

    /**
     * Collapsed state is capped at four lines, the same count that decides whether the toggle is
     * shown, with a gradient over the cut-off text.
     */
    private fun hideExpand() {
        with(binding) {
            tvAboutShow.maxLines = 4
            btExpand.text = itemView.context.getString(R.string.show_more)
            aboutBackground.setBackgroundResource(R.drawable.bg_black_gradient)
        }
    }

    internal fun showExpand() {
        with(binding) {
            val context = itemView.context
            tvAboutShow.maxLines = Integer.MAX_VALUE
            btExpand.text = context.getString(R.string.show_less)
            aboutBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack5_50))
        }
    }

    internal fun updateExpandUi(expand: Boolean) {
        if (expand) {
            showExpand()
        } else {
            hideExpand()
        }
    }


    override fun displayEpisodeDetailsAboutItem(item: EpisodeDetailsAboutItem) {
        this.item = item
        with(binding) {
            setTextScaleSizeFor(textSize, tvAbout, tvAboutShow)

            tvAboutShow.setHtmlText(item.about)

            // Once laid out, offer expand/collapse only when the text reaches the collapsed line limit
            tvAboutShow.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call so the check runs once per bind; otherwise every
                    // later layout pass would re-run it and reset the UI.
                    tvAboutShow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val numLines = tvAboutShow.lineCount
                    // For example, 3 laid-out lines hide the button and leave the text fully
                    // expanded, while 4 or more lines show the button and restore the item's saved
                    // isExpand state.
                    val showExpand = numLines >= 4
                    btExpand.isVisible = showExpand
                    if (showExpand) {
                        updateExpandUi(item.isExpand)
                    } else {
                        showExpand()
                    }
                }

            })
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_episode_details_about

        fun create(
            parent: ViewGroup,
            itemClickListener: OnVideoDetailClick
        ): EpisodeDetailsAboutVH =
            EpisodeDetailsAboutVH(parent.inflateView(LAYOUT_ID), itemClickListener)
    }
}
