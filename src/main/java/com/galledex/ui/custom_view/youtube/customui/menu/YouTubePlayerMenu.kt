package com.galledex.ui.custom_view.youtube.customui.menu

import android.view.View

/**
 * A menu of MenuItem entries for the player. addItem and both removeItem overloads return the
 * menu, so calls can be chained, e.g. menu.addItem(a).addItem(b).
 */
interface YouTubePlayerMenu {
    /**
     * Adds an additional item to this menu.
     * @param item the item to add.
     */
    fun addItem(item: MenuItem): YouTubePlayerMenu

    /**
     * Removes an item from this menu.
     * @param item the item to remove.
     */
    fun removeItem(item: MenuItem): YouTubePlayerMenu

    /**
     * Removes an item from this menu.
     * @param index the index of the item to remove.
     */
    fun removeItem(index: Int): YouTubePlayerMenu

    /**
     * Displays this menu on the UI.
     * @param view the view used to display this menu.
     */
    fun show(view: View)

    /**
     * Dismisses the menu from the UI.
     */
    fun dismiss()

    /**
     * Returns the number of items in this menu.
     */
    fun getItemCount(): Int
}
