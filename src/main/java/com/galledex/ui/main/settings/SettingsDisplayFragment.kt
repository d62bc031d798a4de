/*
 * Settings screen for text size, video autoplay and theme. At view creation it fills three radio
 * groups with one button per enum value, tagging each button with that value. A checked change
 * reads the tag back and writes it to `settingViewModel`. LiveData observers then check the button
 * whose tag equals the stored value, and for text size they also rescale the sample text.
 */
package com.galledex.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingsDisplayBinding
import app.util4.setTextSizeScaled
import com.sg.mc.android.itoday.R
import com.galledex.settings.model.TextSize
import com.galledex.settings.model.Theme
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.BaseFragment

class SettingsDisplayFragment : BaseFragment<SettingsDisplayBinding>() {

    /**
     * The button is inflated with no parent, so explicit full-width layout params are set here.
     * The tag is the enum value that both the change listener and the observers look up.
     */
    private fun createDisplayOption(tag: Any, text: String): RadioButton {
        val radioButton =
            LayoutInflater.from(context).inflate(R.layout.item_display_option, null) as RadioButton
        radioButton.tag = tag
        radioButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        radioButton.text = text
        return radioButton
    }

    /**
     * Weight 1 gives every size option an equal share of the row. Each button's own text is drawn
     * at the size it stands for.
     */
    private fun createTextScaleOption(size: TextSize): RadioButton {
        val radioButton = LayoutInflater.from(context)
            .inflate(R.layout.item_text_scale_option, null) as RadioButton

        radioButton.tag = size

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        params.weight = 1F
        radioButton.layoutParams = params

        radioButton.setTextSizeScaled(size)

        return radioButton
    }

    override fun createViewBinding(view: View): SettingsDisplayBinding =
        SettingsDisplayBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings_display, container, false)
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page is tracked on every view creation, including when the user returns to this
        // screen.
        analyticsManager.trackPage("/settings/display", "today", null)

        binding?.apply {
            toolbar.titleText.text = getString(R.string.display)
            toolbar.backButton.setOnClickListener { NavHostFragment.findNavController(this@SettingsDisplayFragment).popBackStack() }

            // Buttons appear in the enum's declaration order.
            TextSize.values().forEach { option ->
                textScaleOptions.addView(createTextScaleOption(option))
            }
            textScaleOptions.setOnCheckedChangeListener { group, checkedId ->
                val size = group.findViewById<RadioButton>(checkedId).tag as TextSize
                settingViewModel.setTextSize(size)
            }

            VideoAutoPlay.values().forEach { option ->
                videoAutoplayOptions.addView(createDisplayOption(option, getString(option.labelResId)))
            }
            videoAutoplayOptions.setOnCheckedChangeListener { group, checkedId ->
                val videoAutoPlay = group.findViewById<RadioButton>(checkedId).tag as VideoAutoPlay
                settingViewModel.setVideoAutoPlay(videoAutoPlay)
            }

            Theme.values().forEach { option ->
                themeOptions.addView(createDisplayOption(option, getString(option.labelResId)))
            }
            themeOptions.setOnCheckedChangeListener { group, checkedId ->
                val theme = group.findViewById<RadioButton>(checkedId).tag as Theme
                settingViewModel.setTheme(theme)
            }
        }

        // Observers are registered after the buttons exist so `findViewWithTag` can find them.
        // Checking a button that was not already checked fires the group listener, which writes
        // the same value back to the view model.
        settingViewModel.textSize.observe(viewLifecycleOwner) { size ->
            val textScaleOption = binding?.textScaleOptions?.findViewWithTag<RadioButton>(size)
            textScaleOption?.isChecked = true
            // The sample text is rescaled only for a non-null size. If no button carries that tag,
            // nothing is checked.
            size?.let { binding?.sampleText?.setTextSizeScaled(it) }
        }

        // Same lookup as for text size: the stored `VideoAutoPlay` value selects the button tagged
        // with it.
        settingViewModel.videoAutoPlay.observe(viewLifecycleOwner) { videoAutoPlay ->
            binding?.videoAutoplayOptions?.findViewWithTag<RadioButton>(videoAutoPlay)?.isChecked =
                true
        }

        // A theme with no matching button leaves the current check unchanged.
        settingViewModel.theme.observe(viewLifecycleOwner) { theme ->
            binding?.themeOptions?.findViewWithTag<RadioButton>(theme)?.isChecked = true
        }
    }
}
