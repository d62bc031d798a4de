/*
 * Swaps the radio button's font on every drawable state change: semi-bold while it is checked and
 * regular otherwise, so the checked option stands out.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import com.sg.mc.android.itoday.R

class BoldableRadioButton(context: Context, attrs: AttributeSet) : AppCompatRadioButton(context, attrs) {

    public override fun drawableStateChanged() {
        super.drawableStateChanged()

        // Skipped in the layout editor preview, so no font lookup happens there.
        if (isInEditMode)
            return

        typeface = ResourcesCompat.getFont(
            context,
            if (isChecked)
                R.font.proxima_nova_semi_bold
            else
                R.font.proxima_nova_regular
        )
    }
}
