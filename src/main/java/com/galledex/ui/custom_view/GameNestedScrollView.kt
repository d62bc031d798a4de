package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

/**
 * This scroll view ignores focus requests coming from the webview; otherwise the scroll view
 * would scroll to the webview automatically when it requests focus.
 */
class GameNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    override fun requestChildFocus(child: View?, focused: View?) {
        // Only the focused view is checked, so a GameWebview nested deeper is also ignored. All
        // other focus requests scroll as usual.
        if (focused is GameWebview) {
            return
        }
        super.requestChildFocus(child, focused)
    }
}
