/*
 * Shows a single game's detail screen from the game landing data in the navigation argument. It
 * fills in the title, heading, description and an optional level row, loads the game iframe into a
 * web view, and shows ads. setupUI runs from onViewCreated and covers the content with a skeleton
 * loader until the web view's load callback hides it. Messages posted from the page can replace
 * the heading. A back callback, enabled only between onResume and onPause, returns to the games
 * landing destination, and each resume also records a page view.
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
import app.ui.binding.GameBinding2
import app.ui.binding.GamesBinding
import app.ui.binding.ToolbarBinding2
import app.util4.createTodayAds
import app.util4.formatTemplate
import app.util4.isTablet
import com.sg.mc.android.itoday.R
import com.galledex.ui.custom_view.PostMessageData
import com.galledex.ui.custom_view.PostMessageListener
import java.util.Locale

class GameDetailsFragment : BaseGameLandingFragment<GameBinding2>() {
    private val arg: GameDetailsFragmentArgs by navArgs()

    /**
     * Starts disabled so back is only intercepted while the fragment is resumed; onResume and
     * onPause toggle it.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(
        false
    ) {
        override fun handleOnBackPressed() {
            onNavigateMoreGamesClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_game_details, container, false)

    /**
     * This screen has no recycler views, so the list handed over for release is empty.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView> {
        return emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        binding?.run {
            // The all-quizzes container opens the archive and passes along the same game landing
            // object.
            getGameAppBar()?.allQuizzesContainer?.setOnClickListener {
                val action = GameDetailsFragmentDirections.openGameArchive(arg.gameLanding)
                findNavController().navigate(action)
            }
            arg.gameLanding.run {
                getGameAppBar()?.tvAllQuizzes.apply { this?.text = gameArchiveLink?.text }
                tvGameTitle.text = gameTitle
                // Each text view is hidden when its value is null or blank, so empty fields leave
                // no gap.
                tvGameTitle.isVisible = !gameTitle.isNullOrBlank()
                tvGameHeading.text = gameHeading
                tvGameHeading.isVisible = !gameHeading.isNullOrBlank()
                tvGameDescription.text = gameDescription
                tvGameDescription.isVisible = !gameDescription.isNullOrBlank()
                // The level row is only ever made visible here; when levels are off or no level is
                // selected, its visibility stays as the layout sets it.
                if (gameLevels == true && selectedLevel != null) {
                    llLevels.isVisible = true
                    selectedLevel?.apply {
                        gameIcon?.let { icon ->
                            ivLevel.setImageResource(icon)
                        }
                        tvLevel.text = getString(R.string.game_latest_level, gameLink?.text)
                    }
                }
            }
            // The skeleton goes up before loading starts and is removed only by the load callback
            // below.
            showLoading()
            wvContent.postMessageEventListener = (object : PostMessageListener {
                override fun onPostMessageEvent(data: PostMessageData) {
                    // Only word search or quiz messages with a non-blank title replace the
                    // heading, and the description is then hidden so the page title stands alone.
                    if (data.title.isNullOrBlank().not() && (data.isWordSearchGame() || data.isQuizGame())) {
                        tvGameHeading.text = data.title
                        tvGameHeading.isVisible = data.title.isNullOrBlank().not()
                        tvGameDescription.isVisible = false
                    }
                }
            })
            wvContent.loadContent(
                arg.gameLanding.gameIframe.orEmpty(),
                0,
                null,
            ) {
                hideLoading()
            }
            // The ads are assigned before displayAds is called, which shows them with the game
            // background colour.
            todayAdsView.todayAds = createTodayAds(requireContext().isTablet())
            todayAdsView.displayAds(getGameAdsBgColor(requireContext()))
        }
        // Bind the onBackPressedCallback to the fragment's viewLifecycleOwner
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    private fun showLoading() {
        binding?.vLoading?.isVisible = true
        binding?.vLoading?.let { showSkeletonLoadingView(it, R.layout.loading_game_details) }
    }

    private fun hideLoading() {
        binding?.vLoading?.isVisible = false
        hideSkeletonLoadingView()
    }

    override fun createViewBinding(view: View): GameBinding2 {
        return GameBinding2.bind(view)
    }

    override fun getAppBar(): ToolbarBinding2? {
        return binding?.toolbar
    }

    override fun getGameAppBar(): GamesBinding? {
        return binding?.gameAppBar
    }

    override fun onResume() {
        super.onResume()
        triggerAnalytics()
        // Enabled here and disabled in onPause, so back is only intercepted while this screen is
        // in the foreground.
        onBackPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.isEnabled = false
    }

    private fun triggerAnalytics() {
        val gameLanding: GameLanding = arg.gameLanding
        val path: String
        // Sudoku pages are tracked per selected level
        if (gameLanding.gameTitle.isNullOrBlank().not() &&
            gameLanding.gameTitle.contains("sudoku", true).not()
        ) {
            // A non-blank title that does not contain "sudoku" in any case is tracked by its title
            // and the details uuid; for example, a title of Crossword gives a path ending in
            // crossword after lowercasing.
            path = "/games/%s".formatTemplate(
                gameLanding.gameTitle
            )
            uuid = gameLanding.gameDetailsUuid
        } else {
            // A blank title also takes this branch, which uses the selected level's link text and
            // level uuid; both are null when no level is selected.
            path = "/games/sudoku/%s".formatTemplate(
                gameLanding.selectedLevel?.gameLink?.text
            )
            uuid = gameLanding.selectedLevel?.gameLevelUuid
        }
        // The path is lowercased with the default locale before it is tracked with "today" and the
        // uuid chosen above.
        analyticsManager.trackPage(path.lowercase(Locale.getDefault()), "today", uuid)
    }

    override fun onNavigateMoreGamesClicked() {
        // Passing false keeps the games landing destination on the stack and removes everything
        // above it.
        findNavController().popBackStack(R.id.gamesLandingFragment, false)
    }
}
