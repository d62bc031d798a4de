/*
 * Shows onboarding pages from OnBoardingViewModel in a ViewPager2 and a horizontal row of dot
 * indicators that is rebuilt on each page change. A page change updates lastPosition, reports it
 * to the view model, and switches between the skip link and tvOnBoard. onPause and onResume use
 * isRecentlyClosed and lastPosition to bring the pager back to the saved page. Skip buttons set a
 * preference flag and go to the main screen. Login buttons go to sign-in with an RC_LOGIN
 * PendingAction. A navigation pending action with request code 2 also leads to the main screen.
 */
package com.galledex.ui.onboarding

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galledex.model.IndicatorItem
import com.sg.mc.android.itoday.R
import com.galledex.di.App
import com.galledex.model.EventObserver
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.SettingViewModel
import com.galledex.ui.onboarding.adapter.IndicatorAdapter
import com.galledex.ui.onboarding.adapter.OnBoardingAdapter
import app.ui.binding.OnboardingBinding
import kotlinx.coroutines.launch

class OnBoardingFragment : BaseFragment<OnboardingBinding>() {
    /**
     * -1 means no page has been recorded yet: the indicator list then has no active dot, and
     * onResume does not try to restore a page.
     */
    private var lastPosition = -1
    private lateinit var adapter: OnBoardingAdapter
    /**
     * activityViewModels scopes both view models to the host activity, so their state outlives
     * this fragment's view.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels { viewModelFactory }
    private val settingsViewModel: SettingViewModel by activityViewModels { viewModelFactory }

    private lateinit var indicatorAdapter: IndicatorAdapter

    @App
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set in onPause and cleared by the next onPageSelected, or in onResume when the pager already
     * shows the saved page, so at most one page event after a pause is ignored.
     */
    private var isRecentlyClosed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_on_boarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackPage("/onboarding", "today", null)
        registerObserver()
        binding?.apply {
            // INVISIBLE rather than GONE keeps the bar's space in the layout for SSO users.
            if (viewModel.isFromSSO()) {
                bottomBtBar.visibility = View.INVISIBLE
            }
            adapter = OnBoardingAdapter(
                OnBoardingAdapter.OnClick {
                settingsViewModel.turnOnNotification(it)
            })
            indicatorAdapter = IndicatorAdapter()
            viewPagerOnBoard.setUserInputEnabled(true)
            viewPagerOnBoard.setAdapter(adapter)
            viewPagerOnBoard.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(lastPosition)
                        // The first page event after a pause keeps the saved position
                        when {
                            isRecentlyClosed -> {
                                isRecentlyClosed = false
                            }
                            else -> {
                                lastPosition = position
                            }
                        }
                        // Example: with 3 pages and lastPosition 1, the indicators become
                        // inactive, active, inactive.
                        indicatorAdapter.submitList(getIndicatorList(lastPosition, adapter.itemCount))
                        viewModel.updateCurrentPosition(lastPosition)
                        // Uses the raw position, not lastPosition: the page at index 2 swaps the
                        // skip link for tvOnBoard.
                        setSkipOrOnBoard(position != 2)
                    }
                }
            )
            btExplore.setOnClickListener { skipOnBoarding() }
            tvOnBoard.setOnClickListener { skipOnBoarding() }
            tvSkip.setOnClickListener { skipOnBoarding() }
            btSignup.setOnClickListener { openDefaultSignin() }
            btLogin.setOnClickListener { openDefaultSignin() }
            tvLogin.setOnClickListener { openDefaultSignin() }
            ivRightLogin.setOnClickListener { openDefaultSignin() }
            // The pager adapter has no items yet, so this first list is empty until a page event
            // rebuilds it.
            indicatorAdapter.submitList(getIndicatorList(lastPosition, adapter.itemCount))
            rvIndicator.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            rvIndicator.setAdapter(indicatorAdapter)
        }
        navigationViewModel.pendingAction.observe(
            viewLifecycleOwner,
            { pendingAction ->
                if (2 == pendingAction.peekContent().requestCode) {
                    pendingAction.getContentIfNotHandled()?.apply {
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            openMain()
                        }
                    }
                }
            })

        // Loading starts only after registerObserver has attached the list observer, so the list
        // is received through that observer.
        viewModel.loadOnBoardingList()

        settingsViewModel.isNotificationToggleOnOff.observe(viewLifecycleOwner,
            EventObserver { notificationToggleIsOn ->
                if (adapter.currentList.isNotEmpty()) {
                    adapter.setNotificationToggleOnOff(notificationToggleIsOn)
                }
            })
    }

    override fun createViewBinding(view: View): OnboardingBinding = OnboardingBinding.bind(view)
    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    private fun registerObserver() {
        viewModel.onBoardingList.observe(viewLifecycleOwner) { onBoardingListItem ->
            adapter.submitList(onBoardingListItem)
        }
        viewModel.isLastPosition.observe(viewLifecycleOwner, EventObserver {
        })
    }

    private fun setSkipOrOnBoard(isSkip: Boolean = true) {
        this@OnBoardingFragment.lifecycleScope.launch {
            binding?.apply {
                when (isSkip) {
                    true -> {
                        tvSkip.visibility = View.VISIBLE
                        tvOnBoard.visibility = View.INVISIBLE
                    }
                    false -> {
                        // For SSO users, the button shown on page index 2 reads continue_sso
                        // instead of its layout text.
                        if (viewModel.isFromSSO()) {
                            tvOnBoard.text = getText(R.string.continue_sso)
                        }
                        tvSkip.visibility = View.INVISIBLE
                        tvOnBoard.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Marks onboarding as done through the view model, then opens sign-in with an RC_LOGIN pending
     * action. This path does not write the onboardcomplete preference.
     */
    private fun openDefaultSignin() {
        viewModel.setHasOnBoarded()
        findNavController()
            .navigate(
                OnBoardingFragmentDirections.openDefaultSignIn(
                    PendingAction(
                        requestCode = RequestCode.RC_LOGIN
                    )
                )
            )
    }

    private fun skipOnBoarding() {
        // apply() writes the flag asynchronously, before navigating away.
        sharedPreferences.edit().putBoolean("onboardcomplete", true).apply()
        // initNotification runs each time isNotificationEnable delivers a value while this view
        // lifecycle is active.
        settingsViewModel.isNotificationEnable.observe(viewLifecycleOwner, {
            settingsViewModel.initNotification(it!!)
        })
        openMain()
    }

    private fun checkNotificationStatus() {
        // Runs on every resume. If system notifications are off, the page toggles are forced off
        // to match, including after returning from system settings.
        if (!NotificationManagerCompat.from(requireContext().applicationContext)
                .areNotificationsEnabled()) {
            if (adapter.currentList.isNotEmpty()) {
                adapter.setNotificationToggleOnOff(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // If the pager already shows the saved page, no page event may follow, so the flag is
            // cleared here rather than left to swallow a later real swipe.
            if (viewPagerOnBoard.currentItem == lastPosition) {
                isRecentlyClosed = false
            }
            if (lastPosition != -1) {
                // post defers the jump until after pending layout, and false makes it instant. The
                // page event it fires is the one isRecentlyClosed tells onPageSelected to ignore,
                // so lastPosition stays unchanged.
                viewPagerOnBoard.post {
                    viewPagerOnBoard.setCurrentItem(lastPosition, false)
                }
            }
        }
        checkNotificationStatus()
    }

    override fun onPause() {
        super.onPause()
        isRecentlyClosed = true
    }

    private fun getIndicatorList(currentPosition: Int?, itemCount: Int): List<IndicatorItem> {
        val list = mutableListOf<IndicatorItem>()
        for (i in 0 until itemCount) {
            when {
                // A null or -1 position matches no index, so every dot is inactive. Only the one
                // matching index gets IndicatorItem(true).
                currentPosition == null || i != currentPosition -> list.add(IndicatorItem(false))
                else -> list.add(IndicatorItem(true))
            }
        }
        return list
    }

    /**
     * Also called from the pending-action observer. It marks onboarding as done in the view model,
     * but the preference flag is written only by skipOnBoarding.
     */
    internal fun openMain() {
        viewModel.setHasOnBoarded()
        findNavController().navigate(OnBoardingFragmentDirections.openMain())
    }
}
