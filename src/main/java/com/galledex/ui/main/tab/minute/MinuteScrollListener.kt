/*
 * On each scroll state change of the card list, asks the fragment to load more near the end,
 * records the selected card for analytics, and resets the inactivity timer when scrolling has
 * stopped. All state it reads or writes lives on the fragment and its view model.
 */
package com.galledex.ui.main.tab.minute

import androidx.recyclerview.widget.RecyclerView
import com.galledex.content.model.Story
import com.galledex.util.SlowlyLinearLayoutManager

class MinuteScrollListener(
    private val layoutManager: SlowlyLinearLayoutManager,
    private val fragment: MinuteFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Fires when the visible range reaches within five items of the end, e.g. 3 visible from
        // position 12 of 20 gives 15 >= 15.
        if (!fragment.isLoading && visibleItemCount + firstVisibleItemPosition >= totalItemCount - 5) {
            fragment.updateLoaderState(true)
        }

        //for analytics tracking
        var cardSelectedPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // -1 means no card is fully on screen, so the partly visible first card is used.
        if (cardSelectedPosition == -1) {
            cardSelectedPosition = layoutManager.findFirstVisibleItemPosition()
        }

        // Skips -1 when nothing is visible and positions the view model's list does not hold.
        if (cardSelectedPosition >= 0 && cardSelectedPosition < fragment.minuteCardViewModel.minuteCardList.size) {
            val selectedCard = fragment.minuteCardViewModel.minuteCardList[cardSelectedPosition]
            // Ad cards publish a fixed marker and clear the analytics story id.
            if (selectedCard is MinuteCardAdsItem) {
                fragment.minuteCardViewModel.storyLiveData.value = "minute_ad_card"
                fragment.currentAnalyticStoryId = ""
            } else {
                val story: Story? = selectedCard.currentItem()
                // A card with no current story publishes nothing.
                if (story != null) {
                    fragment.minuteCardViewModel.storyLiveData.value = story.id
                    fragment.triggerAnalytics(story, cardSelectedPosition, true)
                }
            }
        }

        // Moving to any other card than the recorded one hides the swipe-up tutorial.
        if (fragment.currentCardPosition != cardSelectedPosition) {
            fragment.dismissSwipeUpTutorial()
        }

        // The position is committed and the timer restarted only when the fragment is not
        // scrolling.
        if (!fragment.isScrolling) {
            fragment.currentCardPosition = cardSelectedPosition
            fragment.initTimer(fragment.inactiveCardTime)
        }
        // Publishes the committed position, which stays the old one while scrolling.
        fragment.minuteCardViewModel.setCurrentPageIndex(fragment.currentCardPosition)
    }
}
