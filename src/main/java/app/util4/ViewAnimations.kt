package app.util4

import android.view.View

/**
 * Shows or hides [view] with a 300 ms slide over [translateY] px and a fade: hiding slides it
 * down and leaves it GONE (back in place, opaque); showing makes it VISIBLE and slides it up
 * from [translateY] px below.
 */
fun animateVisibility(view: View, visible: Boolean, translateY: Int) {
    view.animate().cancel()
    if (visible) {
        view.visibility = View.VISIBLE
        view.translationY = translateY.toFloat()
        view.alpha = 0f
        view.animate().translationY(0f).alpha(1f).setDuration(300L).start()
    } else {
        view.animate().translationY(translateY.toFloat()).alpha(0f).setDuration(300L).withEndAction {
            view.visibility = View.GONE
            view.translationY = 0f
            view.alpha = 1f
        }.start()
    }
}
