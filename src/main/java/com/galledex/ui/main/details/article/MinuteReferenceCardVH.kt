/*
 * Renders a button that links to a related article within the minute list. The init block sets
 * side padding based on device type and density. Each bind sets the button title and the indicator
 * style. Each bind also attaches a fresh click listener that captures the current item, which
 * matters because holders are reused across rows.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.ButtonBarBinding
import com.sg.mc.android.itoday.R
import app.util4.AndroidUtils
import app.util4.UrlUtils.hasNonBlankText

class MinuteReferenceCardVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(itemView) {
    private val binding = ButtonBarBinding.bind(itemView)

    init {
        // Converts dp to pixels with rounding. At density 1.5, the phone padding is 15 * 1.5 + 0.5
        // = 23, which gives 23 px.
        val scale = itemView.context.resources.displayMetrics.density
        if (AndroidUtils.isTablet(itemView.context)) {
            val pAdding =
                (100 * scale + 0.5f).toInt()
            itemView.setPadding(pAdding, 0, pAdding, 0)
        } else {
            val pAdding =
                (15 * scale + 0.5f).toInt()
            itemView.setPadding(pAdding, 0, pAdding, 0)
        }
    }

    override fun displayMinuteReferenceCard(item: ArticleDetailsItem.MinuteReferenceCard) {
        binding.btMore.text = item.title
        binding.indicator.background = ContextCompat.getDrawable(
            itemView.context,
            if (item.isLastItem) {
                R.drawable.indicator_red_rect
            } else {
                R.drawable.indicator_red_dotted
            }
        )
        // Hides the bottom divider on the last item, which also switches the indicator to the
        // solid rectangle.
        binding.dividerBottom.isVisible = !item.isLastItem

        // Open by node id when present, otherwise the first referenced story
        binding.btMore.setOnClickListener {
            // The nid!! relies on hasNonBlankText returning true only for a non-null nid.
            if (hasNonBlankText(item.nid)) {
                itemClickListener?.onRelatedArticleClick(item.nid!!)
            } else {
                // If nid is blank and stories is empty, the tap does nothing.
                item.stories.firstOrNull()?.let { itemClickListener?.onRelatedArticleClick(it) }
            }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.minute_reference_card
        /**
         * Inflates the card without attaching it to the parent, so the RecyclerView can attach it
         * itself. The given listener becomes the click target for the button.
         */
        fun create(
            parent: ViewGroup,
            listener: ArticleAdapter.OnItemClickListener?
        ): ArticleDetailsVH {
            return MinuteReferenceCardVH(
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
