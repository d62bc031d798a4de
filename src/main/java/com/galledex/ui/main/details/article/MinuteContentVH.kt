/*
 * Shows one entry of a minute-by-minute list: an optional heading and description beside an
 * indicator. Side padding depending on the device is set once on creation, and the last entry is
 * drawn differently from the rest.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.IndicatorHeadingBinding
import app.util4.AndroidUtils
import app.util4.hasNonBlankText
import com.sg.mc.android.itoday.R

@SuppressLint("ClickableViewAccessibility")
class MinuteContentVH(itemView: View, private val itemClickListener: ArticleAdapter.OnItemClickListener?) : ArticleDetailsVH(itemView) {

    private val binding = IndicatorHeadingBinding.bind(itemView)

    init {
        with(binding) {
            // Converts dp to px, rounding by adding 0.5 before truncating: at density 2.0, 100dp
            // gives 200.5, so tablets get 200 px; at density 2.625, 15dp gives 39.875, so phones
            // get 39 px.
            val scale = itemView.context.resources.displayMetrics.density
            if (AndroidUtils.isTablet(itemView.context)) {
                val padding = (100 * scale + 0.5f).toInt()
                itemView.setPadding(padding, 0, padding, 0)
            } else {
                val padding = (15 * scale + 0.5f).toInt()
                itemView.setPadding(padding, 0, padding, 0)
            }
        }
    }

    override fun displayMinuteContent(item: ArticleDetailsItem.MinuteContent) {

        binding.apply {
            super.setTextScaleSizeFor(textSize, tvHeading, tvDescription)

            tvHeading.setHtmlText(item.title)
            tvDescription.setHtmlText(item.body)

            tvHeading.isVisible = item.title.hasNonBlankText()
            tvDescription.isVisible = item.body.hasNonBlankText()
            // The indicator stays only while at least one of the two texts is shown.
            indicator.isVisible = tvHeading.isVisible || tvDescription.isVisible
            // The last entry gets the solid indicator and no divider; every other entry gets the
            // dotted indicator and a divider below.
            indicator.background = ContextCompat.getDrawable(itemView.context, if (item.isLastItem) R.drawable.indicator_red_rect else R.drawable.indicator_red_dotted)
            divider.isVisible = !item.isLastItem

        }

    }

    companion object {
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return MinuteContentVH(itemView, listener)
        }

        const val LAYOUT_ID = R.layout.minute_key_point
    }
}
