/*
 * Binds the author and sponsor block of article details to an AuthorAndSponsorView. It passes the
 * item's authors, time, sponsor text, sponsors and external authors, along with the holder's text
 * scale. Taps on a sponsor or an author in that view go to the adapter's click listener.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Article
import com.galledex.content.model.Author
import com.galledex.ui.custom_view.AuthorAndSponsorView
import app.ui.binding.AuthorListBinding

class AuthorAndSponsorVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(itemView) {
    private val binding: AuthorListBinding

    init {
        binding = AuthorListBinding.bind(itemView)
    }

    override fun displayAuthorsAndSponsors(item: ArticleDetailsItem.AuthorAndSponsor) {

        binding.viewAuthorList.setTextScale(textSize)

        binding.viewAuthorList.display(
            item.authors,
            item.time, item.sponsorText, item.sponsors,
            externalAuthor = item.externalAuthors
        )

        // A new listener object is built on every bind. It holds only the adapter listener, not
        // the item, because the view passes the tapped sponsor or author to it.
        binding.viewAuthorList.setItemClickListener(object : AuthorAndSponsorView.ItemClickListener {
            override fun onBookMarkClick(view: View) {
            }

            override fun onShareClick() {
            }

            override fun onSponsorClicked(sponsor: Article.Sponsor) {
                // Both forwards are null-safe: with no adapter listener the tap is dropped.
                itemClickListener?.onSponsorClicked(sponsor)
            }

            override fun onAuthorClicked(
                author: Author
            ) {
                itemClickListener?.onAuthorClick(author)
            }
        })
    }

    companion object {
        /**
         * The create factory inflates this layout, so the layout must contain the views that
         * AuthorListBinding expects.
         */
        const val LAYOUT_ID: Int = R.layout.item_details_author_and_sponsor_list

        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(
                LAYOUT_ID,
                parent, false
            )
            return AuthorAndSponsorVH(view, listener)
        }
    }
}
