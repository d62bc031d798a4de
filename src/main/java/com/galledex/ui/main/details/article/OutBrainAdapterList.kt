/*
 * Shows Outbrain recommendation rows on a plain ListAdapter, with each row taking its text scale
 * from the holder's own inherited textSize property rather than from the adapter. Binding parses
 * the JSON stored in the item's url into the SDK recommendation type and binds it to the row
 * layout. It then fills the thumbnail, title and source. A tap sends the converted url and paid
 * flag to the listener.
 */
package com.galledex.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.outbrain.OBSDK.FetchRecommendations.OBRecommendationImpl
import com.sg.mc.android.itoday.R
import app.ui.binding.ArticleCardBinding4
import java.util.Collections
import app.util4.ViewTextBinder
import app.util4.loadThumbnail
import app.util4.inflateView
import com.galledex.content.model.OutBrain
import com.galledex.content.model.toGetOutBrainUrl
import com.galledex.ui.TodayViewHolder

/**
 * Out brain items list, scaled to each view holder's own text size.
 */
class OutBrainAdapterList(private val itemClickListener: OnItemClickListener) :
    ListAdapter<OutBrain, OutBrainAdapterList.OutBrainItemListVH>(DIFF_UTIL) {
    override fun onBindViewHolder(holder: OutBrainItemListVH, pos: Int) {
        val outBrainItem = getItem(pos)
        // No text size is passed in; scaling in bind uses the holder's inherited textSize value.
        holder.bind(outBrainItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutBrainItemListVH =
        OutBrainItemListVH.create(parent, itemClickListener)

    class OutBrainItemListVH(itemView: View, itemClickListener: OnItemClickListener) :
        TodayViewHolder(itemView) {
        private val binding = ArticleCardBinding4.bind(itemView)
        private var data: OutBrain? = null

        fun bind(data: OutBrain) {
            this.data = data
            // Gson parses the JSON string kept in url into the SDK's recommendation class before
            // the view binder runs.
            val obRes = Gson().fromJson(data.url, OBRecommendationImpl::class.java)
            ViewTextBinder.bind(binding.rootLayout, obRes)
            binding.apply {
                // textSize here resolves to the holder's inherited property, not to anything on
                // the item.
                super.setTextScaleSizeFor(textSize, tvTitle, tvSourceName)
                ivImage.loadThumbnail(data.imageUrl)
                tvTitle.text = data.title
                tvSourceName.text = data.sourceName
            }
        }

        init {
            itemView.setOnClickListener {
                // Ignores taps that arrive before the first bind has set data.
                data?.let {
                    itemClickListener.onItemClick(
                        it.url.toGetOutBrainUrl(),
                        it.isPaid
                    )
                }
            }
        }

        override fun imageViewsToRelease(): List<ShapeableImageView> =
            Collections.singletonList(binding.ivImage)

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnItemClickListener
            ): OutBrainItemListVH {
                val view = parent.inflateView(R.layout.item_details_out_brain)
                return OutBrainItemListVH(view, itemClickListener)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(outBrainUrl: String, isPaid: Boolean)
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<OutBrain>() {
            // Equality serves as identity, so an edited item is removed and reinserted rather than
            // changed in place.
            override fun areItemsTheSame(oldItem: OutBrain, newItem: OutBrain): Boolean =
                oldItem == newItem

            // Contents compare by equality alone, as no adapter-wide text size affects these rows.
            override fun areContentsTheSame(oldItem: OutBrain, newItem: OutBrain): Boolean =
                oldItem == newItem
        }
    }
}
