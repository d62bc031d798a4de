/*
 * Runs the notification settings screen, which has a master switch and one switch per notification
 * channel from settingViewModel. The master switch is kept in line with the system notification
 * setting, and its state is pushed to the view model and to AirshipTags. Pull-to-refresh refetches
 * the channels, and the refresh spinner follows the fetch status.
 */
package com.galledex.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.sg.mc.android.itoday.R
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import app.ui.binding.CategoriesBinding
import app.util4.AirshipTags
import app.util4.AndroidUtils

class SettingsNotificationsFragment :
    BaseFragment<CategoriesBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_settings_notifications,
            container,
            false
        )
    }

    override fun createViewBinding(view: View)
            : CategoriesBinding =
        CategoriesBinding.bind(view)

    override fun recyclerViewsToRelease(): List<RecyclerView>? = null
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change made in system settings while the user was away shows
        // up here.
        checkNotificationStatus()
    }

    // Turns the switch off when notifications are disabled at system level.
    private fun checkNotificationStatus() {
        val isEnabled = AndroidUtils.areNotificationsEnabled(requireContext())
        if(!isEnabled) {
            binding?.cbNotification?.isChecked = false
            settingViewModel.enableNotification(false)
            AirshipTags.updateNotificationTags(false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackPage("/settings/notification", "today", null)

        binding?.apply {
            toolbar.titleText.text = getString(R.string.notifications)
            toolbar.backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            swipeRefreshLayout.setOnRefreshListener {
                settingViewModel.fetchNotificationChannels()
            }

            // isPressed tells a user tap apart from programmatic isChecked changes, such as the
            // observer below or enableNotifications. Only a tap to on goes through the
            // system-permission check, while switching off from any source disables notifications
            // in the view model.
            cbNotification.setOnCheckedChangeListener {
                    view, isChecked ->
                if(isChecked && view.isPressed) {
                    enableNotifications()
                } else if(!isChecked) {
                    settingViewModel.enableNotification(false)
                }
                // Categories are hidden on every toggle and come back only when
                // notificationChannels emits a non-empty list.
                binding?.groupCategories?.visibility = View.GONE
                AirshipTags.updateNotificationTags(view.isChecked)
            }

            settingViewModel.fetchNotificationChannelsStatus.observe(viewLifecycleOwner) {
                swipeRefreshLayout.isRefreshing = it == Status.LOADING
            }

            settingViewModel.isNotificationEnable.observe(viewLifecycleOwner) {
                cbNotification.isChecked = it
            }

            settingViewModel.notificationChannels.observe(viewLifecycleOwner) { categories ->
                llCategories.removeAllViews()
                binding?.groupCategories?.visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
                categories.forEach { category ->
                    val view: LinearLayout = layoutInflater.inflate(R.layout.item_notification, null) as LinearLayout
                    view.findViewById<SwitchMaterial>(R.id.switchCompat).run {
                        text = category.title
                        isChecked = category.enabled
                        // Each row's listener captures its own category, so a toggle reports
                        // exactly that channel to the view model.
                        setOnCheckedChangeListener { buttonView, isChecked ->
                            settingViewModel.toggleNotificationChannel(category, isChecked)
                        }
                    }
                    llCategories.addView(view)
                }
            }
        }
    }

    // Asks to turn on system notifications if they are off; otherwise enables them in settings.
    private fun enableNotifications() {
        val isEnabled = AndroidUtils.areNotificationsEnabled(requireContext())
        if(!isEnabled) {
            // If the system has notifications off, the view model is asked to turn them on and the
            // switch goes back off. That uncheck calls the listener again with isChecked false,
            // which also sends enableNotification(false) and false tags.
            settingViewModel.turnOnNotification(true)
            binding?.cbNotification?.isChecked = false
        } else {
            // The switch is already checked here after the tap, so this does not fire the listener
            // again.
            binding?.cbNotification?.isChecked = true
            settingViewModel.enableNotification(true)
        }
    }
}
