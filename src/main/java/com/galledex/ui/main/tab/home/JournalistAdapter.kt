package com.galledex.ui.main.tab.home

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.ui.binding.AvatarStoryBinding
import app.util4.inflateView
import app.util4.loadImage
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.toStory
import com.galledex.content.model.Author
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder

internal class JournalistAdapter(
    var itemClickListener: OnItemClickListener,
) : TodayListAdapter<Author, JournalistAdapter.AuthorVH>(Author.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorVH {
        val view = parent.inflateView(AuthorVH.LAYOUT_ID)

        return AuthorVH(view, itemClickListener)
    }

    override fun onBindViewHolder(holder: AuthorVH, position: Int) {
        // Passes the adapter's current textSize on every bind.
        holder.bind(getItem(position), textSize)
    }

    class AuthorVH(view: View, var itemClickListener: OnItemClickListener) : TodayViewHolder(view) {
        companion object {
            @LayoutRes
            const val LAYOUT_ID = R.layout.item_journalist
        }

        private val binding = AvatarStoryBinding.bind(view)
        private var author: Author? = null

        fun bind(item: Author, size: TextSize?) {
            author = item
            // Both text views are rescaled on each bind, so a changed text size reaches recycled
            // holders.
            setTextScaleSizeFor(size, binding.tvName, binding.tvStory)
            binding.ivAvatar.loadImage(item.avatarUrl)
            binding.tvName.text = item.name
            // An author without an article leaves this text null.
            binding.tvStory.text = item.authorArticle?.title

            // Listeners are set again on every bind because holders are recycled and must capture
            // the current item.
            binding.ivAvatar.setOnClickListener { itemClickListener.openAuthorListing(item) }
            binding.tvName.setOnClickListener { itemClickListener.openAuthorListing(item) }
            // Does nothing when the author has no article.
            binding.tvStory.setOnClickListener {
                item.authorArticle?.toStory()?.let { story ->
                    itemClickListener.openArticleDetails(story)
                }
            }
        }

        /**
         * The avatar is this holder's only image view to release.
         */
        override fun imageViewsToRelease() = listOf(binding.ivAvatar)
    }

    interface OnItemClickListener {
        fun openAuthorDetail(author: Author)
        fun openAuthorListing(author: Author)
        fun openArticleDetails(story: Story)
    }
}
