/*
 * Shows a list of topic categories that the user can pick for their feed, and saves the choice. A
 * view model scoped to this fragment loads the category list and its loading state.
 * Activity-scoped models hold the current selection, the save status and the following info, so
 * they survive navigation away and back. Clicks in the adapter change the shared selection, and
 * its events are copied back into the list model. A save sends a signed-in user back, or asks a
 * guest to log in with a pending action whose result is handled later; leaving by back, settings
 * or search first records a page number and may request a confirmation dialog.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.TopicListBinding
import app.user.Subscription
import app.user.isSignedIn
import com.sg.mc.android.itoday.R
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.Story
import com.galledex.content.model.Topic
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.ResultCode
import com.galledex.ui.main.tab.BaseLandingFragment
import com.galledex.ui.main.tab.discover.DiscoverFragmentDirections
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel
import com.galledex.ui.onboarding.adapter.CategoryTopicAdapter
import com.galledex.ui.personalisation.adapter.PersonalisationTopicAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.AppLogger

/**
 * Most of the empty or null overrides below are required by the base landing fragment, because
 * this screen has none of those features.
 */
class SelectInterestsFragment : BaseLandingFragment<TopicListBinding>() {

    /**
     * Scoped to this fragment, so the loaded category list is dropped with it.
     */
    private val selectInterestViewModel: SelectInterestsViewModel by viewModels { viewModelFactory }
    /**
     * Shared with the activity, so the selection outlives trips to settings, search or login and
     * back.
     */
    private val interestDataViewModel: InterestDataViewModel by activityViewModels { viewModelFactory }
    private val myFeedViewModel: MyFeedViewModel by activityViewModels { viewModelFactory }
    lateinit var categoryTopicAdapter: CategoryTopicAdapter
    /**
     * Read by onResume to tell a first resume from a return after a pause.
     */
    private var isFromOnPause = false
    private var subscriptionList: List<Subscription> = emptyList()
    /**
     * True from a guest's successful save until the login result arrives. While it is set,
     * selection events are not copied into the list model and no page is tracked.
     */
    private var requestedLogin = false

