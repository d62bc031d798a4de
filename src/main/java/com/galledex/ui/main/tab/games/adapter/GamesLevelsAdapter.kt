package com.galledex.ui.main.tab.games.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.main.tab.games.GameLevel
import app.ui.binding.GameDifficultyItemBinding

/**
 * Adapter for managing the display and interaction of game difficulty levels.
 *
 * This class is responsible for binding and displaying [GameLevel] items with additional
 * interaction capabilities provided through the [onItemClickListener].
 *
 * @property onItemClickListener A listener interface to handle click events on items within the adapter.
 */
class GamesLevelsAdapter(
    val onItemClickListener: GameLevelsListener
) : TodayListAdapter<GameLevel, GamesLevelsAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GameDifficultyItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * ViewHolder class for displaying individual game difficulty items.
     *
     * @property binding The binding object for the game difficulty item layout.
     */
    inner class ViewHolder(val binding: GameDifficultyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The item is read from currentList at bind time, and the click lambda captures it, so
            // a tap reports the item from the last bind.
            val item = this@GamesLevelsAdapter.currentList[position]
            with(binding) {
                // A null gameLink sets empty text; a null gameIcon clears the image in the
                // icon view.
                tvText.text = item.gameLink?.text
                item.gameIcon?.let { ivIcon.setImageResource(it) } ?: ivIcon.setImageDrawable(null)
                container.setOnClickListener {
                    this@GamesLevelsAdapter.onItemClickListener.onItemClick(item)
                }
            }
        }
    }

    /**
     * Companion object for the adapter.
     *
     * Contains a [DiffUtil.ItemCallback] for calculating the difference between two lists of [GameLevel].
     */
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameLevel>() {
            // Identity is full equality, so any field change shows up as a removal plus an
            // insertion, and areContentsTheSame is reached only for items that are already equal.
            override fun areItemsTheSame(oldItem: GameLevel, newItem: GameLevel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: GameLevel, newItem: GameLevel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
