/*
 * Shows the rewards screen. It starts a fetch when created and again on pull to refresh, and
 * rebuilds the list each time the view model publishes. The view model is scoped to the activity,
 * so a result kept from an earlier visit is delivered to a newly created view before the new fetch
 * completes. Each result with a user becomes three rows built from the user's totals and links.
 */
package com.galledex.ui.main.settings.mereward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RewardsListBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.BaseFragment
import app.api.model.MeReward
import app.api.model.UserReward

class MeRewardsFragment : BaseFragment<RewardsListBinding>() {
    private val viewModel: MeRewardViewModel by activityViewModels { viewModelFactory }
    override fun createViewBinding(view: View): RewardsListBinding = RewardsListBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate rather than onViewCreated means that returning from the back stack,
        // which recreates only the view, does not start another fetch.
        viewModel.fetchMeReward()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_me_rewards, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackPage(
            "/me-reward",
            "today",
            null,
        )

        binding?.apply {
            toolbar.titleText.text = getString(R.string.me_rewards)
            toolbar.backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchMeReward()
            }
        }

        viewModel.meReward.observe(viewLifecycleOwner) {
            // The refresh spinner is stopped on every emission, including a null one, so it never
            // waits for a usable result.
            binding?.swipeRefreshLayout?.isRefreshing = false

            // A null result or a null userReward leaves the previous adapter and its rows in
            // place.
            it?.userReward?.let { user ->
                binding?.rvMeRewards?.adapter =
                    MeRewardAdapter(requireContext(), getMeRewardList(user))
            }
        }
    }

    // One row each for cash back, coupons and surveys, with the link to open.
    private fun getMeRewardList(user: UserReward): List<MeReward> {
        return listOf(
            MeReward(
                getString(R.string.me_rewards_cash_back, user.cashBack),
                user.cashBackUrl,
            ),
            MeReward(
                getString(R.string.me_rewards_coupons, user.coupons),
                user.couponsUrl,
            ),
            MeReward(
                getString(R.string.me_rewards_surveys, user.surveys),
                user.surveysUrl,
            ),
        )
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        // Returns null once the view binding is gone.
        return binding?.rvMeRewards?.let { rv -> listOf(rv) }
    }
}
