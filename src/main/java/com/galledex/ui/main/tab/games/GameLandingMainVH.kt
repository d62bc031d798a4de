/*
 * Binds a GameLanding into a game card. Glide loads its image, the label and header are parsed
 * from HTML, and the CTA and abstract text are set as they are. Tapping the card layout passes the
 * game to the listener given at creation.
 */
package com.galledex.ui.main.tab.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import app.ui.binding.GameCardBinding
import com.bumptech.glide.Glide
import com.sg.mc.android.itoday.R

class GameLandingMainVH(
    val view: View,
    val itemClickListener: GamesLandingVH.GameLandingListener,
) : GamesLandingVH(view) {
    private val binding = GameCardBinding.bind(view)

    override fun displayMainGameLandingItem(item: GameLandingMainItem) {
        with(binding) {
            Glide.with(view.context)
                .load(item.game.gameImage?.mediaImage)
                .into(ivImage)
            // The safe call passes null through for a missing label, so the title is set to null
            // instead of throwing.
            tvGameTitle.text = item.game.gameLandingPageLabel?.parseAsHtml()
            tvGameDescription.text = item.game.gameLandingPageHeader?.parseAsHtml()
            tvCta.text = item.game.gameCta?.text
            tvDescription.text = item.game.gameAbstract

            // This replaces any listener from an earlier bind, so a recycled holder opens the game
            // it now shows.
            clGameLayout.setOnClickListener { itemClickListener.onItemClick(item.game) }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_main_game_landing

        fun create(parent: ViewGroup, itemClickListener: GamesLandingVH.GameLandingListener): GamesLandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return GameLandingMainVH(view, itemClickListener)
        }
    }
}
