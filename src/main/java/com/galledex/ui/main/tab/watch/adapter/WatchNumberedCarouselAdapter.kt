/*
 * Shows RelatedArticle items as numbered cards in an infinitely scrolling landing carousel,
 * labelling each card with its 1-based place in the list. The companion bindData fills an
 * ItemCardBinding for both real rows and the measuring view. setUpMaxHeightItem prepares that
 * measuring view from the longest category, title, time and duration strings. Each holder keeps
 * the article it last bound, and its tap handlers forward that article to the
 * OnLandingItemClickListener.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ItemCardBinding
import app.util4.inflateView
import app.util4.loadImage
import app.util4.longestString
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.watch.HorizontalVH

class WatchNumberedCarouselAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : LandingInfinityCarouselAdapter<RelatedArticle, WatchNumberedCarouselAdapter.NumberedCarouselVH>(RelatedArticle.DIFF_UTIL) {

    override fun itemLayoutId(): Int = NumberedCarouselVH.LAYOUT_ID

    /**
     * The measuring view gets number 0, no image and a hidden play icon, so only the longest text
     * of each field is shown in it.
     */
    override fun setUpMaxHeightItem(maxHeightView: View, list: List<RelatedArticle>) {
        NumberedCarouselVH.bindData(
            binding = ItemCardBinding.bind(maxHeightView),
            position = 0,
            imageUrl = null,
            category = list.mapNotNull { it.category }.longestString(),
            title = list.mapNotNull { it.title }.longestString(),
            timeInfo = list.mapNotNull { it.timeDistance }.longestString(),
            duration = list.mapNotNull { it.duration }.longestString(),
            shouldShowPlayIcon = false
        )
    }

    /**
     * getRealPosition maps the adapter position to an index in the list. Adding one makes the
     * first item show 1 rather than 0.
     */
    override fun onBindViewHolder(holder: NumberedCarouselVH, position: Int) {
        holder.bind(
            relatedArticle = getItem(position),
            position = getRealPosition(position) + 1
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberedCarouselVH = NumberedCarouselVH.create(parent, itemClickListener)

    class NumberedCarouselVH(
        view: View,
        private val itemClickListener: OnLandingItemClickListener
    ) : HorizontalVH(view) {

        private val binding = ItemCardBinding.bind(view)

        // Last bound article, read by the tap handlers in init; it stays null until the first
        // bind.
        private var article: RelatedArticle? = null

        fun bind(
            relatedArticle: RelatedArticle,
            position: Int
        ) {
            this.article = relatedArticle
            bindData(
                binding = binding,
                position = position,
                imageUrl = relatedArticle.thumbnail,
                category = relatedArticle.category,
                title = relatedArticle.title,
                timeInfo = relatedArticle.timeDistance,
                duration = relatedArticle.duration,
                shouldShowPlayIcon = relatedArticle.shouldShowPlayIcon
            )
        }

        companion object {
            val LAYOUT_ID = R.layout.item_watch_numbered

            fun bindData(
                binding: ItemCardBinding,
                position: Int,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeInfo: String?,
                duration: String?,
                shouldShowPlayIcon: Boolean
            ) {
                // The parameters share names with the binding's views. Inside apply, this. picks
                // the view and the bare name picks the parameter. image and playIcon have no
                // clash.
                binding.apply {
                    this.position.text = position.toString()
                    image.loadImage(imageUrl)
                    this.category.text = category
                    this.title.setHtmlText(title)
                    this.timeInfo.showTimeInfo(
                        time = timeInfo,
                        duration = duration,
                        durationDrawable = R.drawable.ic_watch
                    )
                    // GONE rather than INVISIBLE, so a hidden play icon takes no space.
                    playIcon.visibility = if (shouldShowPlayIcon) View.VISIBLE else View.GONE
                }
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): NumberedCarouselVH = parent.inflateView(LAYOUT_ID).let { v ->
                NumberedCarouselVH(
                    view = v,
                    itemClickListener = itemClickListener
                )
            }
        }

        // Handlers are set once per holder and look up article on each tap, so a recycled holder
        // reports its current item.
        init {
            binding.options.setOnClickListener {
                // it is the tapped options view.
                article?.let { relatedArticle ->
                    itemClickListener.onItemOptionsClick(
                        it,
                        relatedArticle,
                        justClose = true
                    )
                }
            }
            view.setOnClickListener {
                article?.let(itemClickListener::onItemClick)
            }
        }
    }
}
