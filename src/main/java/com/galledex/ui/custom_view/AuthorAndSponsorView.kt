/*
 * Displays an article header in a vertical LinearLayout: overlapping author avatars, clickable
 * author names, published and updated times, an external author line, and a sponsor list laid out
 * with flexbox. Each constructor inflates the layout and routes share, bookmark and sponsor clicks
 * to one optional ItemClickListener. Callers register the listener with setItemClickListener and
 * then call display. display clears the avatars and the sponsor list before filling them, so it
 * can be called again to rebind the view. Every callback goes through a nullable listener, so
 * clicks before a listener is set do nothing.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Article.Sponsor
import com.galledex.content.model.Author
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.details.article.SponsorAdapter
import com.galledex.util.addDivider
import app.ui.binding.ArticleHeaderBinding3
import androidx.core.text.HtmlCompat
import app.util4.TextSizeHelper
import app.util4.ImageLoader
import app.util4.hasNonBlankText

class AuthorAndSponsorView : LinearLayout {
    private var binding: ArticleHeaderBinding3
    private val imageSize: Float
    /**
     * The amount each avatar overlaps its left neighbour, set to 20% of imageSize.
     */
    private val overlaySize: Float
    private val sponsorAdapter: SponsorAdapter
    /**
     * Each lambda reads this field when the click happens, so a listener set after construction
     * still gets every click.
     */
    private var listener: ItemClickListener? = null

    /**
     * All three constructors run the same setup, so any change to it must be made in all of them.
     */
    constructor(context: Context) : super(context) {
        binding = ArticleHeaderBinding3.bind(View.inflate(context, R.layout.view_author_and_sponsor, this))
        imageSize = context.resources.getDimension(R.dimen.details_author_avatar_size)
        overlaySize = 0.2f * imageSize

        sponsorAdapter = SponsorAdapter { sponsor -> listener?.onSponsorClicked(sponsor) }
        binding.rvSponsor.layoutManager = FlexboxLayoutManager(context).apply { justifyContent = JustifyContent.SPACE_EVENLY }

        binding.ivShare.setOnClickListener { listener?.onShareClick() }
        binding.ivBookmark.setOnClickListener { v -> listener?.onBookMarkClick(v) }

        binding.rvSponsor.adapter = sponsorAdapter
        binding.rvSponsor.addDivider(R.drawable.transparent_divider_vertical_small, 1)

        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ArticleHeaderBinding3.bind(View.inflate(context, R.layout.view_author_and_sponsor, this))
        imageSize = context.resources.getDimension(R.dimen.details_author_avatar_size)
        overlaySize = 0.2f * imageSize

        sponsorAdapter = SponsorAdapter { sponsor -> listener?.onSponsorClicked(sponsor) }
        binding.rvSponsor.layoutManager = FlexboxLayoutManager(context).apply { justifyContent = JustifyContent.SPACE_EVENLY }

        binding.ivShare.setOnClickListener { listener?.onShareClick() }
        binding.ivBookmark.setOnClickListener { v -> listener?.onBookMarkClick(v) }

        binding.rvSponsor.adapter = sponsorAdapter
        binding.rvSponsor.addDivider(R.drawable.transparent_divider_vertical_small, 1)

        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ArticleHeaderBinding3.bind(View.inflate(context, R.layout.view_author_and_sponsor, this))
        imageSize = context.resources.getDimension(R.dimen.details_author_avatar_size)
        overlaySize = 0.2f * imageSize

        sponsorAdapter = SponsorAdapter { sponsor -> listener?.onSponsorClicked(sponsor) }
        binding.rvSponsor.layoutManager = FlexboxLayoutManager(context).apply { justifyContent = JustifyContent.SPACE_EVENLY }

        binding.ivShare.setOnClickListener { listener?.onShareClick() }
        binding.ivBookmark.setOnClickListener { v -> listener?.onBookMarkClick(v) }

        binding.rvSponsor.adapter = sponsorAdapter
        binding.rvSponsor.addDivider(R.drawable.transparent_divider_vertical_small, 1)

        orientation = VERTICAL
    }

    /**
     * Inflates without attaching, so the caller decides where the view goes; the cast fails if the
     * layout's root is not a ShapeableImageView.
     */
    private fun createAvatarView(): ImageView {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_author_avatar, this, false) as ShapeableImageView
    }

    /**
     * Returns null only when the author has no name; otherwise the whole parsed name becomes one
     * ClickableSpan that reports this author to the listener.
     */
    private fun createClickableSpannedString(author: Author, isLinkify: Boolean): SpannableString? {
        // Parse a string containing HTML styles and return a Spanned text
        val text = author.name?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        text ?: return null
        val spannedString = SpannableString(text)
        if (spannedString.isNotEmpty()) {
            spannedString.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // Overrides without calling super, so the span is underlined only when
                        // isLinkify is true and does not take ClickableSpan's default link colour.
                        ds.isUnderlineText = isLinkify
                    }

                    override fun onClick(widget: View) {
                        listener?.onAuthorClicked(author)
                    }
                },
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannedString
    }

    private fun displayAvatars(authors: List<Author>) {
        // Added in reverse so the first author's avatar ends up drawn on top
        authors.reversed().forEachIndexed { index, author ->
            val currentIndex = authors.size - index - 1
            val avatarView = createAvatarView()
            // Places each avatar at its original list position. With imageSize 40 and overlaySize
            // 8, avatars sit at x = 0, 32 and 64, each overlapping the previous one by 8.
            avatarView.x = currentIndex * imageSize - currentIndex * overlaySize
            val imageUrl = author.avatarUrl
            if (imageUrl.isNullOrBlank()) {
                avatarView.setImageResource(R.drawable.no_author_image)
            } else {
                ImageLoader.load(avatarView, imageUrl)
            }
            // Views added later draw above earlier ones. Because iteration is reversed, the first
            // author is added last.
            binding.flAvatars.addView(avatarView)
        }
    }

    private fun displayNames(authors: List<Author>, isLinkify: Boolean) {
        val builder = SpannableStringBuilder()
        // Separators are chosen from the filtered list: two names give "A & B", three give "A, B &
        // C". A single name takes the index 0 branch because that branch is checked first.
        val namedAuthors = authors.filter { it.name != null }
        namedAuthors.forEachIndexed { index, author ->
            val clickableNameSpan = createClickableSpannedString(author, isLinkify) ?: return@forEachIndexed
            when (index) {
                0 -> {
                    builder.append(clickableNameSpan)
                }
                namedAuthors.size - 1 -> {
                    builder.append(" & ")
                    builder.append(clickableNameSpan)
                }
                else -> {
                    builder.append(", ")
                    builder.append(clickableNameSpan)
                }
            }
        }

        binding.tvAuthorNames.text = builder
        // ClickableSpan.onClick fires only when the TextView has a movement method such as
        // LinkMovementMethod.
        binding.tvAuthorNames.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun displaySponsors(sponsors: List<Sponsor>) {
        sponsorAdapter.submitList(sponsors)
    }

    fun display(
        authors: List<Author>,
        updatedDate: String?,
        sponsorTitle: String?,
        sponsors: List<Sponsor>,
        isBookMarked: Boolean? = false,
        isLinkify: Boolean = false,
        externalAuthor: String? = null
    ) {
        // Clears the previous bind; without this, avatars from earlier display calls would pile up
        // in flAvatars.
        binding.flAvatars.removeAllViews()
        sponsorAdapter.submitList(null)

        // A null bookmark state is treated as not bookmarked.
        binding.ivBookmark.isSelected = isBookMarked ?: false
        binding.tvAuthorNames.visibility = if (authors.isNotEmpty()) View.VISIBLE else View.GONE
        binding.flAvatars.visibility = if (authors.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvBy.visibility = if (authors.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvSponsor.visibility = if (!sponsorTitle.isNullOrEmpty() && sponsors.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Expects "published|updated". With no "|", first and last return the same string, so both
        // time rows show the same value.
        val updatedTime = updatedDate?.split("|")
        val publishedTime = updatedTime?.first()
        val lastUpdatedTime = updatedTime?.last()

        binding.timeView.visibility = if (updatedDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.publishedTimeView.visibility = if (publishedTime.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Text is set only when a value exists. Otherwise the row is already hidden above, and the
        // old text stays in it.
        publishedTime?.let { binding.tvTime.text = publishedTime }
        binding.updateTimeView.visibility = if (lastUpdatedTime.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        lastUpdatedTime?.let { binding.tvUpdatedTime.text = lastUpdatedTime }

        if (externalAuthor.hasNonBlankText()) {
            binding.externalAuthorContainer.visibility = View.VISIBLE
            binding.externalAuthorNames.text = externalAuthor
        } else {
            binding.externalAuthorContainer.visibility = View.GONE
        }

        binding.tvSponsor.text = sponsorTitle

        if (authors.isNotEmpty()) {
            // Skips the avatar row when the only author has no URL, or when every author in a list
            // of several has none. If at least one URL exists, every author is drawn, and blank
            // URLs get the placeholder image.
            val isSingleAuthorAvatarEmpty = authors.size == 1 && (authors.first().avatarUrl.isNullOrEmpty())
            val isAllAuthorsAvatarEmpty = authors.size > 1 && authors.all { it.avatarUrl.isNullOrEmpty() }
            if (!isSingleAuthorAvatarEmpty && !isAllAuthorsAvatarEmpty) {
                displayAvatars(authors)
            }
            displayNames(authors, isLinkify)
        }

        // An empty list leaves the adapter holding the null list submitted at the start of
        // display.
        if (sponsors.isNotEmpty()) {
            displaySponsors(sponsors)
        }
    }

    fun displayOption(display: Boolean) {
        // Shows or hides the option container that holds the share and bookmark buttons.
        binding.clOptionContainer.visibility = if (display) View.VISIBLE else View.GONE
    }

    interface ItemClickListener {
        fun onShareClick()
        fun onBookMarkClick(view: View)
        fun onAuthorClicked(author: Author)
        fun onSponsorClicked(sponsor: Sponsor)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * A null size leaves every text view at its current size.
     */
    fun setTextScale(textSize: TextSize?) {
        textSize?.let {
            TextSizeHelper.applyTextSize(
                textSize,
                binding.tvBy,
                binding.tvAuthorNames,
                binding.tvTime,
                binding.tvTimeLabel,
                binding.tvUpdatedTime,
                binding.tvUpdatedTimeLabel,
                binding.tvSponsor
            )
        }
    }
}
