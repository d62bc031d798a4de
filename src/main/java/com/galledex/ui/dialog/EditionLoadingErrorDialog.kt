/*
 * An error dialog with close and refresh buttons that reuses the network error layout with the
 * home label hidden. A flag set by the refresh button lets the dismiss listener tell a refresh
 * apart from other closes, so onDismiss runs only for the other closes.
 */
package com.galledex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.Function0
import app.ui.binding.NetworkErrorDialogBinding

class EditionLoadingErrorDialog(
    context: Context,
    private val refreshListener: Function0<Unit>,
    private val onDismiss: Function0<Unit>
) : Dialog(context) {

    private var binding: NetworkErrorDialogBinding? = null
    /**
     * Set only by the refresh button and cleared by the dismiss listener.
     */
    private var dismissByRefresh: Boolean = false

    private fun configDialogSize() {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NetworkErrorDialogBinding.inflate(LayoutInflater.from(context))
        binding?.apply {
            setContentView(root)
            configDialogSize()

            btClose.setOnClickListener {
                dismiss()
            }

            btRefresh.setOnClickListener {
                // Set before dismiss so the dismiss listener treats this close as a refresh.
                dismissByRefresh = true
                dismiss()
                refreshListener.invoke()
            }

            tvBackToHome.visibility = View.GONE
        }

        // onDismiss is only notified when the dialog was not closed through refresh
        setOnDismissListener {
            if (dismissByRefresh) {
                // Reset so that a later close of the same dialog notifies onDismiss again.
                dismissByRefresh = false
                dismiss()
            } else {
                dismiss()
                onDismiss.invoke()
            }
        }
    }
}
