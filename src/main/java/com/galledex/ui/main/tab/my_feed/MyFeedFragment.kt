/*
 * Routes the My Feed tab to one of two destinations: the interest-selection screen or the
 * following screen. onResume, once SSO is initialised, reuses the page last remembered in
 * MyFeedViewModel; observers set up in onViewCreated re-route when follow data, sign-in state or
 * an interest update changes. Each route records its page before navigating, so the next resume
 * returns to the same screen. Both routes navigate only while the nav controller still sits on
 * myFeedFragment, so a second request in the same pass does nothing.
 */
package com.galledex.ui.main.tab.my_feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SortFilterBinding3
import app.ui.binding.ToolbarBinding2
import app.user.isSignedIn
import com.sg.mc.android.itoday.R
import com.galledex.TodayApplication
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.model.TOOLTIP
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.main.Page
import com.galledex.ui.main.tab.BaseTabFragment
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel
import com.galledex.ui.onboarding.OnBoardingViewModel

/**
 * Page codes stored by rememberLastForwardedMyFeedPage; onResume reopens following only for 2, and
 * any other value, including one never set, opens interest selection.
 */
const val MY_FEED_SELECT_INTEREST_PAGE = 1
const val MY_FEED_FOLLOWING_PAGE = 2

class MyFeedFragment : BaseTabFragment<SortFilterBinding3>() {

    private val myFeedViewModel by activityViewModels<MyFeedViewModel> { viewModelFactory }
    private val interestDataViewModel by activityViewModels<InterestDataViewModel> { viewModelFactory }
    private val onboardingViewModel by activityViewModels<OnBoardingViewModel> { viewModelFactory }
    /**
     * Toggled by login-request events: the first event asks for login and sets it true, the next
     * one navigates home and sets it back to false.
     */
    private var allowBackClick: Boolean = false
    private var isTopicSelectionOpened: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,

        ): View? = inflater.inflate(R.layout.fragment_my_feed, container, false)

    override fun createViewBinding(view: View): SortFilterBinding3 = SortFilterBinding3.bind(view)


    override fun onResume() {
        super.onResume()
        // When SSO is not initialised no routing happens here, but the menu tooltip below is still
        // marked as seen.
        if (TodayApplication.isSsoInitialised()) {
            if (myFeedViewModel.getLastForwardedMyFeedPage() == MY_FEED_FOLLOWING_PAGE) {
                showMyFollowingFragment()
            } else {
                openPersonalizeInterests()
            }
        }
        onboardingViewModel.updateTooltipToSeen(TOOLTIP.MENU_TOOLTIP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        setObservers()
    }

    override fun mainTopBarBinding(): ToolbarBinding2? = binding?.toolbar


    override fun recyclerViewsToRelease(): List<RecyclerView>? = null


    /**
     * Signed in with a non-empty follow list opens following; signed in with a null or empty list,
     * or signed out, opens interest selection.
     */
    private fun openPersonalisationOrMyFollowing() {
        // If authenticated
        if (isAuthenticated) {
            // If user follows some interests, show myFollowing, else show personalise
            if (myFeedViewModel.getFollowingInfo().value?.peekContent().isNullOrEmpty()) {
                openPersonalizeInterests()
            } else {
                showMyFollowingFragment()
            }
        } else {
            // If user is not logged in, we show Personalise UI
            openPersonalizeInterests()
        }
    }

    private fun openPersonalizeInterests() {
        // onResume and the follows observer can both ask in one pass; only the first navigates.
        if (findNavController().currentDestination?.id != R.id.myFeedFragment) return
        myFeedViewModel.rememberLastForwardedMyFeedPage(MY_FEED_SELECT_INTEREST_PAGE)
        findNavController().navigate(MyFeedFragmentDirections.selectInterestsFragment())
        isTopicSelectionOpened = true
    }

    private fun setObservers() {
        // Routing runs only while the view binding exists, so an emission without a view does not
        // navigate.
        myFeedViewModel.getFollowingInfo().observe(viewLifecycleOwner) {
            binding?.let {
                openPersonalisationOrMyFollowing()
            }
        }
        myFeedViewModel.setDoLater(false)
        // Example: the first login request opens login with RC_MY_FEED; if another arrives, for
        // example when the user backs out, the tab goes to HOME instead of prompting again.
        myFeedViewModel.getRequestLoginLiveData().observe(viewLifecycleOwner, EventObserver {
            if (allowBackClick) {
                mainUiViewModel.navigate(Page.HOME)
                allowBackClick = false
            } else {
                navigationViewModel.requestLogin(PendingAction(RequestCode.RC_MY_FEED))
                allowBackClick = true
            }
        })
        // A sign-in attempt that did not succeed drops any locally selected preferences.
        myFeedViewModel.getAuthenticationResult().observe(viewLifecycleOwner, EventObserver { isAuthenticated ->
            if (!isAuthenticated) myFeedViewModel.clearSelectedPreferences()
        })

        // Opens the topic landing for the emitted topicId, with trending fetch turned off on the
        // action.
        myFeedViewModel.getOpenTopicLanding().observe(viewLifecycleOwner, EventObserver { topicId ->
            val action = MyFeedFragmentDirections.openTopicLanding(topicId, false, false, false)
            action.setNeedToFetchTrending(false)
            findNavController().navigate(action)

        })

        // Only signed-in users refresh following after a topic selection change; signed-out users
        // get no action from this observer.
        myFeedViewModel.getUpdateSelectedTopics().observe(viewLifecycleOwner) {
            if (isAuthenticated) myFeedViewModel.onTopicFollowingChanged()
        }
        // Updates the shared isAuthenticated flag that the other observers and
        // openPersonalisationOrMyFollowing read; signing in refreshes following, signing out
        // routes again from current follow data.
        authenticationViewModel.authState.observe(viewLifecycleOwner) { authState ->
            isAuthenticated = authState.isSignedIn
            if (isAuthenticated) myFeedViewModel.onTopicFollowingChanged()
            else openPersonalisationOrMyFollowing()

        }

        // Only a SUCCESS status acts; any other status is ignored.
        interestDataViewModel.updateStatus.observe(viewLifecycleOwner, EventObserver { status ->
            if (status == Status.SUCCESS) {
                if (isAuthenticated) myFeedViewModel.onTopicFollowingChanged()
                else
                    openPersonalisationOrMyFollowing()
            }
        })
    }

    private fun setUI() {
        binding?.let {
            it.btnManageFeed.setOnClickListener {
                myFeedViewModel.goToManageInterests()
            }


        }
    }

    private fun showMyFollowingFragment() {
        // onResume and the follows observer can both ask in one pass; only the first navigates.
        if (findNavController().currentDestination?.id != R.id.myFeedFragment) return
        // Resets the interest screens' last visited page to -1 before leaving for the following
        // screen.
        interestDataViewModel.setLastVisitedPage(-1)
        myFeedViewModel.rememberLastForwardedMyFeedPage(MY_FEED_FOLLOWING_PAGE)
        findNavController().navigate(MyFeedFragmentDirections.followingFragmentFragment())
    }
}
