/*
 * Runs the onboarding step where the user picks topics, singly or a whole category at a time, and
 * every tap is passed to the view model's selection. The fragment observes three view-model
 * streams: load status drives the progress bar and error retry, the fetched topics feed the
 * adapter after the view model reshapes them, and the selection toggles the save button. Saving
 * opens authentication with a pending action. When the shared navigation view model later emits a
 * pending action with request code 2, the selection is synced to the remote and the flow moves on
 * to notifications. Skipping marks onboarding done and goes straight to notifications.
 */
package com.galledex.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TopicSelectBinding
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.Topic
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.onboarding.adapter.CategoryTopicAdapter
import com.galledex.ui.personalisation.adapter.PersonalisationTopicAdapter
import kotlinx.coroutines.launch

class OnBoardingTopicSelectionFragment : BaseFragment<TopicSelectBinding>() {

    private val viewModel: OnBoardingTopicSelectionViewModel by viewModels { viewModelFactory }

    /**
     * The listeners reach the lazily created view model only when a row is clicked, so building
     * the adapter as a field does not touch the view model before the fragment is attached.
     */
    private val categoryTopicAdapter: CategoryTopicAdapter = CategoryTopicAdapter(
        object : PersonalisationTopicAdapter.OnItemClickListener {
            override fun onClick(topic: Topic) {
                viewModel.updateSelectedTopics(topic)
            }
        },
        object : CategoryTopicAdapter.OnItemCategoryGroupClickListener {
            override fun onClick(
                category: MoreTopicsCategory,
                isSelected: Boolean
            ) {
                viewModel.updateSelectedTopicsFromCategoryGrp(category, isSelected)
            }
        }
    )

    private fun handleObserver() {
        lifecycleScope.launch {
            // The first element of the pair is the Status, and the second is handed to showError
            // with a retry callback that hides the progress bar and fetches again.
            viewModel.status.observe(viewLifecycleOwner) {
                val status = it.first
                // Both the binding and the progress bar may be null, so the receiver here is
                // nullable and every update goes through a safe call.
                with(binding?.progressView?.pb) {
                    when (status) {
                        Status.LOADING -> {
                            this?.visibility = View.VISIBLE
                        }
                        Status.SUCCESS -> {
                            this?.visibility = View.GONE
                        }
                        Status.ERROR -> {
                            this?.visibility = View.GONE
                            showError(it.second, true, onRefresh = {
                                binding?.progressView?.pb?.visibility = View.GONE
                                viewModel.fetchMoreTopics()
                            })
                        }
                        else -> {}
                    }
                }
            }

            viewModel.moreTopics.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Null lists are ignored, and the adapter is given the view model's reshaped
                    // list rather than the raw fetched one.
                    categoryTopicAdapter.submitList(viewModel.getMoreTopicsFinalList(it))
                }
            }

            viewModel.selectedTopicListLiveData.observe(viewLifecycleOwner) {
                // A null or empty selection disables saving, so deselecting the last topic turns
                // the button off.
                binding?.btnSave?.isEnabled = !it.isNullOrEmpty()
            }
        }

        navigationViewModel.pendingAction.observe(viewLifecycleOwner) { actionEvent ->
            // Request code 2 is the pending action queued by the save button before authentication
            if (2 == actionEvent.peekContent().requestCode) {
                // Peeking checks the request code without taking the event, and the sync and
                // navigation run only when getContentIfNotHandled returns content.
                actionEvent.getContentIfNotHandled()?.let {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Navigation sits after the sync call in the same coroutine, so it starts
                        // only once that call returns.
                        viewModel.syncTopicSelectionToRemote()
                        findNavController().navigate(OnBoardingTopicSelectionFragmentDirections.openOnboardingNotification())
                    }
                }
            }
        }
    }

    private fun openOnBoardingTutorial() {
        findNavController().navigate(OnBoardingWelcomeFragmentDirections.openOnboarding())
    }

    private fun openOnboardingNotification() {
        findNavController().navigate(OnBoardingTopicSelectionFragmentDirections.openOnboardingNotification())
    }

    private fun openPersonalisation() {
        findNavController().navigate(OnBoardingWelcomeFragmentDirections.openPersonalisationSelection())
    }

    private fun setUpUi() {
        viewModel.setIsFromSSO(true)
        binding?.apply {
            tvSsoStep.setHtmlText(getString(R.string.sso_step_one))
            // Cached row views are dropped before the adapter is attached to this newly created
            // list.
            rvTopicList.recycledViewPool.clear()
            rvTopicList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setNestedScrollingEnabled(false)
                adapter = categoryTopicAdapter
            }

            tvDoItLater?.setOnClickListener {
                // Skipping records onboarding as finished and bypasses both authentication and the
                // remote sync.
                viewModel.setHasOnBoarded()
                findNavController().navigate(OnBoardingTopicSelectionFragmentDirections.openOnboardingNotification())
            }

            btnSave.setOnClickListener {
                analyticsManager.trackAction("Save Preferences | My Feed")
                // The sync is deferred here and runs only when authentication hands back the
                // pending action observed in handleObserver.
                viewModel.setDoLater(true)
                findNavController().navigate(OnBoardingTopicSelectionFragmentDirections.openAuthentication(PendingAction(RequestCode.RC_LOGIN)))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding_topic_selection, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Topics are fetched on every resume, and each fetch drives the status observer and its
        // progress bar again.
        lifecycleScope.launch {
            viewModel.fetchMoreTopics()
        }
        // The page view is tracked only for users who are not yet signed in.
        if (!isAuthenticated) {
            analyticsManager.trackPage("/onboarding/topic-selection", "today", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        handleObserver()
    }

    /**
     * No list is handed to the base class for release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView> = emptyList()

    override fun createViewBinding(view: View): TopicSelectBinding =
        TopicSelectBinding.bind(view)

    companion object {
        fun newInstance(): OnBoardingTopicSelectionFragment {
            return OnBoardingTopicSelectionFragment()
        }
    }
}
