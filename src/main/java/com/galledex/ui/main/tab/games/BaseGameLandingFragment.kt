/*
 * Shared base for game landing screens: subclasses supply the top bar and game bar bindings, and
 * this class wires the inbox icon views, the back and all-quizzes click targets, and tablet
 * orientation handling around the fragment lifecycle. Subclasses must call super.onViewCreated,
 * which attaches the click listeners they may later replace.
 */
package com.galledex.ui.main.tab.games

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.color.MaterialColors
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.BaseTabFragment
import app.ui.binding.GamesBinding
import app.ui.binding.ToolbarBinding2
import app.util4.isTablet

abstract class BaseGameLandingFragment<T : ViewBinding> : BaseTabFragment<T>() {

    abstract fun getAppBar(): ToolbarBinding2?
    abstract fun getGameAppBar(): GamesBinding?
    override fun mainTopBarBinding(): ToolbarBinding2? = getAppBar()

    /**
     * Releases the portrait lock from onResume so other screens on a tablet can rotate freely
     * again.
     */
    override fun onPause() {
        super.onPause()

        if (requireContext().isTablet()) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onResume() {
        super.onResume()
        // Tablets are held in portrait only while this screen is resumed; phones keep whatever
        // orientation the activity sets.
        if (requireContext().isTablet()) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Default navigation pops a single back stack entry; subclasses may override it to pop
     * further.
     */
    open fun onNavigateMoreGamesClicked() {
        findNavController().popBackStack()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getGameAppBar()?.run {
            // listOfNotNull skips containers absent from the layout, so either or both may be
            // missing without a crash.
            listOfNotNull(gameBackContainer, allQuizzesContainer).forEach {
                it.setOnClickListener { onNavigateMoreGamesClicked() }
            }
        }
    }

    override fun provideInboxIcon(): View? = getAppBar()?.ivInbox

    override fun provideInboxNotificationsRedCircle(): AppCompatImageView? = getAppBar()?.ivInboxRedCircle

    /**
     * Reads the theme's games background attribute, falling back to transparent when the theme
     * does not define it.
     */
    fun getGameAdsBgColor(context: Context): Int {
        return MaterialColors.getColor(
            context,
            R.attr.colorGamesMainBg,
            Color.TRANSPARENT,
        )
    }
}
