/*
 * Shows a deletion confirmation inside one reused Snackbar. Each show inflates the delete-success
 * layout, puts it first in the snackbar's own layout and displays it for 3000 ms.
 */
package app.inbox

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DeleteSuccessDialogBinding
import com.google.android.material.snackbar.Snackbar
import com.sg.mc.android.itoday.R

class InboxSnackbar(private val parent: ViewGroup) {
    private val duration = 3000
    private val priority = 1
    /**
     * Created once with empty text and reused by every show call.
     */
    private val snackbar = Snackbar.make(parent, "", duration)
    private var messageView: View? = null

    fun dismiss() {
        if (snackbar.isShown) snackbar.dismiss()
    }

    private fun addInflatedView(count: Int, attachToRoot: Boolean, singular: Boolean) {
        val view = inflateView(count, attachToRoot, singular)
        // Background and padding are cleared so that only the inflated layout's own look shows.
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        layout.setPadding(0, 0, 0, 0)
        // Removing the view added by the last show keeps repeated shows from stacking messages.
        messageView?.let { layout.removeView(it) }
        layout.addView(view, 0)
        messageView = view
    }

    private fun inflateView(count: Int, attachToRoot: Boolean, singular: Boolean): View {
        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DeleteSuccessDialogBinding.inflate(inflater, parent, attachToRoot)
        // Tapping the message closes the snackbar early.
        binding.root.setOnClickListener { dismiss() }

        // singular picks the wording for a single deletion; otherwise the plural wording is used.
        binding.tvDeleteMessage.text = binding.root.context.getString(if (singular) R.string.notification_deleted else R.string.notifications_deleted)
        return binding.root
    }

    fun show(count: Int, attachToRoot: Boolean = false, singular: Boolean = false) {
        addInflatedView(count, attachToRoot, singular)
        snackbar.show()
    }
}
