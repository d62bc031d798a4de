/*
 * Shows the level list for the game landing that arrives as a navigation argument, and sends taps
 * to the archive screen or to a level's details screen. setupUI runs only after
 * super.onViewCreated and does nothing while binding is null. It fills the header texts and image,
 * binds the levels to an adapter and starts the ad view. Tapping a level navigates with a copy of
 * the landing that carries that level. Each onResume reports a page view keyed by the landing's
 * difficulty id.
 */
package com.galledex.ui.main.tab.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.games.adapter.GameLevelsListener
import com.galledex.ui.main.tab.games.adapter.GamesLevelsAdapter
import app.ui.binding.GameDetailBinding
import app.util4.createTodayAds
import app.util4.isTablet

class GameLevelsFragment : BaseGameLandingFragment<GameDetailBinding>() {
    private val arg by navArgs<GameLevelsFragmentArgs>()

    private fun setupUI() {
        binding?.apply {
            gameAppBar?.allQuizzesContainer?.setOnClickListener {
                GameLevelsFragmentDirections.openGameArchive(arg.gameLanding)
                    .also { findNavController().navigate(it) }
            }

            val gameLanding = arg.gameLanding
            with(gameLanding) {
                gameAppBar?.tvAllQuizzes?.text = gameArchiveLink?.text
                titleText.text = gameTitle
                // A null or blank title is hidden, not shown as an empty view; heading and
                // description follow the same rule.
                titleText.isVisible = gameTitle.isNullOrBlank().not()
                headingText.text = gameHeading
                headingText.isVisible = gameHeading.isNullOrBlank().not()
                descriptionText.text = gameDescription
                descriptionText.isVisible = gameDescription.isNullOrBlank().not()
                Glide.with(this@GameLevelsFragment)
                    .load(gameImage?.thumbnail)
                    .into(iconImage)
                val adapter = GamesLevelsAdapter(object : GameLevelsListener {
                    override fun onItemClick(data: GameLevel) {
                        // Copies the landing and replaces only its iframes and selectedLevel with
                        // the tapped level's values, so the details screen keeps every other
                        // landing field.
                        GameLevelsFragmentDirections.openGameDetails(
                            gameLanding.copy(
                                gameIframe = data.gameIframe,
                                gameArchiveIframe = data.gameArchiveIframe,
                                selectedLevel = data,
                            ),
                        ).also { findNavController().navigate(it) }
                    }
                })
                // Rows are taken from gameLevelsData in the order they arrive; they are not sorted
                // or filtered here.
                adapter.submitList(gameLevelsData)
                difficultyList.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
                difficultyList.adapter = adapter
            }

            // The ad size is chosen from the current context's tablet check, and the ads are then
            // drawn on the game background colour.
            requireContext().also { context ->
                adsView.todayAds = createTodayAds(context.isTablet())
                adsView.displayAds(getGameAdsBgColor(context))
            }
        }
    }

    override fun createViewBinding(view: View) = GameDetailBinding.bind(view)

    override fun getAppBar() = binding?.toolbar

    override fun getGameAppBar() = binding?.gameAppBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_game_levels, container, false)

    /**
     * Returns an empty list, so difficultyList is not among the lists handed to the base class for
     * release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView> = emptyList()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the details or archive screen reports the
        // page again.
        triggerAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun triggerAnalytics() {
        // The page path and section are fixed strings; only the difficulty id changes from one
        // landing to the next.
        analyticsManager.trackPage(
            "/games/sudoku",
            "today",
            arg.gameLanding.gameDifficultyUuid,
        )
    }
}
