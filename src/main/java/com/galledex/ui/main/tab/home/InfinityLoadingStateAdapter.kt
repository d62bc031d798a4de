/*
 * Shows a single footer row beneath an endlessly scrolling list, visible only while the latest
 * bound status is loading. Callers push status through bindStatus, which stores it and rebinds the
 * row. Optional text and colour overrides are applied once, when the row is created.
 */
package com.galledex.ui.main.tab.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadingBinding
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.model.Status

/**
 * Loading footer when progress loading more data in Infinity scroll recycler view
 */
class InfinityLoadingStateAdapter(
    private val customLoadingText: String? = null,
    private val textColor: Int? = null,
) : RecyclerView.Adapter<InfinityLoadingStateAdapter.InfinityLoadMoreVH>() {

    private var status: Status? = null

    fun bindStatus(status: Status?) {
        this.status = status
        // Position 0 is the only row, so rebinding it reapplies visibility for the new status.
        notifyItemChanged(0)
    }

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfinityLoadMoreVH {
        val view = parent.inflateView(R.layout.item_loadmore_footer)
        val binding = LoadingBinding.bind(view)
        customLoadingText?.let {
            binding.tvLoading.text = it
        }
        textColor?.let {
            binding.tvLoading.setTextColor(it)
        }

        return InfinityLoadMoreVH(view)
    }

    override fun onBindViewHolder(holder: InfinityLoadMoreVH, position: Int) {
        holder.bind(status)
    }

    class InfinityLoadMoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(status: Status?) {
            // Any other status, including null, hides the footer with GONE so it takes no space in
            // the list.
            itemView.visibility = if (status == Status.LOADING) View.VISIBLE else View.GONE
        }
    }
}
