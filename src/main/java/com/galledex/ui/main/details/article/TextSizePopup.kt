/*
 * A focusable popup holding one radio button per TextSize value, each drawn at its own size. The
 * chosen size travels from the checked button's tag to the listener set with
 * setOnTextScaleChangedListener. setSelected checks a button in code, and the radio group reports
 * that too. A listener registered before setSelected is therefore called with the preselected
 * size, unless that size was already checked.
 */
package com.galledex.ui.main.details.article

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import app.ui.binding.RadioGroupBinding
import app.util4.setTextSizeScaled
import com.sg.mc.android.itoday.R
import com.galledex.settings.model.TextSize

class TextSizePopup(private val context: Context) :
    PopupWindow(
        LayoutInflater.from(context).inflate(R.layout.popup_text_scale, null),
        context.resources.getDimensionPixelSize(R.dimen.details_text_scale_options_width),
        context.resources.getDimensionPixelSize(R.dimen.details_text_scale_options_height),
        true
    ) {
    val binding = RadioGroupBinding.bind(contentView)

    /**
     * Null until a listener is set, so changes before then are dropped.
     */
    private var listener: ((TextSize) -> Unit)? = null

    init {
        for (size in TextSize.values()) {
            val view = createTextScaleOption(size)
            binding.rg.addView(view)
        }
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            val size = group.findViewById<RadioButton>(checkedId).tag as TextSize
            listener?.invoke(size)
        }
        // A transparent background together with outside touchability lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    private fun createTextScaleOption(size: TextSize): RadioButton {
        return (LayoutInflater.from(context).inflate(R.layout.item_text_scale_option, null) as RadioButton).apply {
            tag = size
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                weight = 1f
            }
            setTextSizeScaled(size)
        }
    }

    fun setOnTextScaleChangedListener(listener: (TextSize) -> Unit) {
        this.listener = listener
    }

    fun setSelected(textSize: TextSize) {
        binding.rg.findViewWithTag<RadioButton>(textSize).isChecked = true
    }

    override fun showAsDropDown(view: View) {
        showAsDropDown(view, 0, 0, Gravity.END)
    }
}
