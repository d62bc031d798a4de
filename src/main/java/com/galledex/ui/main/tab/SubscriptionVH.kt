/*
 * Renders a newsletter sign-up card in the landing list and reports subscribe taps to the landing
 * click listener. The init block wires listeners once per holder. An email watcher enables the
 * button only while the text passes isValidEmail. The button builds a Newsletter from the bound
 * item and the typed email, and the attachment link opens in the in-app web view.
 * displaySubscriptionSection stores the item those listeners read, resets every toggled view, then
 * switches between the input form and the success or error message using subscriptionResult and
 * isSuccess.
 */
package com.galledex.ui.main.tab

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Newsletter
import com.galledex.ui.MainActivity
import com.galledex.ui.main.MainFragmentDirections
import app.ui.binding.SubscribeBinding
import app.util4.isTablet
import app.util4.isValidEmail
import app.util4.loadImage
import app.util4.setHtmlText

class SubscriptionVH(
    itemView: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(itemView) {

    private val binding = SubscribeBinding.bind(itemView)

    /**
     * Null until the first bind; the button and attachment listeners do nothing while it, or the
     * component field they need, is missing.
     */
    private var item: SubscriptionItem? = null

    companion object {
        val LAYOUT_ID = R.layout.item_details_newsletter_subscription
        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ) = SubscriptionVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            itemClickListener
        )

    }

    init {
        if (isTablet(itemView.context)) {
            // Converts 100 dp to pixels, rounding to nearest: at density 2.0 this is 200 + 0.5 =
            // 200.5, truncated to 200 px. It is applied as left and right padding on tablets.
            val dpConvert = (100 * itemView.context.resources.displayMetrics.density + 0.5f).toInt()
            itemView.setPadding(dpConvert, 0, dpConvert, 0)
        } else {
            itemView.setPadding(0, 0, 0, 0)
        }

        binding.btnSubscribe.setOnClickListener {

            // If no item is bound or it has no subscriptionType, the elvis return leaves the
            // lambda before the listener runs. absoluteAdapterPosition is read at tap time, not at
            // bind time.
            itemClickListener.onSubscriptionClick(
                Newsletter(
                    subscriptionType = item?.subscriptionComponent?.subscriptionType ?: return@setOnClickListener,
                    email = binding.etEmail.text.toString(),
                    position = absoluteAdapterPosition,
                    componentId = item?.subscriptionComponent?.originalId
                )
            )
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, including the setText and clear calls in
            // displaySubscriptionSection, so the button's enabled state follows whatever text the
            // field ends with.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    binding.btnSubscribe.isEnabled = it.toString().isValidEmail()
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvAttachment.setOnClickListener {
            // The attachment string is placed as the url parameter of a document viewer address
            // and opened through MainActivity's navController. The cast requires the holder's
            // context to be that activity.
            item?.subscriptionComponent?.attachment?.let {
                (itemView.context as MainActivity).navController.navigate(
                    MainFragmentDirections.openInAppWebView(
                        "https://docs.google.com/gview?embedded=true&url=$it"
                    )
                )
            }
        }

    }

    override fun displaySubscriptionSection(item: SubscriptionItem) {
        this.item = item
        // Applies the holder's textSize to these four text views on every bind.
        setTextScaleSizeFor(
            textSize,
            binding.tvTitle,
            binding.tvBody,
            binding.tvSubDescription,
            binding.tvSubscriptionMessage
        )

        with(item.subscriptionComponent) {
            // Only a non-null title is written; otherwise the view keeps the text it already has.
            title?.let { binding.tvTitle.text = it }
            binding.tvBody.setHtmlText(body)
            binding.etEmail.hint = placeHolder
            binding.ivImage.loadImage(imageUrl)
            binding.btnSubscribe.text = label
            binding.tvSubDescription.text = item.subscriptionComponent.subDescription
            // Resets every view whose visibility the branches below change, so a recycled holder
            // starts in the input-form state: field, button and sub-description shown, attachment
            // and messages hidden.
            binding.etEmail.isVisible = true
            binding.btnSubscribe.isVisible = true
            binding.tvAttachment.isVisible = false
            binding.tvSuccessMsg.isVisible = false
            binding.tvSubscriptionMessage.isVisible = false
            binding.tvSubDescription.isVisible = true
            // subscriptionResult is a string resource id. When it is set, the message is shown and
            // isSuccess chooses which layout follows.
            item.subscriptionComponent.subscriptionResult?.let {
                // handle success fail message
                binding.tvSubscriptionMessage.isVisible = true
                binding.tvSubscriptionMessage.text = itemView.context.getString(it)
                // On success the form and sub-description are hidden, the success text is shown
                // and the message is black. The attachment link appears only when an attachment
                // exists.
                if (item.subscriptionComponent.isSuccess) {
                    binding.etEmail.isVisible = false
                    binding.btnSubscribe.isVisible = false
                    binding.tvSuccessMsg.isVisible = true
                    binding.tvSubDescription.isVisible = false
                    binding.tvSubscriptionMessage.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.black)
                    )
                    if (attachment != null) {
                        binding.tvAttachment.isVisible = true
                        binding.tvAttachment.text = attachment
                    }
                } else {
                    binding.etEmail.isVisible = true
                    binding.btnSubscribe.isVisible = true
                    binding.tvSuccessMsg.isVisible = false
                    binding.tvSubDescription.isVisible = true
                    binding.tvAttachment.isVisible = false
                    binding.tvSubscriptionMessage.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.today_red)
                    )
                    binding.etEmail.setText("")
                }
            }

            // isRefresh hides both messages and clears the email. Setting the flag back to false
            // on the item means later binds of that same item skip this reset.
            if (item.isRefresh == true) {
                binding.tvSuccessMsg.isVisible = false
                binding.tvSubscriptionMessage.isVisible = false
                binding.tvSubDescription.isVisible = true
                binding.etEmail.text.clear()
                item.isRefresh = false
            }
        }
    }

    /**
     * ivImage is the only view this holder loads an image into, so it is the single entry
     * returned.
     */
    override fun imageViewsToRelease(): List<AppCompatImageView> {
        return listOf(binding.ivImage)
    }
}
