/*
 * Binds a hero video card from the item's story: taps on the card and on its options button go to
 * the landing click listener, and the title and description are filled as HTML. Both texts are
 * scaled by the holder's text size and colored from the item's background and the dark mode
 * setting. The time view is hidden on every bind. The listeners are set again on each bind, so a
 * recycled holder always reports the story it currently shows. Instances come from create, which
 * inflates the layout before building the holder.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.HeroVideoDescriptionItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.ui.binding.WatchFirstBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.util4.inflateView
import app.util4.isDarkMode
import app.util4.setHtmlText

class HeroVideoDescriptionVH(
    view: View, private val itemClickListener: OnLandingItemClickListener
) : VideoVH(view) {

    private val binding = WatchFirstBinding.bind(view)
    internal val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * The card click reports only the story, while the options click also passes the tapped view
     * and the flag true to the listener.
     */
    override fun displayHeroDescription(item: HeroVideoDescriptionItem) {
        binding.container.setOnClickListener {
            itemClickListener.onItemClick(item.story)
        }
        binding.watchFirstInclude.options.setOnClickListener {
            itemClickListener.onItemOptionsClick(it, item.story, true)
        }

        // Title, description and time are scaled by the same holder-wide textSize, so all three
        // stay in step when the size setting changes.
        setTextScaleSizeFor(
            textSize,
            binding.watchFirstInclude.title,
            binding.watchFirstInclude.description,
            binding.watchFirstInclude.time,
            binding.watchFirstInclude.time,
        )

        val story = item.story
        // The time is hidden whatever the story holds, so only the title and description are
        // visible in the card text.
        binding.watchFirstInclude.time.isVisible = false

        binding.watchFirstInclude.title.setHtmlText(story.title)
        // Selection is switched off before the HTML is set, so the description does not behave as
        // selectable text in this card.
        binding.watchFirstInclude.description.setTextIsSelectable(false)
        binding.watchFirstInclude.description.setHtmlText(story.description)

        // A black component background always gets white text, whatever the theme; any other
        // background gets white in dark mode and colorBlack5 in light mode. For example, a
        // light-themed card on a non-black background gets colorBlack5.
        if (item.backgroundColor == R.color.component_black_background) {
            binding.watchFirstInclude.title.setTextColor(
                ContextCompat.getColor(
                    itemView.context, com.brightcove.player.R.color.white
                )
            )
        } else {
            if (isDarkMode(itemView.context)) {
                binding.watchFirstInclude.title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, com.brightcove.player.R.color.white
                    )
                )
            } else {
                binding.watchFirstInclude.title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.colorBlack5
                    )
                )
            }
        }

        // The description follows exactly the same three-way rule as the title, so the two texts
        // always end up with the same color.
        if (item.backgroundColor == R.color.component_black_background) {
            binding.watchFirstInclude.description.setTextColor(
                ContextCompat.getColor(
                    itemView.context, com.brightcove.player.R.color.white
                )
            )
        } else {
            if (isDarkMode(itemView.context)) {
                binding.watchFirstInclude.description.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, com.brightcove.player.R.color.white
                    )
                )
            } else {
                binding.watchFirstInclude.description.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.colorBlack5
                    )
                )
            }
        }

    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_hero_video_desc

        /**
         * Returns the base LandingVH type, so an adapter can hold this holder alongside the other
         * landing holders.
         */
        fun create(
            parent: ViewGroup, itemClickListener: OnLandingItemClickListener
        ): LandingVH = HeroVideoDescriptionVH(
            inflateView(parent, LAYOUT_ID), itemClickListener
        )
    }
}
