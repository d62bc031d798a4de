/*
 * A follow/following toggle button built from an inflated layout, with a label, an icon and a
 * progress spinner. setIsSelected sets the selected state and picks the label text, setButtonIcon
 * shows the given icon and hides the spinner, and showLoading swaps the icon for a spinner tinted
 * red on error or white otherwise. To leave the loading state, call setButtonIcon, because
 * setIsSelected shows the icon but leaves the spinner's visibility as it is.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.FollowingBinding2

import com.sg.mc.android.itoday.R

class FollowButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the inflated layout to this view and returns it, so bind
     * finds the children here.
     */
    private val binding: FollowingBinding2 = FollowingBinding2.bind(
        inflate(context, R.layout.view_follow_button, this)
    )

    fun setButtonIcon(iconRes: Int) {
        binding.followingIcon.setImageResource(iconRes)
        binding.followingProgressBar.visibility = GONE
        binding.followingIcon.visibility = VISIBLE
    }

    fun setIsSelected(isSelected: Boolean) {
        binding.container.isSelected = isSelected
        binding.followingText.text =
            context.getString(if (isSelected) R.string.following else R.string.follow)
        binding.followingIcon.visibility = VISIBLE
    }

    fun showLoading(error: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so the button keeps its size while
        // the spinner shows.
        binding.followingIcon.visibility = INVISIBLE
        binding.followingProgressBar.visibility = VISIBLE

        if (error) {
            binding.followingProgressBar.indeterminateTintList = ColorStateList.valueOf(Color.RED)
        } else {
            binding.followingProgressBar.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

}
