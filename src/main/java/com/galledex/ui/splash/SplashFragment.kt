/*
 * Splash screen that decides whether and where the app opens. A root check runs first and, on a
 * hit, only shows a dialog that closes the activity. Otherwise the server's app info is compared
 * with the installed version; a newer server version shows a non-cancelable dialog that opens the
 * app store. If no update is needed, the fragment waits for the user id, then an edition fetch
 * with a timeout, and then navigates to main or onboarding. Prebid is configured in parallel from
 * fetched settings, and enterAppTriggered keeps navigation to a single time.
 */
package com.galledex.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.valnedor.mobilesso.MobileSsoManager
import com.sg.mc.android.itoday.R
import com.galledex.content.exception.InvalidVersionNumberException
import com.galledex.di.App
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.HomeDataViewModel
import com.galledex.ui.SettingViewModel
import com.galledex.ui.UserInfoViewModel
import com.urbanairship.automation.InAppAutomation
import app.di.CountdownTickConfig
import app.ui.binding.SplashBinding
import javax.inject.Inject
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import app.util4.createOneButtonDialog
import app.util4.isGooglePlayServicesAvailable
import app.util4.logException
import app.util4.parseVersionCode
import app.util4.showAlertDialog

class SplashFragment : BaseFragment<SplashBinding>() {

    /**
     * Set before the first enterApp call so later emissions from the fetch-result LiveData cannot
     * navigate again; it is never reset for this fragment instance.
     */
    private var enterAppTriggered = false

    private val homeDataViewModel: HomeDataViewModel by activityViewModels { viewModelFactory }
    private val splashViewModel: SplashViewModel by viewModels { viewModelFactory }
    private val settingsViewModel: SettingViewModel by activityViewModels { viewModelFactory }
    private val userInfoViewModel: UserInfoViewModel by activityViewModels { viewModelFactory }

    @Inject
    @App
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appboy: Braze

    @Inject
    lateinit var mcMobileSSO: MobileSsoManager

    override fun createViewBinding(view: View): SplashBinding {
        return SplashBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each time the splash view is created, the brand selection is reset to 0 and the
        // inactive-session flag is cleared.
        mainUiViewModel.setBrand(0)
        mainUiViewModel.selectedBrandValue = 0
        sharedPreferences.edit().putBoolean("minute_inactive_session", false).apply()
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here means no observers are registered, so no fetch or navigation can start;
        // the dialog's button finishes the activity.
        if (CommonUtils.isRooted()) {
            onRootDetected()
            return
        }
        InAppAutomation.shared().setEnabled(false)
        mainUiViewModel.requestSoftUpdate()
        homeDataViewModel.getAppInfo().observe(viewLifecycleOwner) { resource ->
            try {
                if (resource.status == Status.SUCCESS) {
                    val data = resource.data
                    data?.appInfo?.let { appEditionInfo ->
                        if (appEditionInfo.version?.isNotEmpty() == true) {
                            val latestVersionCode =
                                parseVersionCode(appEditionInfo.version)
                            val currentVersionCode =
                                parseVersionCode(getAppVersion())
                            // The check is strictly greater-than, so equal versions continue. The
                            // installed name has letters and hyphens removed first, e.g.
                            // "2.4.1-beta" becomes "2.4.1". Returning skips the user-id step, so
                            // an outdated app never reaches fetchData.
                            if (latestVersionCode > currentVersionCode) {
                                displayUpdateDialog(appEditionInfo.message ?: "")
                                return@observe
                            }
                        }
                    }
                }
            } catch (invalidVersion: InvalidVersionNumberException) {
                invalidVersion.logException()
            }
            // Entry continues only after the user id LiveData emits.
            userInfoViewModel.getMeId().observe(viewLifecycleOwner) {
                fetchData()
            }
        }
        // Prebid setup from the fetched settings
        homeDataViewModel.getPrebid().observe(viewLifecycleOwner) {
            val data = it.data
            // A failed or empty response leaves the Prebid SDK unconfigured; these setters are
            // static, so they apply app-wide.
            if (it.status == Status.SUCCESS && data != null) {
                val host = Host.CUSTOM
                host.setHostUrl(data.prebidHostURL)
                PrebidMobile.setPrebidServerAccountId(data.prebidAccountid)
                PrebidMobile.setPrebidServerHost(host)
                PrebidMobile.setShareGeoLocation(true)
                PrebidMobile.setApplicationContext(requireContext())
            }
        }
        // Observed only to keep the SDK config LiveData active
        homeDataViewModel.getSDKConfig().observe(viewLifecycleOwner) {

        }
    }


    /**
     * The dialog is non-cancelable, so its only exit is the button, which opens the store and
     * finishes the activity.
     */
    private fun displayUpdateDialog(updateMessage: String) {
        requireContext().showAlertDialog(
            updateMessage,
            R.string.force_update_button
        ) { dialog, _ ->
            dialog.dismiss()
            openPlayStore()
        }.setCancelable(false)
    }

    private fun enterApp() {
        splashViewModel.setFirstLaunch()
        // Notification setup depends on the settings view model's onboarding flag, while the
        // destination depends on the splash view model's flag; these are two separate checks.
        if (settingsViewModel.hasOnboarded()) {
            settingsViewModel.isNotificationEnable
                .observe(viewLifecycleOwner) { isEnabled ->
                    settingsViewModel.initNotification(isEnabled!!)
                }
        }
        if (splashViewModel.hasOnboarded()) {
            findNavController().navigate(SplashFragmentDirections.openMain())
        } else {
            findNavController().navigate(SplashFragmentDirections.openOnboardingNotificationScreen())
        }
    }

    private fun fetchData() {
        // When the launching intent carries a data string, the wait is one sixth of fetchTimeout,
        // e.g. 6000 becomes 1000. Otherwise the full timeout is used.
        homeDataViewModel.fetchEditionSuccess.observe(viewLifecycleOwner) {
            val intent = requireActivity().intent
            val isGettingData = intent?.dataString?.isNotEmpty() ?: false
            val liveData = homeDataViewModel.awaitFetchResult(
                if (isGettingData) (CountdownTickConfig.fetchTimeout() / 6) else CountdownTickConfig.fetchTimeout()
            )
            liveData.observe(viewLifecycleOwner) {
                if (!enterAppTriggered) {
                    enterAppTriggered = true
                    enterApp()
                }
            }
        }
    }

    /**
     * Yields the installed versionName, or "" when the package lookup fails, with every letter and
     * hyphen stripped so it can be parsed as a version code.
     */
    private fun getAppVersion() = try {
        requireContext().packageManager.getPackageInfo(
            requireContext().packageName,
            0
        ).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }.replace(Regex("[a-zA-Z]|-"), "")

    private fun onRootDetected() {
        val alertDialog = createOneButtonDialog(
            title = getString(R.string.root_detected_title),
            message = getString(R.string.root_detected_message),
            button1Text = getString(R.string.ok)
        ) {
            activity?.finish()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun openPlayStore() {
        // Uses the Play Store link when Google Play Services is available, and the AppGallery link
        // otherwise.
        val appUrl =
            if (isGooglePlayServicesAvailable(requireContext()))
                "https://play.google.com/store/apps/details?id=com.sg.mc.android.itoday"
            else "https://appgallery.huawei.com/app/APPGALLERY_APP_ID?appId=APPGALLERY_APP_ID&source=appshare&subsource=APPGALLERY_APP_ID"
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(appUrl)
        )
        // NEW_TASK opens the store in its own task; finishing the activity afterwards closes the
        // app so the outdated version cannot continue.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * This screen holds no RecyclerViews for the base class to release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? = null
}
