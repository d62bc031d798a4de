/*
 * Shows a collapsible text snippet in the article details list, either as HTML in a body view or
 * in a WebView inside a container. The WebView is used when the format is full_html or the text
 * holds a table. On each bind the holder picks a mode, then waits for the chosen view's layout to
 * report its height. Once that height is over the collapsed height, it shows the toggle and clips
 * the view. Toggle changes restyle the view and report the new state, with the current item, to
 * the click listener, so the expanded flag is kept outside the holder.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.sg.mc.android.itoday.R
import app.ui.binding.ExpandableWebViewBinding
import app.util4.disableForceDark
import app.util4.getDimensionPx
import app.util4.resolveThemeAttribute
import app.util4.setHtml
import app.util4.setTextSizeScaled
import com.galledex.settings.model.TextSize

class ContextSnippetVH(itemView: View, private val itemClickListener: ArticleAdapter.OnItemClickListener?) : ArticleDetailsVH(itemView) {
    /**
     * Threshold in pixels: taller content is clipped to exactly this height while collapsed.
     */
    private val collapsedHeight: Int = itemView.context.getDimensionPx(R.dimen.context_snippet_collapsed_height)
    private val binding = ExpandableWebViewBinding.bind(itemView)
    /**
     * Toggle callbacks outlive a bind, so they read this field to report the item shown now, not
     * one captured earlier.
     */
    private var currentItem: ArticleDetailsItem.ContextSnippet? = null

    override fun displayContextSnippet(item: ArticleDetailsItem.ContextSnippet) {
        super.setTextScaleSizeFor(textSize, binding.title, binding.body, binding.expandToggle)
        currentItem = item

        with(binding) {
            title.setHtml(item.title)
            expandToggle.isChecked = item.isExpanded

            // Example: textFormat "basic" with no "</table>" uses the text path. "full_html", or
            // text containing "</table>" in any case, goes to the WebView. A null fullText counts
            // as having no table.
            if (item.textFormat != "full_html" &&
                item.fullText?.contains("</table>", ignoreCase = true) != true
            ) {
                webviewContainer.visibility = View.GONE
                expandToggleWebview.visibility = View.GONE
                expandToggle.visibility = View.VISIBLE
                body.visibility = View.VISIBLE
                title.visibility = View.VISIBLE
                webviewTitle.visibility = View.GONE

                // Runs on each layout of the body with its height h. The work is posted so it runs
                // after the current layout pass.
                body.onLayoutChanged = { _, h ->
                    body.post {
                        // Example: with a collapsed height of 200 px, h = 350 needs collapsing and
                        // h = 120 does not. While no collapse is needed, the callback stays hooked
                        // and later layouts are checked again.
                        val needToCollapse = h > collapsedHeight
                        // Unhook once done
                        if (needToCollapse) {
                            body.onLayoutChanged = null
                        }

                        updateAppearance(needToCollapse, item.isExpanded)

                        // The listener is replaced on each run, so the toggle always uses the
                        // latest needToCollapse value.
                        expandToggle.setOnCheckedChangeListener { _, isChecked ->
                            updateAppearance(needToCollapse, isChecked)

                            currentItem?.let {
                                itemClickListener?.onContextSnippetStateChange(it, isChecked)
                            }
                        }
                    }
                }

                // With a null text size, the body keeps the scaled size set at the top of this
                // method.
                item.textSize?.let {
                    body.setTextSizeScaled(it)
                }

                body.setHtmlText(item.fullText)
            } else {
                body.visibility = View.GONE
                expandToggle.visibility = View.GONE
                expandToggleWebview.visibility = View.VISIBLE
                webviewContainer.visibility = View.VISIBLE
                webviewTitle.setHtml(item.title)

                // Same height check as the text path, applied to the WebView's container.
                webviewContainer.onLayoutChanged = { _, h ->
                        webviewContainer.post {
                            val needToCollapse = h > collapsedHeight

                            // Unhook once done
                            if (needToCollapse) {
                                webviewContainer.onLayoutChanged = null
                            }

                            updateWebViewAppearance(needToCollapse, item.isExpanded)

                                expandToggleWebview.setOnCheckedChangeListener { _, isChecked ->
                                    updateWebViewAppearance(needToCollapse, isChecked)

                                    currentItem?.let {
                                        itemClickListener?.onContextSnippetStateChange(it, isChecked)
                                    }
                                }
                        }
                    }

                webview.disableForceDark()
                binding.webview.setBackgroundColor(
                    itemView.resolveThemeAttribute(
                        R.attr.colorSnippedBackground
                    )
                )

                item.fullText?.let {
                    // A missing text size falls back to TextSize.DEFAULT, and a null fullText
                    // loads nothing.
                    binding.webview.loadContent(it, 0, item.textSize ?: TextSize.DEFAULT)
                }
            }
        }
    }

    /**
     * Collapsed means needToCollapse and not expanded: the gradient shows and the body is capped
     * at collapsedHeight. Otherwise Int.MAX_VALUE leaves the height unbounded.
     */
    private fun updateAppearance(needToCollapse: Boolean, isExpanded: Boolean) {
        with(binding) {
            expandToggle.visibility = if (needToCollapse) View.VISIBLE else View.GONE
            gradient.visibility = if (needToCollapse && !isExpanded) View.VISIBLE else View.GONE
            body.maxHeight = if (needToCollapse && !isExpanded) collapsedHeight else Int.MAX_VALUE
        }
    }

    /**
     * Clips the container rather than the WebView: it gets a fixed collapsedHeight when collapsed,
     * or otherwise wraps content with the WebView reset to full width and wrap height.
     */
    private fun updateWebViewAppearance(needToCollapse: Boolean, isExpanded: Boolean) {
        with(binding) {
            expandToggleWebview.visibility = if (needToCollapse) View.VISIBLE else View.GONE
            gradient.visibility = if (needToCollapse && !isExpanded) View.VISIBLE else View.GONE
            title.visibility = View.GONE
            webviewTitle.visibility = View.VISIBLE

            var layoutLayoutParams = binding.webviewContainer.layoutParams as ConstraintLayout.LayoutParams
            if (needToCollapse && !isExpanded) {
                layoutLayoutParams.height = collapsedHeight
            } else {
                layoutLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.webview.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // The layout params are assigned back so the height change is applied.
            binding.webviewContainer.layoutParams = layoutLayoutParams
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_details_context_snippet

        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return ContextSnippetVH(view, listener)
        }
    }
}
