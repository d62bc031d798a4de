package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FooterBinding
import com.sg.mc.android.itoday.R

class MinuteFooterVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) :
    ArticleDetailsVH(itemView) {
    private val binding = FooterBinding.bind(itemView)
    override fun displayMinuteFooterView(item: ArticleDetailsItem.MinuteFooter) {
        // Applies the base class's text scale to the footer title before the text is set.
        super.setTextScaleSizeFor(textSize, binding.footerTitle)
        val scale = itemView.context.resources.displayMetrics.density
        // This is 10 dp in pixels, rounded to the nearest pixel. At density 3.0 it is 30 px.
        val minuteVerticalMargin =
            (10 * scale + 0.5f).toInt()
        // Zero remaining stories selects the done state. INVISIBLE keeps the hidden view's space,
        // so the layout does not shift between the two states.
        if (item.count == 0) {
            binding.storiesCount.setVisibility(View.INVISIBLE)
            binding.storiesDone.setVisibility(View.VISIBLE)
            binding.footerTitle.text = itemView.context.getString(R.string.minute_last_story)
            itemView.setPadding(0, minuteVerticalMargin, 0, minuteVerticalMargin)
        } else {
            binding.storiesDone.setVisibility(View.INVISIBLE)
            binding.storiesCount.setVisibility(View.VISIBLE)
            binding.storiesCount.text = item.count.toString()
            // The quantity selects the plural form, so a count of 1 and a count of 3 can read
            // differently next to the number.
            binding.footerTitle.text = itemView.context.resources.getQuantityString(
                R.plurals.minute_story,
                item.count
            )
            // With stories left, only the bottom margin is applied.
            itemView.setPadding(0, 0, 0, minuteVerticalMargin)
        }
    }
    companion object {
        const val LAYOUT_ID = R.layout.minute_footer_view
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            return MinuteFooterVH(
                LayoutInflater.from(parent.context).inflate(
                    LAYOUT_ID,
                    parent,
                    false
                ),
                listener
            )
        }
    }
}
