/*
 * Shows a list of Outbrain recommendation rows in the article details screen, all scaled to one
 * text size held on the adapter. onBindViewHolder passes that adapter-level textSize into each
 * holder's bind. Bind rebuilds the recommendation object from the JSON kept in the item's url,
 * binds it to the row layout and fills the thumbnail, title and source. A tap forwards the item's
 * url converted by toGetOutBrainUrl and its paid flag to the listener.
 */
package com.galledex.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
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
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder

/**
 * Out brain items list, scaled to the adapter's text size.
 */
class OutBrainAdapter(private val itemClickListener: OnItemClickListener) :
    TodayListAdapter<OutBrain, OutBrainAdapter.OutBrainItemVH>(DIFF_UTIL) {
    override fun onBindViewHolder(holder: OutBrainItemVH, pos: Int) {
        val outBrainItem = getItem(pos)
        // textSize is read at bind time, so only rows bound after it changes pick up a new value.
        holder.bind(outBrainItem, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutBrainItemVH =
        OutBrainItemVH.create(parent, itemClickListener)

    class OutBrainItemVH(itemView: View, itemClickListener: OnItemClickListener) :
        TodayViewHolder(itemView) {
        private val binding = ArticleCardBinding4.bind(itemView)
        private var data: OutBrain? = null

        fun bind(data: OutBrain, textSize: TextSize?) {
            this.data = data
            // The item's url field holds serialized JSON, parsed here with Gson into the SDK
            // recommendation type.
            val obRes = Gson().fromJson(data.url, OBRecommendationImpl::class.java)
            ViewTextBinder.bind(binding.rootLayout, obRes)
            binding.apply {
                super.setTextScaleSizeFor(textSize, tvTitle, tvSourceName)
                ivImage.loadThumbnail(data.imageUrl)
                tvTitle.text = data.title
                tvSourceName.text = data.sourceName
            }
        }

        init {
            itemView.setOnClickListener {
                // data is null until the first bind, so taps before that do nothing.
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
            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener): OutBrainItemVH {
                val view = parent.inflateView(R.layout.item_details_out_brain)
                return OutBrainItemVH(view, itemClickListener)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(outBrainUrl: String, isPaid: Boolean)
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<OutBrain>() {
            // Identity is full equality, so any changed field makes DiffUtil treat the row as a
            // different item.
            override fun areItemsTheSame(oldItem: OutBrain, newItem: OutBrain): Boolean =
                oldItem == newItem

            // Contents also compare textSize, so rows whose text size differs are rebound.
            override fun areContentsTheSame(oldItem: OutBrain, newItem: OutBrain): Boolean =
                oldItem == newItem && oldItem.textSize == newItem.textSize
        }
    }
}
