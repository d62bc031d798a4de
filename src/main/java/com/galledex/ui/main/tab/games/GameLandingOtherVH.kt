/*
 * Binds a GameLanding into a compact article-style card. Glide loads the image, and the title,
 * abstract and CTA text are set directly. Tapping anywhere on the card root passes the game to the
 * listener.
 */
package com.galledex.ui.main.tab.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ArticleCardBinding3
import com.bumptech.glide.Glide
import com.sg.mc.android.itoday.R

class GameLandingOtherVH(
    val view: View,
    val itemClickListener: GamesLandingVH.GameLandingListener,
) : GamesLandingVH(view) {
    private val binding = ArticleCardBinding3.bind(view)

    override fun displayOtherGameLandingItem(item: GameLandingOtherItem) {
        // The base handling runs before the card fields are filled.
        super.displayOtherGameLandingItem(item)

        with(binding) {
            Glide.with(view.context)
                .load(item.game.gameImage?.mediaImage)
                .into(ivImage)
            // This is plain text, unlike the main card, which parses its label from HTML.
            tvTitle.text = item.game.gameTitle
            tvDescription.text = item.game.gameAbstract
            tvCta.text = item.game.gameCta?.text

            // The listener is reset on each bind, so a recycled holder reports the game it now
            // shows.
            root.setOnClickListener { itemClickListener.onItemClick(item.game) }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_game_landing

        fun create(parent: ViewGroup, itemClickListener: GamesLandingVH.GameLandingListener): GamesLandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return GameLandingOtherVH(view, itemClickListener)
        }
    }
}
