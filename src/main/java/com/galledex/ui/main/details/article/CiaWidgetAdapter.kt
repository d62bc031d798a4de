/*
 * Lists related articles as cards with a thumbnail and a title, and reports each tap with the
 * whole RelatedArticle to one listener shared by the adapter. The adapter makes holders through
 * CiaWidgetVH.create. It binds each holder with the item at its position and the adapter's current
 * text size, and passes DIFF_UTIL to TodayListAdapter to compare list updates.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import app.ui.binding.HeroItemBinding
import app.util4.load
import app.util4.setHtmlText

class CiaWidgetAdapter(
    private val itemClickListener: OnItemClickListener,
) : TodayListAdapter<RelatedArticle, CiaWidgetAdapter.CiaWidgetVH>(DIFF_UTIL) {
    override fun onBindViewHolder(holder: CiaWidgetVH, position: Int) {
        holder.bind(getItem(position), textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CiaWidgetVH {
        return CiaWidgetVH.create(parent, itemClickListener)
    }

    class CiaWidgetVH(
        view: View,
        private val onItemClickListener: OnItemClickListener,
    ) : TodayViewHolder(view) {
        /**
         * The binding is created once per holder view and reused on every rebind.
         */
        private val binding: HeroItemBinding =
            HeroItemBinding.bind(view)

        /**
         * The last bound article, null before the first bind, when taps are ignored.
         */
        private var data: RelatedArticle? = null

        init {
            itemView.apply {
                setOnClickListener {
                    data?.let {
                        onItemClickListener.onItemClick(it)
                    }
                }
            }
        }

        /**
         * The text scale is applied before the title is set, and a null size goes straight through
         * to setTextScaleSizeFor.
         */
        fun bind(data: RelatedArticle, size: TextSize?) {
            super.setTextScaleSizeFor(size, binding.tvTitle)

            this.data = data
            binding.ivImage.load(data.thumbnail)
            binding.tvTitle.setHtmlText(data.title)
        }

        override fun imageViewsToRelease (): List<ShapeableImageView> {
            return listOf(binding.ivImage)
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnItemClickListener,
            ): CiaWidgetVH {
                // Inflated with attachToRoot false, so the parent supplies layout params but the
                // view is not yet added to it.
                return CiaWidgetVH(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_details_cia_widget,
                        parent, false),
                    itemClickListener,
                )
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(data: RelatedArticle)
    }

    companion object {
        /**
         * Both checks use full equality, so an article whose fields change counts as a new item.
         * DiffUtil then removes the old row and inserts a new one instead of rebinding it in
         * place.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<RelatedArticle>() {
            override fun areItemsTheSame(
                oldItem: RelatedArticle,
                newItem: RelatedArticle,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: RelatedArticle,
                newItem: RelatedArticle,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
