package com.galledex.ui.main.tab.home

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.BreakingNews
import app.ui.binding.CloseHeadlineBinding
import app.util4.dpToPx

/**
 * Every row gets a close button; only rows with hasDetail respond to a tap and end in an arrow
 * icon.
 */
class BreakingNewsAdapter(
    private val itemClickListener: ItemClickListener
) :
    ListAdapter<BreakingNews, BreakingNewsAdapter.BreakingNewsVH>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: BreakingNewsVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakingNewsVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_breaking_news, parent, false)
        return BreakingNewsVH(view, itemClickListener)
    }

    /**
     * ViewHolder class for displaying breaking news items.
     *
     * This class binds a [BreakingNews] object to the corresponding view components, allowing for
     * the display of the news headline and description. It also provides functionality for closing
     * the breaking news alert.
     *
     * @constructor Creates an instance of [BreakingNewsVH] with the provided [View] and [ItemClickListener].
     */
    class BreakingNewsVH(view: View, private val itemClickListener: ItemClickListener) :
        RecyclerView.ViewHolder(view) {
        private val binding = CloseHeadlineBinding.bind(view)

        fun bind(breakingNews: BreakingNews) {
            // Trimming makes the bold span below cover exactly the visible headline characters.
            val headline = breakingNews.title.trim()
            val description = breakingNews.description.trim()
            // Only the plain text of the parsed HTML reaches the row: the string concatenation
            // below calls toString on desc, which drops its spans.
            val desc = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Trailing spaces reserve room for the arrow icon
            val readMoreText = "   "
            // Layout is headline, space, newline, description, then three spaces when hasDetail.
            // With headline "Storm" and description "Roads closed" that is 5 + 2 + 12 + 3 = 22
            // characters, and the arrow takes index 21.
            val fullText =
                if (breakingNews.hasDetail) headline + " \n" + desc + readMoreText else headline + " \n" + desc
            val ss = SpannableString(fullText)
            // With an empty headline nothing is bolded and no arrow is drawn, even when hasDetail
            // is true.
            if (headline.isNotEmpty()) {
                val boldFont = ResourcesCompat.getFont(itemView.context, R.font.graphik_semi_bold)
                ss.setSpan(
                    boldFont?.style?.let { StyleSpan(it) }, 0, headline.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (breakingNews.hasDetail) {
                    val drawable =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_arrow_right_simple
                        )
                    drawable?.setTint(
                        ContextCompat.getColor(
                            itemView.context,
                            com.brightcove.player.R.color.white
                        )
                    )
                    // ImageSpan sizes itself from the drawable's bounds, so without this call the
                    // icon would have no size; here it is 12 by 14 dp.
                    drawable!!.setBounds(
                        0,
                        0,
                        dpToPx(itemView.context, 12),
                        dpToPx(itemView.context, 14)
                    )
                    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    if (fullText.isNotEmpty()) {
                        // The icon replaces the last of the three reserved spaces, so it sits just
                        // after the description text.
                        ss.setSpan(
                            imageSpan, fullText.length - 1, fullText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            binding.tvHeadline.text = ss

            binding.btClose.setOnClickListener {
                itemClickListener.onClose(breakingNews)
            }
            // Only rows with detail get a root click listener in this bind; close remains
            // available on every row.
            if (breakingNews.hasDetail)
                binding.root.setOnClickListener {
                    itemClickListener.onClick(breakingNews)
                }
            else
                binding.root.setOnClickListener(null)
        }
    }

    /**
     * Interface for handling item click events in the [BreakingNewsAdapter].
     *
     * Implement this interface to define custom behavior for closing and clicking on breaking news items.
     */
    interface ItemClickListener {
        /**
         * Called when a breaking news item is closed.
         *
         * @param news The [BreakingNews] item that was closed.
         */
        fun onClose(news: BreakingNews)

        /**
         * Called when a breaking news item is clicked.
         *
         * @param news The [BreakingNews] item that was clicked.
         */
        fun onClick(news: BreakingNews)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BreakingNews>() {
            override fun areItemsTheSame(oldItem: BreakingNews, newItem: BreakingNews): Boolean {
                // Matching by id lets an edited story with the same id update in place instead of
                // being removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BreakingNews, newItem: BreakingNews): Boolean {
                return oldItem == newItem
            }
        }
    }
}
