/*
 * Runs the onboarding step that asks the user about notifications, stores the choice, and then
 * navigates to the main screen. From API 33 the in-app switch is hidden and the setup button goes
 * through the POST_NOTIFICATIONS runtime permission. If notifications are already enabled it goes
 * straight to main. If a rationale is due it opens the app's system notification settings.
 * Otherwise it shows the permission dialog. Both result callbacks end in setResult, which rereads
 * the real system state, stores it through the settings view model and calls openMain. Below API
 * 33 the checkbox value is stored directly instead.
 */
package com.galledex.ui.onboarding

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationOnboardingBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.BaseFragment
import com.galledex.ui.SettingViewModel
import app.util4.areNotificationsEnabled
import app.util4.createAppNotificationSettingsIntent
import app.util4.isApi33OrLater

class OnBoardingNotificationFragment : BaseFragment<NotificationOnboardingBinding>() {

    /**
     * Scoped to the activity, so the other onboarding screens share this instance and its stored
     * flags.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels {
        viewModelFactory
    }
    private val settingsViewModel: SettingViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Stops launchDeviceNotificationSettings from opening the settings screen twice before a
     * result comes back; both result paths reset it to false.
     */
    private var isLaunched = false
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_onboarding_notification,
            container,
            false
        )
    }

    override fun createViewBinding(view: View): NotificationOnboardingBinding {
        return NotificationOnboardingBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackPage("/onboarding/manage-notification", "today", null)
        viewModel.setIsFromSSO(false)
    }

    override fun onStop() {
        super.onStop()
        // Onboarding is also marked done when this screen stops, so leaving the app from here
        // still counts as having onboarded.
        viewModel.setHasOnBoarded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        binding?.apply {
            // Every checkbox change goes straight to the settings view model, separately from the
            // setup button.
            cbNotification.setOnCheckedChangeListener { it, _ ->
                settingsViewModel.turnOnNotification(it.isChecked)
            }

            // The in-app switch is offered only below API 33; from API 33 the system permission
            // decides instead.
            onboardingSwitchContainer.isVisible = !isApi33OrLater()

            btnSetupBtn.setOnClickListener {
                if (isApi33OrLater())
                    requestNotificationPermission()
                else
                    setResultOnLowerAnroidVersion(cbNotification.isChecked)
            }
        }
    }

    private fun init() {
        viewModel.setPrefSelected()
        viewModel.setOnBoardNotification()
    }

    private fun openMain() {
        viewModel.setHasOnBoarded()
        // The observer is tied to the view lifecycle and passes each emitted value to
        // initNotification; navigation happens right away, without waiting for a value.
        settingsViewModel.isNotificationEnable.observe(viewLifecycleOwner) {
            settingsViewModel.initNotification(it!!)
        }
        findNavController().navigate(OnBoardingFragmentDirections.openMain())
    }

    /**
     * The Activity Result API requires registration before the fragment is created, hence a
     * property initializer. The grant flag is ignored because setResult rereads the actual enabled
     * state.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            setResult()
        }

    /**
     * Handles the return from the system notification settings screen; the result code is not used
     * for the decision.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            result.resultCode
            setResult()
        }

    /**
     * Below API 33 there is no runtime permission, so the checkbox value is taken as the user's
     * choice and saved as both the enabled flag and the toggle state.
     */
    private fun setResultOnLowerAnroidVersion(isGranted: Boolean) {
        viewModel.setHasOnBoarded()
        if (isGranted)
            viewModel.setHasOnBoarded()
        settingViewModel.enableNotification(isGranted)
        settingViewModel.setToggleOnOff(isGranted)
        isLaunched = false
        openMain()
    }

    private fun setResult() {
        viewModel.setHasOnBoarded()
        // This is null when the fragment has no activity; then nothing is stored, but navigation
        // still happens.
        val status = activity?.areNotificationsEnabled()
        if (status == true)
            viewModel.setHasOnBoarded()
        status?.let {
            settingViewModel.enableNotification(it)
            settingViewModel.setToggleOnOff(it)
        }
        isLaunched = false
        openMain()
    }

    /**
     * As a side effect, this syncs the stored settings with the system state, and returns true
     * only when notifications are known to be enabled.
     */
    private fun checkPreviousPermission(): Boolean {
        val status = activity?.areNotificationsEnabled()
        status?.let {
            settingViewModel.enableNotification(it)
            settingViewModel.setToggleOnOff(it)
        }
        return status == true
    }

    private fun launchDeviceNotificationSettings() {
        if (!isLaunched) {
            isLaunched = true
            val intent = activity?.createAppNotificationSettingsIntent()
            resultLauncher.launch(intent)
        }
    }

    /**
     * With notifications already on, the user goes to main. If the user denied before, so a
     * rationale is due, settings open. On a first request the system dialog shows, and each path
     * ends in openMain.
     */
    private fun requestNotificationPermission() {
        if (checkPreviousPermission()) {
            openMain()
            return
        }

        when {
            shouldShowRequestPermissionRationale(POST_NOTIFICATIONS) -> launchDeviceNotificationSettings()
            else -> requestPermissionLauncher.launch(POST_NOTIFICATIONS)
        }
    }
}
