/*
 * Binds a newsletter sign-up row in the article details list: image, title, body, email field and
 * subscribe button, plus a result message after a subscription attempt. The item from the last
 * bind is kept in a field so the button click can read its subscription type, and the email
 * watcher enables the button only for valid addresses. Each bind first resets visibilities, then
 * applies the success or failure layout from the item's result, then applies a one-time refresh
 * that clears the form and notifies the listener.
 */
package com.galledex.ui.main.details.article

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.binding.SubscribeBinding
import java.util.Collections
import app.util4.loadImage
import app.util4.isValidEmail
import app.util4.setHtmlTextOrHide
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Newsletter

class NewsletterSubscriptionVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(itemView) {
    private val binding = SubscribeBinding.bind(itemView)
    /**
     * Set on every bind and read at click time, so a click always uses the item this holder
     * currently shows.
     */
    private var item: ArticleDetailsItem.NewsletterSubscription? = null

    init {
        binding.btnSubscribe.setOnClickListener {
            item?.let {
                // No click is reported while the item or its subscriptionType is null; the adapter
                // position lets the listener find this row.
                it.subscriptionType?.let { subscriptionType ->
                    itemClickListener?.onNewsletterSubscriptionClick(
                        Newsletter(
                            subscriptionType,
                            binding.etEmail.text.toString(),
                            absoluteAdapterPosition
                        )
                    )
                }
            }
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs on every edit, including the setText and clear calls made during bind, so the
            // button's enabled state follows the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    binding.btnSubscribe.isEnabled = it.toString().isValidEmail()
                }
            }
        }
        )
    }

    override fun displayNewsletterSubscription(item: ArticleDetailsItem.NewsletterSubscription) {
        this.item = item
        binding.apply {
            super.setTextScaleSizeFor(item.textSize, tvBody, tvTitle, tvSubDescription, tvSubscriptionMessage)
            // A null title leaves the title view's current text unchanged.
            item.title?.let { itemTitle ->
                tvTitle.text = itemTitle
            }
            ivImage.loadImage(item.newsletterImage)

            tvBody.setHtmlTextOrHide(item.body)
            etEmail.hint = item.placeHolder
            btnSubscribe.text = item.label
            tvSubDescription.setHtmlTextOrHide(item.subDescription)

            // Reset on every bind because a recycled holder may still have these hidden or shown
            // from an earlier success.
            etEmail.visibility = View.VISIBLE
            btnSubscribe.visibility = View.VISIBLE
            tvSuccessMsg.visibility = View.GONE
            tvSubscriptionMessage.visibility = View.GONE

            // Subscription message
            item.subscriptionResult?.let {
                // Only a non-null result id switches layouts; with no result the reset defaults
                // above stay in place.
                tvSubscriptionMessage.visibility = View.VISIBLE
                // subscriptionResult carries a string resource id.
                tvSubscriptionMessage.text = itemView.context.getString(it)
                // Success hides the form and sub-description and shows the success text in black;
                // failure restores the form, shows the message in red and empties the email field.
                if (item.isSuccess) {
                    etEmail.visibility = View.GONE
                    btnSubscribe.visibility = View.GONE
                    tvSuccessMsg.visibility = View.VISIBLE
                    tvSubDescription.visibility = View.GONE
                    tvSubscriptionMessage.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.black)
                    )
                } else {
                    etEmail.visibility = View.VISIBLE
                    btnSubscribe.visibility = View.VISIBLE
                    tvSuccessMsg.visibility = View.GONE
                    tvSubDescription.visibility = View.VISIBLE
                    tvSubscriptionMessage.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.today_red
                        )
                    )
                    etEmail.setText("")
                }
            }
            // Runs after the result block and overrides it: with a successful result and isRefresh
            // true, both messages end hidden and the sub-description shown, while the email field
            // and button stay GONE from the success branch.
            if (item.isRefresh == true) {
                tvSuccessMsg.visibility = View.GONE
                tvSubscriptionMessage.visibility = View.GONE
                tvSubDescription.visibility = View.VISIBLE
                etEmail.text.clear()
                // Clearing the flag on the item keeps a later rebind of the same item from
                // clearing the field and calling onEmailCleared again.
                item.isRefresh = false
                itemClickListener?.onEmailCleared()
            }
        }
    }

    override fun imageViewsToRelease(): List<AppCompatImageView> {
        // Exposes the one image view loaded in bind to the base holder's release handling.
        return Collections.singletonList(binding.ivImage)
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_details_newsletter_subscription

        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return NewsletterSubscriptionVH(view, listener)
        }
    }
}
