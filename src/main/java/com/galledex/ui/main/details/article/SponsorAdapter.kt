/*
 * Lists sponsor logos in a RecyclerView and diffs list updates with the sponsor's own
 * DIFF_CALLBACK. Each holder installs a single click listener when it is created. That listener
 * reads the sponsor last bound, so recycling a holder only swaps the stored sponsor.
 */
package com.galledex.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageViewBinding
import app.util4.inflateView
import app.util4.loadLogo
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Article

class SponsorAdapter(
    private val listener: (Article.Sponsor) -> Unit,
) : ListAdapter<Article.Sponsor, SponsorAdapter.SponsorVH>(Article.Sponsor.DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: SponsorVH, position: Int) {
        // getItem reads from the list most recently passed to submitList.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorVH = SponsorVH(
        listener,
        parent.inflateView(R.layout.item_sponsor)
    )

    class SponsorVH(
        private val listener: ((Article.Sponsor) -> Unit),
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ImageViewBinding.bind(itemView)
        // Null until the first bind, and the let call below ignores any click before then.
        private var sponsor: Article.Sponsor? = null

        init {
            itemView.setOnClickListener {
                sponsor?.let(listener)
            }
        }

        fun bind(sponsor: Article.Sponsor) {
            this.sponsor = sponsor
            binding.icon.loadLogo(sponsor.logo)
        }
    }
}
