/*
 * Card that shows an interactive component in a JavaScript-enabled WebView, with an optional
 * title, a view-more CTA button and an expand button. Each bind stores the CTA and the loaded
 * content, and the click listeners set up once in init read those stored values. Touch handling
 * lets the WebView keep vertical drags while it can scroll and gives them back to the parent list
 * at its top or bottom edge.
 */
package com.galledex.ui.main.tab

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Cta
import com.galledex.ui.custom_view.OverScrolledWebView
import app.ui.binding.ExpandableWebViewBinding2
import app.util4.setHtmlText

@SuppressLint("ClickableViewAccessibility")
class InteractiveItemVH constructor(view: View, private val itemClickListener: OnLandingItemClickListener) : LandingVH(view) {

    val binding = ExpandableWebViewBinding2.bind(view)
    /**
     * This is replaced on every bind, so the view-more click always acts on the currently bound
     * component.
     */
    private var cta: Cta? = null

    /**
     * Last loaded URL or markup, handed to the expand click. It is empty while the bound component
     * has no html.
     */
    private var html: String = ""


    init {
        // The listeners are set once for the holder's lifetime, so they must read the cta and html
        // fields rather than capture item data.
        binding.btnViewMore.setOnClickListener {
            cta?.let {
                itemClickListener.onItemClick(it)
            }
        }

        binding.btnExpand.setOnClickListener {
            itemClickListener.onInteractiveExpandClick(html)
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.userAgentString = "TDY-mobileapp-Android/5.3.6-145"

        // On touch down the parent is kept from stealing the gesture, and on touch up it is
        // released. Returning false still lets the WebView handle the event itself.
        binding.webView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    itemView.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> itemView.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        binding.webView.setOnOverScrolledListener(object : OverScrolledWebView.OnOverScrolledListener {
            override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
                if (clampedY) {
                    // At a vertical clamp where the content cannot scroll further up or down, the
                    // parent may intercept again, so the list scrolls on.
                    if (binding.webView.canScrollVertically(-1).not() || binding.webView.canScrollVertically(1).not()) {
                        itemView.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        })
    }

    override fun displayInteractiveItem(item: InteractiveItem) {
        val interactiveComponent = item.interactiveComponent
        cta = item.interactiveComponent.ctaInfo.cta
        binding.run {
            tvTitle.visibility = if (interactiveComponent.labelDisplay) View.VISIBLE else View.GONE
            if (interactiveComponent.labelDisplay){
                tvTitle.setHtmlText(interactiveComponent.label)

            }
            // A null html loads an empty page, which clears content a recycled holder showed for
            // an earlier component.
            if (interactiveComponent.html == null) {
                html = ""
                webView.loadDataWithBaseURL("", "", "text/html", "UTF-8", "")
            }
            interactiveComponent.html?.run {
                if (startsWith("https://") || startsWith("http://")) {
                    webView.loadUrl(this)
                } else {
                    webView.loadDataWithBaseURL("", this, "text/html", "UTF-8", "")
                }
                html = this
            }

            interactiveComponent.ctaInfo.run {
                // This falls back to "View more" when the title is null or empty.
                val buttonTitle = viewMoreTitle.takeIf { !viewMoreTitle.isNullOrEmpty() } ?: "View more"
                btnViewMore.run {
                    setHtmlText(buttonTitle)
                    // Inside ctaInfo.run, cta here refers to ctaInfo's own cta, so the button
                    // hides when the component has no CTA.
                    visibility = if (cta == null) View.GONE else View.VISIBLE
                }
            }

            // The expand button hides when html is empty or only whitespace, because there would
            // be nothing to hand to the expand click.
            if (html.isBlank()){
                btnExpand.visibility = View.GONE
            } else {
                btnExpand.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_interactive
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH = InteractiveItemVH(LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false), itemClickListener)
    }
}
