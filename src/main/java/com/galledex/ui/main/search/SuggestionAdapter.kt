/*
 * Shows search suggestions in a RecyclerView list and reports the tapped suggestion's query
 * through the `onSuggestionClick` callback. Each row's display text goes through a span factory
 * built with the "<em>" and "</em>" tags, so tagged segments are styled. The diff callback treats
 * suggestions with the same query as one row, so changed text rebinds that row instead of
 * replacing it.
 */
package com.galledex.ui.main.search

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding
import app.util4.SemiBoldTagSpanFactory
import app.util4.TagSpanner
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import search.SearchSuggestion

class SuggestionAdapter(
    private val onSuggestionClick: (String) -> Unit
) :
    ListAdapter<SearchSuggestion, SuggestionAdapter.SuggestionVH>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity is the query alone. Two suggestions with equal queries but different text are
         * one changed row, and `areContentsTheSame` then decides whether it is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchSuggestion>() {
            override fun areItemsTheSame(
                oldItem: SearchSuggestion,
                newItem: SearchSuggestion
            ): Boolean {
                return oldItem.query == newItem.query
            }

            override fun areContentsTheSame(
                oldItem: SearchSuggestion,
                newItem: SearchSuggestion
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: SuggestionVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionVH {
        return SuggestionVH(
            parent.inflateView(SuggestionVH.LAYOUT_ID),
            onSuggestionClick
        )
    }

    class SuggestionVH(
        view: View,
        onSuggestionClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding: SingleTextBinding = SingleTextBinding.bind(view)
        /**
         * The query of the item currently bound to this holder. It stays null until the first
         * `bind`, so a tap before that does nothing.
         */
        private var suggestion: String? = null
        /**
         * One spanner per holder, built once and reused on every bind.
         */
        private val spanBuilder: TagSpanner = SemiBoldTagSpanFactory(view.context, "<em>", "</em>")

        fun bind(suggestion: SearchSuggestion) {
            // The click listener reads this field at tap time, so a recycled holder reports the
            // item it now shows.
            this.suggestion = suggestion.query
            // The spans are applied to the builder in place.
            val builder = SpannableStringBuilder(suggestion.text)
            spanBuilder.applySpans(builder)
            this.binding.root.text = builder
        }

        init {
            // The listener is attached once per holder rather than on each bind.
            binding.root.setOnClickListener {
                suggestion?.let { onSuggestionClick.invoke(it) }
            }
        }

        companion object {
            const val LAYOUT_ID = R.layout.item_suggestion
        }
    }
}
