package com.galledex.ui.main.tab.games.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.main.tab.games.GameLandingItem
import com.galledex.ui.main.tab.games.GamesLandingVH

/**
 * Adapter for managing the display of games in the landing screen.
 *
 * This adapter extends [TodayListAdapter] to utilize list functionalities while facilitating RecyclerView
 * operations tailored for displaying game items.
 *
 * @property listener An instance of [GamesLandingVH.GameLandingListener] responsible for handling game item interactions.
 */
class GamesLandingAdapter(
    private val listener: GamesLandingVH.GameLandingListener
) : TodayListAdapter<GameLandingItem, GamesLandingVH>(DIFF_CALLBACK) {

    /**
     * Returns the view type for the item at the specified position.
     *
     * This method retrieves the type of the game item from the list based on the provided position.
     *
     * @param position The position of the item for which the view type is requested.
     * @return The type of the item at the specified position.
     */
    override fun getItemViewType(position: Int): Int {
        // The item's type is also the key into GamesLandingVH.CREATORS, so every type returned
        // here needs a registered creator or onCreateViewHolder throws.
        return getItem(position).type
    }

    /**
     * Binds data to the view holder for the specified position.
     *
     * This method retrieves the corresponding game item from the list and binds it to the
     * provided view holder using the adapter's current text size.
     *
     * @param holder The view holder that will display the item.
     * @param position The position of the item in the adapter's data set.
     */
    override fun onBindViewHolder(holder: GamesLandingVH, position: Int) {
        getItem(position)?.bind(holder, textSize)
    }

    /**
     * Creates a new view holder for the specified view type.
     *
     * This method initializes the appropriate view holder based on the [viewType] provided,
     * using the creator registered for that type.
     *
     * @param parent The parent [ViewGroup] in which the new view will be displayed.
     * @param viewType The type of view to be created.
     * @return A new instance of [GamesLandingVH].
     * @throws IllegalArgumentException if the view type does not correspond to a valid creator.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesLandingVH {
        // An unregistered view type fails immediately instead of producing an empty holder.
        return GamesLandingVH.CREATORS[viewType]?.invoke(parent, listener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameLandingItem>() {
            // Identity uses sameAs rather than equality, so an item whose fields change is still
            // matched to its old row and updated in place instead of removed and reinserted.
            override fun areItemsTheSame(oldItem: GameLandingItem, newItem: GameLandingItem) =
                oldItem.sameAs(newItem)

            // textSize is compared explicitly as well, so a change in text size alone always
            // counts as changed content and rebinds the row.
            override fun areContentsTheSame(
                oldItem: GameLandingItem,
                newItem: GameLandingItem
            ) =
                oldItem == newItem && oldItem.textSize == newItem.textSize
        }
    }
}
