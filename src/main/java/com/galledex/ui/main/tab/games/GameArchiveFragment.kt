/*
 * Shows a game archive in a web view, driven by the landing data passed as a navigation argument,
 * optionally with one tab per game level. setupUI runs on each view creation: it fills tabs and
 * text, loads either the first level or the archive through loadGameUrl, and registers the back
 * callback. onResume and onPause switch that callback on and off, so back returns to the games
 * landing screen only while this fragment is resumed. loadGameUrl loads either a plain URL or
 * iframe content behind a skeleton loader, and post messages from the page can replace the header
 * for word search and quiz games.
 */
package com.galledex.ui.main.tab.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sg.mc.android.itoday.R
import com.galledex.ui.custom_view.PostMessageData
import com.galledex.ui.custom_view.PostMessageListener
import app.ui.binding.GameBinding
import app.ui.binding.GamesBinding
import app.ui.binding.ItemGameLevelBinding
import app.ui.binding.ToolbarBinding2
import app.util4.createGameAds
import app.util4.formatTemplate
import app.util4.isTablet
import java.util.Locale

class GameArchiveFragment : BaseGameLandingFragment<GameBinding>() {
    private val arg: GameArchiveFragmentArgs by navArgs()

    /**
     * Starts disabled; only onResume and onPause toggle it, and setupUI ties its registration to
     * the view lifecycle.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onNavigateMoreGamesClicked()
        }
    }

    /**
     * Holds levels in tab order, so a tab's position indexes straight into it; it stays empty when
     * levels are off or absent, which makes loadDefaultGameLevel stop early.
     */
    private var gameLevelList: List<GameLevel> = emptyList()

    override fun createViewBinding(view: View): GameBinding = GameBinding.bind(view)
    override fun getAppBar(): ToolbarBinding2? = binding?.toolbar
    override fun getGameAppBar(): GamesBinding? = binding?.gameAppBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_game_archive, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    override fun onResume() {
        super.onResume()
        triggerAnalytics()

        onBackPressedCallback.isEnabled = true
    }

    /**
     * Pops back to the games landing destination and keeps it (inclusive is false). Both the back
     * callback and the game bar containers use this.
     */
    override fun onNavigateMoreGamesClicked() {
        findNavController().popBackStack(R.id.gamesLandingFragment, false)
    }

    override fun onPause() {
        super.onPause()

        onBackPressedCallback.isEnabled = false
    }

