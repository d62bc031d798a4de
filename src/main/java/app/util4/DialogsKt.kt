/*
 * Helpers that build Android alert dialogs from a Fragment or Activity, using either the platform
 * builder with its own buttons or a custom layout bound through CustomAlertBinding. The one-, two-
 * and three-button variants all end in createCustomDialog, which hides each optional button whose
 * text is null. The create*, showOkCancelDialog and createOkCancelDialog helpers return a dialog
 * that is built but not shown, so the caller must call show(). Only showAlertDialog shows its
 * dialog. The requireContext() calls throw if the fragment is not attached.
 */
package app.util4

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.binding.CustomAlertBinding
import com.sg.mc.android.itoday.R

/**
 * Uses the platform android.app.AlertDialog rather than the AppCompat one. It shows the dialog at
 * once, and a click on the positive button closes it automatically before onPositiveClick runs.
 */
fun Context.showAlertDialog(
    @Suppress("SameParameterValue") message: String?,
    @StringRes positiveButtonText: Int,
    onPositiveClick: (DialogInterface, Int) -> Unit
): Dialog =
    android.app.AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(positiveButtonText, onPositiveClick)
        .show()

fun Fragment.createCustomDialogWithThreeActions(
    title: String,
    message: String,
    button1: String?,
    button2: String?,
    button3: String?,
    action1: () -> Unit,
    action2: () -> Unit,
    action3: () -> Unit
): AlertDialog = createCustomDialog(
    title = title,
    message = message,
    button1Text = button1,
    button2Text = button2,
    button3Text = button3,
    action1 = action1,
    action2 = action2,
    action3 = action3
)

/**
 * The positional title, message, button1 and button2 map onto title, message, button1Text and
 * button2Text. The third button is left out, so it is hidden.
 */
fun Fragment.createCustomDialogWithTwoActions(
    title: String,
    message: String,
    button1: String?,
    button2: String?,
    action1: () -> Unit,
    action2: () -> Unit
): AlertDialog = createCustomDialog(title, message, button1, button2, action1 = action1, action2 = action2)

// TODO: Rename these methods from create to show and make it more general in name
fun Fragment.createCustomDialog(
    title: String? = null,
    message: String,
    button1Text: String? = null,
    button2Text: String? = null,
    button3Text: String? = null,
    action1: () -> Unit,
    action2: (() -> Unit)?,
    action3: (() -> Unit)? = null
): AlertDialog {
    val view = View.inflate(context, R.layout.view_custom_dialog, null) // Inflate your custom view here
    val viewBinding = CustomAlertBinding.bind(view)
    // Because the dialog is not cancelable, back presses and outside touches do not close it, so
    // one of its buttons has to call dismiss().
    return AlertDialog.Builder(requireContext())
        .setCancelable(false)
        .setView(viewBinding.root) // Set your custom view
        .create().apply {
            // When title is null, the title view keeps whatever text the layout gives it.
            title?.let { viewBinding.title.text = it }
            viewBinding.description.text = message
            // The first button is never hidden. If button1Text is null, it keeps the layout's text
            // and gets no click listener.
            button1Text?.let {
                viewBinding.firstButton.text = it
                viewBinding.firstButton.setOnClickListener {
                    // The dialog is dismissed before the action runs, so an action that opens
                    // another dialog does not stack it over this one.
                    dismiss()
                    action1.invoke()
                }
            }
            button2Text?.let {
                viewBinding.secondButton.text = it
                viewBinding.secondButton.setOnClickListener {
                    dismiss()
                    // Whenever button2Text is non-null, action2 must be non-null too, or the click
                    // throws a NullPointerException.
                    action2!!.invoke()
                }
            } ?: run { viewBinding.secondButton.isVisible = false }
            if (button3Text != null) {
                viewBinding.thirdButton.text = button3Text
                viewBinding.thirdButton.setOnClickListener {
                    dismiss()
                    // The same rule as for the second button holds here: a non-null button3Text
                    // needs a non-null action3.
                    action3!!.invoke()
                }
            } else {
                viewBinding.thirdButton.isVisible = false
            }
        }
}


/**
 * The dialog is built but not shown. AlertDialog buttons close the dialog on their own, so the OK
 * listener only calls action.
 */
fun Fragment.showOkCancelDialog(message: String, action: () -> Unit): AlertDialog =
    AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setPositiveButton(getString(R.string.ok)) { _, _ -> action.invoke() }
        .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
        .create()

// TODO: Rename these methods from create to show and make it more general in name
fun Activity.createActivityTwoButtonDialog(
    title: String,
    message: String,
    button1Text: String,
    button2Text: String,
    action1: () -> Unit,
    action2: () -> Unit
): AlertDialog = AlertDialog.Builder(this, R.style.dialogDarkModeStyle)
    .setTitle(title)
    .setMessage(message)
    .setCancelable(false)
    .setPositiveButton(button1Text) { dialog, _ ->
        dialog.dismiss()
        action1.invoke()
    }
    .setNegativeButton(button2Text) { dialog, _ ->
        dialog.dismiss()
        action2.invoke()
    }.create()

/**
 * Unlike the Activity variant, this dialog keeps the default cancelable setting, so a back press
 * or outside touch closes it without running either action.
 */
fun Fragment.createTwoButtonDialog(
    title: String,
    message: String,
    button1Text: String,
    button2Text: String,
    action1: () -> Unit,
    action2: () -> Unit
): AlertDialog = AlertDialog.Builder(requireContext())
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(button1Text) { dialog, _ ->
        dialog.dismiss()
        action1.invoke()
    }
    .setNegativeButton(button2Text) { dialog, _ ->
        dialog.dismiss()
        action2.invoke()
    }.create()

fun Fragment.createOneButtonDialog(
    title: String,
    message: String,
    button1Text: String,
    action1: () -> Unit
): AlertDialog = AlertDialog.Builder(requireContext())
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(button1Text) { dialog: DialogInterface, _: Int ->
        dialog.dismiss()
        action1.invoke()
    }.create()

/**
 * buttonText goes in as button1Text and action2 is null. Because no button2Text or button3Text is
 * given, both the second and third buttons are hidden and their null actions can never be called.
 */
fun showCustomDialogWithOneButton(
    fragment: Fragment,
    title: String,
    message: String,
    buttonText: String,
    action: () -> Unit
): AlertDialog = fragment.createCustomDialog(title, message, buttonText, action1 = action, action2 = null)

/**
 * msgTitle is shown as the dialog's message body. positiveMsg and negativeMsg become the first and
 * second buttons.
 */
fun showCustomDialogWithTwoActions(
    fragment: Fragment,
    title: String,
    msgTitle: String,
    positiveMsg: String,
    negativeMsg: String,
    actionOnPositive: () -> Unit,
    actionOnNegative: () -> Unit
): AlertDialog = fragment.createCustomDialogWithTwoActions(
    title, msgTitle, positiveMsg, negativeMsg, actionOnPositive, actionOnNegative
)

fun showCustomDialogWithThreeActions(
    fragment: Fragment,
    title: String,
    message: String,
    button1: String,
    button2: String,
    button3: String,
    action1: () -> Unit,
    action2: () -> Unit,
    action3: () -> Unit
): AlertDialog = fragment.createCustomDialogWithThreeActions(
    title, message, button1, button2, button3, action1, action2, action3
)

/**
 * Despite its name, this only delegates to showOkCancelDialog, which returns the dialog without
 * showing it.
 */
fun createOkCancelDialog(fragment: Fragment, message: String, action: () -> Unit): AlertDialog =
    fragment.showOkCancelDialog(message, action)
