/*
 * Binds an author header card: avatar, name, an optional Twitter handle, a collapsible HTML brief,
 * and a follow button whose selected state, icon and loading state come from the item. Follow and
 * Twitter taps go to the listener passed to create.
 */
package com.galledex.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import app.ui.binding.AuthorCardBinding
import com.sg.mc.android.itoday.R
import app.util4.ImageLoader
import app.util4.hasNonBlankText
import app.util4.setHtmlTextOrHide

class AuthorLandingHeaderVH(view: View, private val itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener) :
    TopicLandingVH(view) {

    private val binding = AuthorCardBinding.bind(view)

    init {
        // This is registered once per holder in init, so rebinding does not add more follow
        // listeners.
        binding.btnFollow.setOnClickListener { itemClickListener.onFollow() }
    }

    override fun displayAuthorHeader(item: AuthorLandingItem) {

        val textSize = this.textSize

        super.setTextScaleSizeFor(textSize, binding.tvName, binding.tvBrief)

        binding.btnFollow.setIsSelected(item.isFollowing)

        val iconResource = if (item.isFollowing) R.drawable.ic_tick_follow else R.drawable.ic_add_white

        binding.btnFollow.setButtonIcon(iconResource)

        if (item.isLoading)
            binding.btnFollow.showLoading(error = item.isFollowing)

        // Only the first social account named exactly "twitter" is used; when there is none, the
        // handle is hidden and taps on it do nothing.
        val socialAccount =
            item.author.socialAccount.firstOrNull { it.name == "twitter" }

        ImageLoader.loadImage(binding.ivUser, item.author.avatarUrl, true)

        binding.tvName.text = item.author.name ?: ""

        binding.tvTwitter.visibility =
            if (!socialAccount?.link.isNullOrBlank()) View.VISIBLE else View.GONE

        socialAccount?.link?.let {
            binding.tvTwitter.setHtmlTextOrHide("@${it}")
        }

        binding.tvBrief.setHtmlTextOrHide(item.author.shortDescription)
        binding.tglShowMore.isVisible = item.author.shortDescription.hasNonBlankText()

        // Hide the show-more toggle once the brief turns out to fit in two lines
        binding.tvBrief.apply {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so the line check runs only on the first
                    // draw after this bind.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    // A brief of one or two lines needs no toggle; with zero lines (no laid-out
                    // text) the toggle keeps the visibility set above.
                    if (lineCount in 1..2) {
                        binding.tglShowMore.isVisible = false
                    }
                    return true
                }
            })
        }

        binding.tglShowMore.setOnCheckedChangeListener { _, _ ->
            updateTextView()
        }

        // This is set on every bind and replaces the previous listener, so it always uses the
        // current item's account.
        binding.tvTwitter.setOnClickListener {
            socialAccount?.let {
                itemClickListener.onTwitterClick(it.link)
            }
        }
    }

    // Switches the brief between collapsed and expanded
    private fun updateTextView() {
        // Any limit above 5 counts as expanded: a limit of 300 drops to 2, and a limit of 2 rises
        // to 300.
        binding.tvBrief.maxLines = if (binding.tvBrief.maxLines > 5) 2 else 300
    }

    companion object {
        val LAYOUT_ID = R.layout.item_author_landing_view

        fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener): TopicLandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return AuthorLandingHeaderVH(view, itemClickListener)
        }
    }
}
