/*
 * A checkbox that switches its box tint between an error color and a normal color. Both colors are
 * read once from the theme at construction, and links in its label respond to taps.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import com.sg.mc.android.itoday.R

class SSOCheckBox : AppCompatCheckBox {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // One TypedValue is reused, so each color is copied out right after its own resolve call.
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.colorDeepRed, value, true)
        colorDeepRed = value.data
        context.theme.resolveAttribute(R.attr.tempColorBlack, value, true)
        colorText = value.data
        // Needed for link spans in the label to react to taps.
        movementMethod = LinkMovementMethod.getInstance()

    }

    val colorDeepRed:Int
    val colorText:Int

    fun setErrorColor(){
        buttonTintList = ColorStateList.valueOf(colorDeepRed)
    }
    fun setNormalColor(){
        buttonTintList = ColorStateList.valueOf(colorText)
    }
}
