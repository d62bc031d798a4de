/*
 * Shows the user's current topic subscriptions and a list of further topics under two switchable
 * tabs, and lets the user mark topics to add or drop and then save. ManageTopicsViewModel loads
 * both lists, which are observed here and fed to two adapters. Item clicks go to the
 * activity-scoped InterestDataViewModel, which holds the pending selected and unselected topics
 * that drive the Save button and the confirmation dialog. setUpUI must run before
 * observeViewModel, because the observers use the lateinit adapters. The flags isFromOnPause and
 * isSavedClick carry state across lifecycle callbacks to decide when to refetch and when a
 * successful update should close the screen.
 */
package com.galledex.ui.main.tab.my_feed.manage_feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sg.mc.android.itoday.R

import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.MySubscription
import com.galledex.content.model.Topic
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel
import com.galledex.ui.onboarding.OnBoardingTopicSelectionViewModel
import com.galledex.ui.onboarding.adapter.CategoryTopicAdapter
import com.galledex.ui.personalisation.adapter.PersonalisationTopicAdapter

import app.ui.binding.TopicSelectionBinding2
import app.user.isSignedIn
import app.util4.resolveThemeAttribute

class ManageTopicsFragment :
    BaseFragment<TopicSelectionBinding2>() {
    /**
     * Scoped to this fragment, while the activity-scoped models below share their instances with
     * other fragments of the same activity.
     */
    private val manageInterestViewModel: ManageTopicsViewModel by viewModels {
        viewModelFactory
    }
    private val myFeedViewModel: MyFeedViewModel by activityViewModels {
        viewModelFactory
    }
    private val interestDataViewModel: InterestDataViewModel by activityViewModels {
        viewModelFactory
    }

    private val onBoardingTopicSelectionViewModel: OnBoardingTopicSelectionViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in setUpUI, which onViewCreated calls before observeViewModel calls submitList on
     * them.
     */
    private lateinit var mySubscriptionsAdapter: MySubscriptionsAdapter
    private lateinit var moreTopicsAdapter: CategoryTopicAdapter

    private var isNavigatedBack = false
    /**
     * Set by saveTopics and cleared in onResume, so only an update started by a Save tap closes
     * the screen on SUCCESS.
     */
    private var isSavedClick = false
    /**
     * Set in onPause and cleared at the end of onResume, so a resume after a pause skips the
     * refetch that the first resume does.
     */
    private var isFromOnPause = false

    /**
     * The active tab: true for the subscriptions list, false for the more-topics list. It is saved
     * and restored under TOPIC_TYPE_IS_MY.
     */
    private var isMyTopicSelected = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_manage_topics, container, false)

    override fun onPause() {
        super.onPause()
        isFromOnPause = true
    }

    override fun onResume() {
        super.onResume()

        // Data is only refetched when not coming back from a paused state
        if (!isFromOnPause) {
            fetchData()
        }
        interestDataViewModel.setLastVisitedPage(1)
        // Drops any pending save, so a later SUCCESS event without a new Save tap does not
        // navigate back.
        isSavedClick = false
        isFromOnPause = false
    }

    private fun fetchData() {
        manageInterestViewModel.fetchData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(TOPIC_TYPE_IS_MY, isMyTopicSelected)
        super.onSaveInstanceState(outState)
    }

    private fun navigateBack() {
        // launchWhenStarted holds the navigation until the fragment is at least STARTED, so an
        // event that arrives while it is stopped leaves once it is visible again.
        lifecycleScope.launchWhenStarted {
            isNavigatedBack = true
            goBack()
        }
    }

    /**
     * Reads the same bundle key as onCreate but only updates the field, because the tab styling
     * was already applied in onViewCreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            isMyTopicSelected = it.getBoolean(TOPIC_TYPE_IS_MY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored here so that setSelection in setUpUI draws the saved tab on the first view
        // creation.
        savedInstanceState?.let {
            isMyTopicSelected = it.getBoolean(TOPIC_TYPE_IS_MY)
        }
    }

    private fun observeViewModel() {
        with(manageInterestViewModel) {
            selectionTopics.observe(viewLifecycleOwner) {
                interestDataViewModel.setSelectedTopicSubscription(it)
            }

            mySubscriptionsData.observe(viewLifecycleOwner) {
                mySubscriptionsAdapter.submitList(it)
                // Scrolls back to the first item 200 ms after the list is submitted. binding is
                // read again inside the runnable because the view may be gone by then.
                binding?.rvSelectedTopics?.postDelayed(
                    { binding?.rvSelectedTopics?.scrollToPosition(0) }, 200
                )
            }

            moreTopicsData.observe(viewLifecycleOwner) {
                moreTopicsAdapter.submitList(it)
                updateListVisibility(it)
            }

            loading.observe(viewLifecycleOwner) {
                showLoading(it.status, it.error)
            }

            authenticationViewModel.authState.observe(viewLifecycleOwner) { sessionState ->
                val isSignOut = !sessionState.isSignedIn
                // Any signed-out session state closes the screen.
                if (isSignOut) {
                    navigateBack()
                }
            }
        }

        // Resets the shared pending state before the observers below are attached, so they start
        // from the cleared values.
        interestDataViewModel.clearData(true)

        with(interestDataViewModel) {
            // Drives the progress bar. On ERROR, showLoading shows an error whose retry runs
            // fetchData.
            updateStatus.observe(viewLifecycleOwner, EventObserver { status ->
                showLoading(status)
                if (status == Status.SUCCESS) {
                    if (isSavedClick) {
                        myFeedViewModel.updateSelectedTopicsStatus()
                        navigateBack()
                    }
                }
            })
            selectedTopics.observe(viewLifecycleOwner) { selectedTopics ->
                binding?.btnSave?.isEnabled = selectedTopics.isNotEmpty() || (unselectedTopics.value
                    ?.isNullOrEmpty() == false)
            }

            unselectedTopics.observe(viewLifecycleOwner) { unSelectedTopics ->
                binding?.btnSave?.isEnabled = unSelectedTopics.isNotEmpty() || (selectedTopics.value
                    ?.isNullOrEmpty() == false)
            }

            discardListener.observe(viewLifecycleOwner, EventObserver { isConfirmed ->
                if (isConfirmed) {
                    // The back paths call goBack themselves, so a confirmation raised by back only
                    // clears the flag. A confirmation raised from settings or search navigates
                    // back here.
                    if (!isBackClicked()) {
                        navigateBack()
                    } else {
                        setIsBackClicked(false)
                    }
                }
            })

            savePreferenceListener.observe(viewLifecycleOwner, EventObserver { isConfirmed ->
                if (isConfirmed) {
                    if (!isBackClicked()) {
                        navigateBack()
                    } else {
                        setIsBackClicked(false)
                    }
                }
            })
        }
    }

    /**
     * Marks the save so the SUCCESS branch in the updateStatus observer navigates back once the
     * update finishes.
     */
    private fun saveTopics() {
        isSavedClick = true
        analyticsManager.trackAction("Save Preferences | Manage Feed")
        interestDataViewModel.saveSelectedTopics()
    }

    // region --- UI ---

    override fun createViewBinding(view: View): TopicSelectionBinding2 =
        TopicSelectionBinding2.bind(view)

    override fun provideInboxIcon(): View? = binding?.toolbar?.ivInbox

    override fun provideInboxNotificationsRedCircle(): View? =
        binding?.toolbar?.ivInboxRedCircle

    /**
     * Returns null when there is no binding. Otherwise it lists both lists for release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.let {
            listOf(
                it.rvSelectedTopics,
                it.layoutManageAll.rvMoreTopics
            )
        }
    }

    /**
     * Swaps the backgrounds and text colours of the two tabs and records the page view. It shows
     * only the matching list: rvSelectedTopics for the subscriptions tab, layoutManageAll for the
     * other.
     */
    private fun setSelection(isMySelected: Boolean) {
        isMyTopicSelected = isMySelected
        binding?.apply {
            if (isMySelected) {
                llMyTopic.setBackgroundResource(R.drawable.bg_red_rectangle)
                llAllTopic.setBackgroundResource(R.drawable.bg_my_feed_topic_unselected)
                tvMyTopic.setTextColor(tvMyTopic.resolveThemeAttribute(R.attr.colorWhiteText))
                tvAllTopic.setTextColor(tvAllTopic.resolveThemeAttribute(R.attr.colorBlackWhite))
                analyticsManager.trackPage("/profile/manage-interests/my-topics", "today", null)
            } else {
                llMyTopic.setBackgroundResource(R.drawable.bg_my_feed_topic_unselected)
                llAllTopic.setBackgroundResource(R.drawable.bg_red_rectangle)
                tvMyTopic.setTextColor(tvMyTopic.resolveThemeAttribute(R.attr.colorBlackWhite))
                tvAllTopic.setTextColor(tvAllTopic.resolveThemeAttribute(R.attr.colorWhiteText))
                analyticsManager.trackPage("/profile/manage-interests/add-topics", "today", null)
            }
            rvSelectedTopics.visibility = if (isMySelected) View.VISIBLE else View.GONE
            layoutManageAll.root.visibility = if (isMySelected) View.GONE else View.VISIBLE
        }
    }

    private fun setUpUI() {
        // Clicks on the more-topics list add to the pending selection. Clicks on subscriptions add
        // to the pending removals.
        moreTopicsAdapter = CategoryTopicAdapter(
            object : PersonalisationTopicAdapter.OnItemClickListener {
                override fun onClick(topic: Topic) {
                    interestDataViewModel.updateSelectedTopics(topic)
                }
            },
            object : CategoryTopicAdapter.OnItemCategoryGroupClickListener {
                override fun onClick(
                    topicGroup: MoreTopicsCategory,
                    isExpanded: Boolean
                ) {
                    interestDataViewModel.updateSelectedTopicsFromCategoryGrp(
                        topicGroup,
                        isExpanded
                    )
                }
            },
        )
        mySubscriptionsAdapter = MySubscriptionsAdapter(
            object : MySubscriptionTopicAdapter.OnItemClickListener {
                override fun onClick(topic: Topic) {
                    interestDataViewModel.updateUnselectedTopics(topic)
                }
            },
            object : MySubscriptionsAdapter.OnItemCategoryGroupClickListener {
                override fun onClick(
                    subscriptionGrp: MySubscription,
                    isExpanded: Boolean
                ) {
                    // Unlike the more-topics group callback, isExpanded is not passed on.
                    interestDataViewModel.updateUnselectedTopicsFromCategoryGrp(
                        subscriptionGrp
                    )
                }
            },
        )
        binding?.apply {
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            layoutManageAll.rvMoreTopics.layoutManager = layoutManager
            layoutManageAll.rvMoreTopics.adapter = moreTopicsAdapter

            rvSelectedTopics.layoutManager = LinearLayoutManager(requireContext())
            rvSelectedTopics.adapter = mySubscriptionsAdapter

            btnSave.setOnClickListener { saveTopics() }
            toolbar.run {
                ivBack.visibility = View.VISIBLE
                ivBack.setOnClickListener {
                    // Flags the back click before any dialog is requested, then leaves at once. If
                    // nothing is pending, showConfirmationDialog clears the flag again.
                    interestDataViewModel.setIsBackClicked(true)
                    showConfirmationDialog()
                    goBack()
                }
                ivSetting.setOnClickListener {
                    // The dialog request does not block navigation. Because the back flag is not
                    // set here, a later confirmation navigates back through the observer.
                    showConfirmationDialog()
                    navigationViewModel.openSettings()
                }
                ivSearch.setOnClickListener {
                    showConfirmationDialog()
                    navigationViewModel.openSearch()
                }
                ivInbox.setOnClickListener {
                    navigationViewModel.openInbox()
                }
            }

            llMyTopic.setOnClickListener { setSelection(true) }
            llAllTopic.setOnClickListener { setSelection(false) }

            // Applies the tab restored in onCreate, or the default subscriptions tab.
            setSelection(isMyTopicSelected)
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    /**
     * Constructed disabled, so the dispatcher calls handleOnBackPressed only once isEnabled is
     * true. It follows the same steps as the toolbar back icon.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            interestDataViewModel.setIsBackClicked(true)
            showConfirmationDialog()
            goBack()
        }
    }

    private fun showConfirmationDialog() {
        // A dialog is requested only when there are pending additions or removals, passing the
        // current sign-in state. Otherwise the back flag is cleared so it cannot affect a later
        // confirmation.
        if (interestDataViewModel.unselectedTopicsList.isNotEmpty() ||
            interestDataViewModel.selectedTopicsList.isNotEmpty()
        ) {
            interestDataViewModel.requestToShowTopicsConfirmationDialog(
                this.isAuthenticated
            )
        } else {
            interestDataViewModel.setIsBackClicked(false)
        }
    }

    /**
     * The progress bar is visible only for LOADING. The throwable defaults to null for
     * updateStatus events, which carry only a status.
     */
    private fun showLoading(status: Status, t: Throwable? = null) {
        binding?.progressView?.pb?.visibility =
            if (status == Status.LOADING) View.VISIBLE else View.GONE

        if (status == Status.ERROR) showError(t, false) { fetchData() }
    }

    private fun updateListVisibility(list: List<MoreTopicsCategory>?) {
        // Flattens the non-null topics of every category. For example, categories holding [null]
        // and [] give an empty list, which hides the list views and shows the empty-state texts.
        binding?.layoutManageAll?.apply {
            var isCategoryList = false
            val categoryList = mutableListOf<Topic>()
            list?.forEach { categoryList.addAll(it.topics.filterNotNull()) }
            isCategoryList = categoryList.isNotEmpty()

            tvNoTopicText.visibility = if (isCategoryList) View.GONE else View.VISIBLE
            llAllTopic.visibility = if (isCategoryList) View.VISIBLE else View.GONE
            rvMoreTopics.visibility = if (isCategoryList) View.VISIBLE else View.GONE
            tvEmptyMoreTopics.visibility = if (isCategoryList) View.GONE else View.VISIBLE
        }
    }

    // endregion

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState, onCreate and onViewStateRestored.
         */
        private const val TOPIC_TYPE_IS_MY = "is_my_topics_selected"
    }
}
