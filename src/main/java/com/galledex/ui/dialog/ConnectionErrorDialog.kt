/*
 * A full-width network error dialog with close, refresh and back-to-home actions. The caller sets
 * a NavController and callbacks through the setters, then calls showDialog, which also chooses
 * whether the home label appears. Back to home either clears the back stack on the main screen or
 * opens home through a deep link.
 */
package com.galledex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import kotlin.jvm.functions.Function0
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.MainFragmentDirections
import app.ui.binding.NetworkErrorDialogBinding
import androidx.navigation.NavDirections

class ConnectionErrorDialog constructor(context: Context) : Dialog(context) {

    private var binding: NetworkErrorDialogBinding? = null
    /**
     * Must be assigned through setFromScreenStatus before the back-to-home label is tapped,
     * because reading an unassigned lateinit property throws.
     */
    lateinit var findNavController: NavController
    private var refreshListener: Function0<Unit>? = null
    private var onBackToHomeListener: Function0<Unit>? = null
    private var brandVal = 0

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

            // The dialog is dismissed before refreshListener is called. When no listener is set,
            // refresh only closes the dialog.
            btRefresh.setOnClickListener {
                dismiss()
                refreshListener?.invoke()
            }

            tvBackToHome.setOnClickListener {
                // The callback runs before any navigation, and navigation still happens when no
                // callback is set.
                onBackToHomeListener?.invoke()
                // Already on the main screen: reset the back stack; otherwise open home via deep link
                if (findNavController.currentDestination?.id == R.id.main) {
                    val action: NavDirections = MainFragmentDirections.openMainClearBackStack()
                    findNavController.navigate(action)
                } else {
                    val intent = Intent()
                    val backToHome = context.getString(R.string.deep_link_host)
                    val deepLinkUrl = "today://$backToHome/home"
                    intent.data = Uri.parse(deepLinkUrl)
                    context.startActivity(intent)
                }
                dismiss()
            }
        }
    }

    fun setFromScreenStatus(navController: NavController, brandVal: Int) {
        this.findNavController = navController
        this.brandVal = brandVal
    }

    fun setOnRefreshListener(listener: Function0<Unit>) {
        refreshListener = listener
    }

    fun setOnBackToHomeListener(listener: Function0<Unit>) {
        onBackToHomeListener = listener
    }

    /**
     * The first show() runs onCreate, which inflates binding, so the visibility can be set right
     * after it. The visibility is applied again on every call.
     */
    fun showDialog(shouldShowHomeLabel: Boolean) {
        this.show()
        binding?.tvBackToHome?.visibility = if(shouldShowHomeLabel) View.VISIBLE else View.GONE
    }
}
