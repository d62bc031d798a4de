/*
 * Extends TextInputEditText so that, when isSecured is set, cut, copy and paste from the text
 * context menu do nothing and report the item as unhandled. Every other item, and all items when
 * it is not secured, go to the default handling.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class SecuredTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Off by default; SSOTextInputLayout.setSecurityPrivacy turns it on.
     */
    var isSecured = false

    override fun onTextContextMenuItem(id: Int): Boolean {
        return when (id) {
            android.R.id.paste,
            android.R.id.cut,
            android.R.id.copy -> if (isSecured) false else super.onTextContextMenuItem(id)
            else -> super.onTextContextMenuItem(id)
        }
    }
}
