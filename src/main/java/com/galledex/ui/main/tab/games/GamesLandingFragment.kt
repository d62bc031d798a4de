/*
 * Shows a two-column grid of game landing items, puts a skeleton loader in place while loading,
 * and sends taps to an in-app web view, a levels screen or a details screen. onViewCreated builds
 * the adapter and grid before it subscribes to the view model's data, status and error streams,
 * because the data observer submits lists to that adapter. Each data emission also stores the uuid
 * of the first main item, which onResume uses for page tracking. Pull-to-refresh and the error
 * retry both call fetchData.
 */
package com.galledex.ui.main.tab.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.model.Status
import com.galledex.model.TOOLTIP
import com.galledex.ui.main.tab.games.adapter.GamesLandingAdapter
import com.galledex.ui.onboarding.OnBoardingViewModel
import app.ui.binding.GamesBinding
import app.ui.binding.LandingGamesBinding
import app.ui.binding.ToolbarBinding2

class GamesLandingFragment : BaseGameLandingFragment<LandingGamesBinding>() {

    private lateinit var gamesLandingAdapter: GamesLandingAdapter
    /**
     * This view model is scoped to this fragment, while the onboarding one below is shared with
     * the hosting activity.
     */
    internal val gamesLandingViewModel: GamesLandingViewModel by viewModels {
        viewModelFactory
    }

    override fun getAppBar(): ToolbarBinding2? = binding?.toolbar
    override fun getGameAppBar(): GamesBinding? = null

    private val onboardingViewModel: OnBoardingViewModel by activityViewModels { viewModelFactory }

    override fun createViewBinding(view: View) = LandingGamesBinding.bind(view)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_games_landing, container, false)

    override fun onResume() {
        super.onResume()
        // Tracking is skipped while uuid is null; only the data observer assigns it here.
        triggerAnalytics()

        onboardingViewModel.updateTooltipToSeen(TOOLTIP.GAMES_TOOLTIP)
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        // Only the games list is handed back for release, and null is returned once the binding is
        // gone.
        return binding?.let { listOf(it.gamesList) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUi must run first: the data observer uses the lateinit adapter, which would throw
        // if it were not yet assigned.
        setUpUi()
        setUpViewModel()
    }

    private fun hideSkeletonView() {
        binding?.skeletonLoader?.root?.visibility = View.GONE
        binding?.gamesList?.visibility = View.VISIBLE
        // Hiding also stops the pull-to-refresh spinner, so any non-loading status ends a refresh.
        binding?.swipeRefresh?.isRefreshing = false
        hideSkeletonLoadingView()
    }

    private fun showSkeletonView() {
        binding?.skeletonLoader?.root?.visibility = View.VISIBLE
        binding?.gamesList?.visibility = View.GONE
        binding?.skeletonLoader?.root?.let { showSkeletonLoadingView(
            it,
            R.layout.loading_skeleton_games_landing
        ) }
    }

    /**
     * Example: gameIframe "" with a non-blank CTA url opens the web view. gameIframe null with
     * gameShowAsWebview false falls through to the levels check, and then to details if there are
     * no levels.
     */
    private fun navigateToGameDetails(landingItem: GameLanding) {
        // Web view games open their CTA link in-app when one is set; otherwise levels or details are shown
        val directions = when {
            ((landingItem.gameIframe?.isBlank() == true) || landingItem.gameShowAsWebview == true) && !landingItem.gameCta?.url.isNullOrBlank() -> {
                GamesLandingFragmentDirections.openInAppWebView(landingItem.gameCta?.url ?: "")
            }
            !landingItem.gameLevelsData.isNullOrEmpty() -> GamesLandingFragmentDirections.openGameLevels(
                landingItem
            )
            else -> GamesLandingFragmentDirections.openGameDetails(landingItem)
        }
        findNavController().navigate(directions)
    }

    private fun triggerAnalytics() {
        if (uuid != null) analyticsManager.trackPage(
            "/games",
            "today",
            uuid
        )
    }

    private fun setUpViewModel() {
        gamesLandingViewModel.apply {
            data.observe(viewLifecycleOwner) { gamesLandingItems ->
                gamesLandingAdapter.submitList(gamesLandingItems)
                // If no GameLandingMainItem is in the list, uuid becomes null and page tracking
                // stops.
                uuid = gamesLandingItems.filterIsInstance<GameLandingMainItem>().firstOrNull()?.uuid
            }
            status.observe(viewLifecycleOwner) { status ->
                when (status) {
                    // Every status other than LOADING, success or error alike, removes the
                    // skeleton.
                    Status.LOADING -> showSkeletonView()
                    else -> hideSkeletonView()
                }
            }
            error.observe(viewLifecycleOwner) { error ->
                showError(
                    error.getContentIfNotHandled(),
                    false,
                    binding?.srContainer,
                    onRefresh = {
                        gamesLandingViewModel.fetchData()
                    }
                )
            }
        }
    }

    private fun setUpUi() {
        binding?.apply {
            gamesLandingAdapter = GamesLandingAdapter(object : GamesLandingVH.GameLandingListener {
                override fun onItemClick(data: GameLanding) {
                    navigateToGameDetails(data)
                }
            })
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With 2 columns, an item whose spanCount is 2 fills a row and one with 1
                    // takes half of it. GridLayoutManager rejects values above 2.
                    override fun getSpanSize(position: Int) = gamesLandingAdapter.currentList[position].spanCount
                }
            }.also {
                gamesList.adapter = gamesLandingAdapter
                gamesList.layoutManager = it
            }
            swipeRefresh?.setOnRefreshListener {
                // The spinner stays on until a status other than LOADING calls hideSkeletonView.
                swipeRefresh.isRefreshing = true
                gamesLandingViewModel.fetchData()
            }
        }
    }
}
