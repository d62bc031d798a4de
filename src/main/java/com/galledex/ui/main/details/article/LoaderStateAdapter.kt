/*
 * Supplies the footer row for paged lists, showing a load-more indicator while the next page
 * loads.
 */
package com.galledex.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util4.inflateView
import com.sg.mc.android.itoday.R

class LoaderStateAdapter(private val brandedType: String? = null) : LoadStateAdapter<LoaderStateAdapter.LoaderViewHolder>() {

    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoaderViewHolder(parent.inflateView(R.layout.item_loadmore_footer), brandedType)

    class LoaderViewHolder(itemView: View, val brandedType: String?) : RecyclerView.ViewHolder(itemView) {
        fun bind(loadState: LoadState) {
            // By default, Paging asks for this row in both the Loading and Error states; only
            // Loading keeps it visible, so an error leaves an empty, hidden footer.
            itemView.isVisible = loadState is LoadState.Loading
        }
    }
}