    private fun setupUI() {
        val binding = binding ?: return
        val gameLanding = arg.gameLanding

        getGameAppBar()?.tvAllQuizzes?.text = gameLanding.gameArchiveLink?.text
        // Comparing with true treats a null flag as false, so missing data takes the
        // single-archive branch.
        if (gameLanding.gameLevels == true) {
            binding.tabLayout.isVisible = true
            val list = gameLanding.gameLevelsData
            if (!list.isNullOrEmpty()) {

                gameLevelList = list.toMutableList()
                // Builds one tab per level with its optional icon resource and link text as the
                // label.
                gameLevelList.forEach {

                    val tab = binding.tabLayout.newTab()
                    val customView =
                        ItemGameLevelBinding.inflate(LayoutInflater.from(requireContext()))
                    it.gameIcon?.let {
                        customView.ivIcon.setImageResource(it)
                    }
                    customView.tvName.text = it.gameLink?.text

                    tab.customView = customView.root
                    binding.tabLayout.addTab(tab)
                }

                // The listener is attached after the tabs are added, so the automatic selection of
                // the first added tab loads nothing; loadDefaultGameLevel below does the initial
                // load.
                binding.tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // For example, picking the tab at position 2 loads the third level's
                            // iframe, or its link URL when the iframe is empty, always under the
                            // archive header.
                            loadGameUrl(
                                gameLevelList[tab.position].gameArchiveIframe,
                                gameLevelList[tab.position].gameLink?.url,
                                gameLanding.gameArchiveHeader,
                            )
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }
                    })
            }

            // Replaces the base class listener on this container, so all-quizzes now resets to the
            // first level instead of navigating away.
            getGameAppBar()?.allQuizzesContainer?.run {
                setOnClickListener {
                    loadDefaultGameLevel(gameLanding.gameArchiveHeader)
                }
            }
            loadDefaultGameLevel(gameLanding.gameArchiveHeader)
        } else {

            // Without levels, the archive's own iframe or link is loaded, and all-quizzes reloads
            // that same archive.
            val archiveIframe = gameLanding.gameArchiveIframe
            getGameAppBar()?.allQuizzesContainer?.run {
                setOnClickListener {
                    loadGameUrl(
                        archiveIframe,
                        gameLanding.gameArchiveLink?.url,
                        gameLanding.gameArchiveHeader,
                    )
                }
            }
            loadGameUrl(
                archiveIframe,
                gameLanding.gameArchiveLink?.url,
                gameLanding.gameArchiveHeader,
            )
        }

        // Title and description are hidden when null or blank rather than shown empty.
        binding.gameTitle.run {
            text = gameLanding.gameTitle
            isVisible = !gameLanding.gameTitle.isNullOrBlank()
        }

        binding.gameDescription.run {
            text = gameLanding.gameArchiveDesc
            isVisible = !gameLanding.gameArchiveDesc.isNullOrBlank()
        }

        // Sets the archive header up front, because the plain-URL path in loadGameUrl never sets a
        // header.
        updateGameHeader(gameLanding.gameArchiveHeader)

        // Ad size follows the tablet check, and the ad background uses the theme color from the
        // base class.
        binding.todayAdsView.apply {
            todayAds = createGameAds(requireContext().isTablet())
            displayAds(getGameAdsBgColor(requireContext()))
        }

        binding.webview.postMessageEventListener = (object : PostMessageListener {
            override fun onPostMessageEvent(data: PostMessageData) {
                // Only a non-blank title from a word search or quiz message replaces the header;
                // all other messages are ignored.
                if (!data.title.isNullOrBlank()) {
                    if (data.isWordSearchGame() || data.isQuizGame()) {
                        updateGameHeader(data.title)
                    }
                }
            }
        })

        // Binding to viewLifecycleOwner removes the callback when the view is destroyed, so a
        // recreated view does not stack duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    /**
     * No recycler views to release for this screen.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView> = emptyList()

    private fun triggerAnalytics() {
        val gameLanding = arg.gameLanding
        // Pages are tracked only when a title exists; the path is built from the title and
        // lowercased with the default locale, along with the archive UUID.
        if (!gameLanding.gameTitle.isNullOrBlank()) {
            val path = "/games/%s/listing".formatTemplate(gameLanding.gameTitle)
            analyticsManager.trackPage(
                path.lowercase(Locale.getDefault()),
                "today",
                gameLanding.gameArchiveUuid,
            )
        }
    }

    private fun updateGameHeader(header: String?) {
        // apply returns the view, so visibility is set on the same header; a null binding or view
        // skips both steps.
        binding?.gameHeader?.apply {
            text = header
        }?.isVisible = !header.isNullOrBlank()
    }

    private fun loadDefaultGameLevel(header: String?) {
        val binding = binding ?: return
        // If tab 0 is already selected, this only triggers the empty reselect handler, so the load
        // below must be explicit.
        binding.tabLayout.getTabAt(0)?.select()
        // With no levels, nothing is loaded here, although the first tab (if any) is still
        // selected.
        val firstLevel = gameLevelList.firstOrNull() ?: return
        loadGameUrl(
            firstLevel.gameArchiveIframe,
            firstLevel.gameLink?.url,
            header,
        )
    }

    private fun loadGameUrl(iframe: String?, url: String?, header: String?) {
        val binding = binding ?: return
        // An empty iframe falls back to the link URL, and a null URL becomes an empty string; in
        // this branch the header is left unchanged.
        if (iframe.isNullOrEmpty()) {
            binding.webview.loadUrl(url ?: "")
        } else {
            // The skeleton stays visible until loadContent's completion callback hides it.
            showLoading()
            binding.webview.loadContent(
                iframe,
                0,
                null,
            ) {
                hideLoading()
            }
            updateGameHeader(header)
        }
    }

    private fun showLoading() {
        binding?.loadingView?.isVisible = true
        // Shows the game details skeleton layout inside the loading view.
        binding?.loadingView?.let { showSkeletonLoadingView(it, R.layout.loading_game_details) }
    }

    private fun hideLoading() {
        binding?.loadingView?.isVisible = false
        hideSkeletonLoadingView()
    }
}