    /**
     * Starts disabled. onResume enables it and onPause disables it, so back presses are handled
     * here only while this screen is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Records page 4 and may ask for the dialog, then pops to the menu destination and
            // keeps that destination on the stack.
            interestDataViewModel.setLastVisitedPage(4)
            showConfirmationDialog()
            findNavController().popBackStack(R.id.menuFragment, false)
        }
    }

    private fun fetchData() {
        lifecycleScope.launch {
            // Waits 100 ms, then reloads the list and the shared selection. Both calls run in
            // lifecycleScope, so they are cancelled if the fragment is destroyed.
            delay(100)
            selectInterestViewModel.fetchData()
            interestDataViewModel.refreshSelectedData()
        }
    }

    private fun navigateBack() {
        // launchWhenStarted holds the block until the fragment is at least started. If there is
        // nothing to pop, it navigates to the graph's start destination instead.
        lifecycleScope.launchWhenStarted {
            myFeedViewModel.updateSelectedTopicsStatus()
            if (!findNavController().popBackStack()) findNavController().navigate(findNavController().graph.startDestinationId)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModels() {
        selectInterestViewModel.moreTopicsData.observe(viewLifecycleOwner) {
            it?.let { tabData ->
                val listMatch = tabData.equals(categoryTopicAdapter.currentList)
                categoryTopicAdapter.submitList(tabData)
                if (listMatch) categoryTopicAdapter.notifyDataSetChanged()
            }
        }

        selectInterestViewModel.loading.observe(viewLifecycleOwner) { resource ->
            showLoading(resource.status, resource.error)
        }

        selectInterestViewModel.selectionTopics.observe(viewLifecycleOwner) { event ->
            binding?.btnSave?.isEnabled = event.peekContent().isNotEmpty()
            // An empty selection normally does not reach the shared model. The one exception is an
            // internal id equal to that fixed value.
            if (event.peekContent().isNotEmpty() || interestDataViewModel.getInternalId() == "view more topics_today") {
                interestDataViewModel.updateSelectedTopics(event.peekContent(), isAuthenticated)
            }
        }

        interestDataViewModel.selectedTopics.observe(viewLifecycleOwner) { selectedList ->
            binding?.btnSave?.isEnabled = selectedList.isNotEmpty() || interestDataViewModel.selectedTopics.value.isNullOrEmpty().not()
        }

        interestDataViewModel.selectionTopics.observe(viewLifecycleOwner, EventObserver {
            if (!requestedLogin) {
                selectInterestViewModel.updateSelectedList(it)
                if (interestDataViewModel.selectedTopics.value.isNullOrEmpty().not() || interestDataViewModel.getInternalId() == "view more topics_today") {
                    interestDataViewModel.updateSelectedTopics(it, isAuthenticated)
                }
            }
        })

        // On success, a signed-in user goes back and the shared data is cleared. A guest instead
        // gets page 0 and a login request tagged RC_MY_FEED, and requestedLogin stays true until
        // the result comes back.
        interestDataViewModel.updateStatus.observe(viewLifecycleOwner, EventObserver { status ->
            showLoading(status)
            if (status == Status.SUCCESS) {
                if (isAuthenticated) {
                    requestedLogin = false
                    navigateBack()
                    interestDataViewModel.clearData(true)
                } else {
                    interestDataViewModel.setLastVisitedPage(0)
                    navigationViewModel.requestLogin(PendingAction(RequestCode.RC_MY_FEED))
                    requestedLogin = true
                }
            }
        })

        interestDataViewModel.discardListener.observe(viewLifecycleOwner, EventObserver { isDiscard ->
            if (isDiscard.not()) {
                // The list is rebound only when the changes are kept, and only once the fragment
                // is started.
                lifecycleScope.launchWhenStarted { categoryTopicAdapter.notifyDataSetChanged() }
            }
        })

        myFeedViewModel.getFollowingInfo().observe(viewLifecycleOwner) { resp ->
            subscriptionList = resp.peekContent()
            // A signed-in user who already follows something leaves this screen. In every other
            // case the cached list is reset to empty.
            if (isAuthenticated.not() || resp.peekContent().isEmpty()) {
                subscriptionList = emptyList()
            } else {
                navigateBack()
            }
        }

        navigationViewModel.pendingAction.observe(viewLifecycleOwner) { pendingEvent ->
            val pendingRequestCode = pendingEvent.peekContent().requestCode
            if (pendingRequestCode == RequestCode.RC_MY_FEED) {
                pendingEvent.getContentIfNotHandled()?.let {
                    // Result code 2: the login was cancelled
                    if (it.resultCode == ResultCode.RESULT_CANCEL) {
                        // Clearing the flag lets selection mirroring and page tracking resume.
                        requestedLogin = false
                    } else {
                        // Saved before the sign-in: nothing is left pending.
                        interestDataViewModel.clearData(true)
                        navigateBack()
                    }
                }
            }
        }

        authenticationViewModel.authState.observe(viewLifecycleOwner) {
            if (it.isSignedIn()) {
                // Only sign-ins are acted on; sign-outs change nothing here.
                myFeedViewModel.onTopicFollowingChanged()
            }
        }
    }

    override fun createViewBinding(view: View) = TopicListBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_personalize_interests, container, false)

    private fun saveTopics() {
        interestDataViewModel.saveSelectedTopics(true, isAuthenticated)
        analyticsManager.trackAction("Save Preferences | My Feed")
    }

    override fun onPause() {
        // Disabling before the superclass call means no back press reaches this screen once it
        // starts to pause.
        onBackPressedCallback.isEnabled = false
        super.onPause()
        isFromOnPause = true
    }

    override fun onResume() {
        super.onResume()
        // Reload unless returning after a pause with no other page visited
        if (isFromOnPause && interestDataViewModel.getLastPage() == 0) {
        } else fetchData()
        triggerAnalytics()
        // Reset after the check, so the next pause and resume can tell whether a page was recorded
        // in between.
        interestDataViewModel.setLastVisitedPage(0)
        onBackPressedCallback.isEnabled = true
        isFromOnPause = true
    }

    override fun recyclerViewsToRelease() = null

    override fun onSelectTopicGroup(topicsGroups: List<Topic>) {}

    private fun setUpUi() {
        // A single-topic click and a whole-category toggle both change only the shared selection.
        // The list model follows it through the observers.
        categoryTopicAdapter = CategoryTopicAdapter(object : PersonalisationTopicAdapter.OnItemClickListener {
            override fun onClick(topic: Topic) {
                interestDataViewModel.updateSelectedTopics(topic)
            }
        }, object : CategoryTopicAdapter.OnItemCategoryGroupClickListener {
            override fun onClick(category: MoreTopicsCategory, select: Boolean) {
                interestDataViewModel.updateSelectedTopicsFromCategoryGrp(category, select)
            }
        })

        binding?.apply {
            rvTopicList.layoutManager = LinearLayoutManager(requireContext())
            rvTopicList.isNestedScrollingEnabled = false
            rvTopicList.adapter = categoryTopicAdapter
            btnSave.setOnClickListener { saveTopics() }
            toolbar.apply {
                ivBack.visibility = View.VISIBLE
                // The toolbar arrow reuses the system back handler, so both paths record the same
                // page and pop the same way.
                ivBack.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }
                ivSetting.setOnClickListener {
                    // Settings and search both record page 2 and may request the dialog before
                    // opening.
                    interestDataViewModel.setLastVisitedPage(2)
                    showConfirmationDialog()
                    navigationViewModel.openSettings()
                }
                ivSearch.setOnClickListener {
                    interestDataViewModel.setLastVisitedPage(2)
                    showConfirmationDialog()
                    navigationViewModel.openSearch()
                }
            }
        }
    }

    private fun showConfirmationDialog() {
        // The dialog is requested only when either list has entries. With both lists empty,
        // nothing is shown.
        if (interestDataViewModel.unselectedTopicsList.isNotEmpty() || interestDataViewModel.selectedTopicsList.isNotEmpty()) {
            interestDataViewModel.requestToShowTopicsConfirmationDialog(isAuthenticated)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        observeViewModels()
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun showLoading(status: Status, throwable: Throwable? = null) {
        // Every status other than LOADING hides the spinner.
        binding?.progressView?.pb?.visibility = when (status) {
            Status.LOADING -> View.VISIBLE
            else -> View.GONE
        }
        when (status) {
            // The error's retry action reloads the data. Other statuses are only logged.
            Status.ERROR -> showError(throwable, false) { fetchData() }
            else -> AppLogger.instance.log("Status is $status")
        }
    }

    override fun onTopicGroupClicked(topicsGropu: List<Topic>) {}

    override fun componentsRecyclerView() = null

    override fun provideInboxIcon() = binding?.toolbar?.ivInbox

    override fun provideInboxNotificationsRedCircle() = binding?.toolbar?.ivInboxRedCircle

    override fun openMinuteDetails(storyId: String) {
        // This navigation method and the ones below use the discover screen's generated
        // directions.
        DiscoverFragmentDirections.openMinuteDetail(storyId).also { action ->
            findNavController().navigate(action)
        }
    }

    override fun mainTopBarBinding() = binding?.toolbar

    override fun onGotoMyFeed() {}

    override fun openArticleDetails(storyId: String, source: String?, type: String?, isHeadline: Boolean, story: Story?) {
        // The headline flag decides whether the article opens scrolled to the live blog.
        DiscoverFragmentDirections.openArticleDetails(storyId).setScrollToLiveBlog(isHeadline).also { action ->
            findNavController().navigate(action)
        }
    }

    override fun openTopicLanding(id: String, showReplaceAnimation: Boolean) {
        DiscoverFragmentDirections.openTopicLanding(id, showReplaceAnimation, false, false).also { action ->
            findNavController().navigate(action)
        }
    }

    override fun openProgramLanding(story: Story) {
        // A story without a landing page does not navigate.
        story.landingPage?.let {
            DiscoverFragmentDirections.openWatchProgramLanding(it).also { action ->
                findNavController().navigate(action)
            }
        }
    }

    override fun openVideoDetails(storyId: String) {
        DiscoverFragmentDirections.openVideoDetails(storyId).also { action ->
            findNavController().navigate(action)
        }
    }

    private fun triggerAnalytics() {
        // Nothing is tracked while a login is pending.
        if (!requestedLogin) {
            if (interestDataViewModel.getInternalId().isNotEmpty()) {
                // If the trigger flag is off, this resume tracks nothing and only sets the flag,
                // so the next resume tracks with the id. The id is then cleared, so it is reported
                // once and later resumes track a plain page view.
                if (interestDataViewModel.isTriggerInternalId()) {
                    analyticsManager.trackPage(
                        "/profile/myfeed/topic-selection",
                        "today",
                        null,
                        null,
                        interestDataViewModel.getInternalId()
                    )
                    interestDataViewModel.setInternalId("")
                }
                interestDataViewModel.setTriggerInternalId(true)
            } else {
                analyticsManager.trackPage(
                    "/profile/myfeed/topic-selection",
                    "today",
                    null
                )
            }
        }
    }
}
