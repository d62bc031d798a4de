/*
 * Shows search hits as article cards in a list, and adds or removes rows by submitting new lists,
 * so the SearchHit diff callback decides which rows change. Each row holder keeps the hit it last
 * bound, and its click listeners read that field, so a click reports the hit that row currently
 * shows. The adapter's text size is copied to the holder before binding, and the holder uses it to
 * scale the title and time views.
 */
package com.galledex.ui.main.tab.my_feed.bookmarked

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ArticleCardBinding
import app.ui.binding.DividerLayoutBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import search.SearchResult.SearchHit
import app.util4.inflateView
import app.util4.loadImage

class BookmarkedArticleAdapter(
    private val onHitClickListener: OnHitClickListener
) : TodayListAdapter<SearchHit, BookmarkedArticleAdapter.BookmarkedVH>(SearchHit.DIFF_CALLBACK) {
    fun addMore(hits: List<SearchHit>) {
        // Builds a new list from the current items plus the new hits, so the diff keeps the
        // existing rows and inserts only the added ones.
        submitList(currentList + hits)
    }

    fun remove(uuid: String) {
        // Drops every hit whose uuid matches; if none match, the new list has the same content and
        // no row changes.
        submitList(currentList.filter { it.uuid != uuid })
    }

    override fun onBindViewHolder(holder: BookmarkedVH, position: Int) {
        // Every item except the first one shows a divider above it
        val showDivider = position != 0
        // Must be set before bind, which reads the holder's textSize to scale the text.
        holder.textSize = textSize
        getItem(position).apply { holder.bind(this, showDivider) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkedVH =
        parent.inflateView(BookmarkedVH.LAYOUT_ID).run {
            BookmarkedVH(this, onHitClickListener)
        }

    class BookmarkedVH(
        view: View, onHitClickListener: OnHitClickListener
    ) : TodayViewHolder(view) {
        private val containerBinding = DividerLayoutBinding.bind(view)
        private val contentBinding = ArticleCardBinding.bind(view.findViewById(R.id.content_parent))
        /**
         * Null until the first bind; until then the click handlers ignore taps.
         */
        private var hit: SearchHit? = null

        init {
            itemView.setOnClickListener { hit?.let { onHitClickListener.onHitClick(it) } }
            contentBinding.optionsIcon.setOnClickListener { view ->
                hit?.let { onHitClickListener.onOptionsClick(view, it) }
            }
        }

        private fun displayMediaInfo(hit: SearchHit) {
            contentBinding.playIcon.isVisible = hit.isVideo
            contentBinding.timeInfo.showTimeInfo(hit.timeDistance, hit.duration, null, hit.categories?.firstOrNull())
        }

        fun bind(hit: SearchHit, showDivider: Boolean) {
            setTextScaleSizeFor(textSize, contentBinding.titleText, contentBinding.timeInfo)
            this.hit = hit
            containerBinding.divider.isVisible = showDivider
            contentBinding.apply {
                titleText.text = hit.title
                imageView.loadImage(hit.imageUrl)
                displayMediaInfo(hit)
            }
        }

        companion object {
            const val LAYOUT_ID = R.layout.item_thumbnail_story_bookmark
        }
    }

    interface OnHitClickListener {
        fun onHitClick(hit: SearchHit)
        fun onOptionsClick(view: View, hit: SearchHit)
    }
}
