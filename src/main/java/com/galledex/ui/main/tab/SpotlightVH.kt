package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Cta
import app.ui.binding.SpotlightBinding
import app.util4.ImageLoader

class SpotlightVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding: SpotlightBinding = SpotlightBinding.bind(view)

    private var cta: Cta? = null

    init {
        binding.ivSpotlight.setOnClickListener {
            cta?.let { itemClickListener.onItemClick(it) }
        }
    }

    override fun displaySpotlight(item: SpotlightItem) {
        cta = item.spotlightComponent.ctaInfo.cta

        ImageLoader.loadImage(binding.ivSpotlight, item.spotlightComponent.imageUrl)
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivSpotlight)
    }

    companion object {

        const val LAYOUT_ID = R.layout.item_landing_spotlight

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return SpotlightVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }
    }
}
