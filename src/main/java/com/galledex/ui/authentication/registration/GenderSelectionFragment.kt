/*
 * Bottom-sheet picker that shows the gender passed in its navigation arguments as selected and
 * hands the user's choice back through the SavedStateHandle of the back stack entry below it.
 * onViewCreated binds the view, marks the preselected button and wires each of the three buttons
 * to selectedGender, which stores the choice and dismisses the sheet. onDismiss then sets the same
 * key to null on whichever entry is current at that moment.
 */
package com.galledex.ui.authentication.registration

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valnedor.mobilesso.MCMobileSSOUserGender
import com.sg.mc.android.itoday.R
import app.ui.binding.GenderPickerBinding

class GenderSelectionFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GenderPickerBinding
    private val args: GenderSelectionFragmentArgs by navArgs()

    private fun defaultSelectedGender() {
        val gender = args.gender
        // The argument is lowercased before it is matched against each gender's toString(). When
        // nothing matches, no button is marked.
        when (gender.lowercase()) {
            MCMobileSSOUserGender.Male.toString() -> {
                binding.maleButton.isActivated = true
                // Resource id 0 leaves a side empty, so only the check mark is drawn, on the right
                // side of the button.
                binding.maleButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_done,
                    0
                )
            }
            MCMobileSSOUserGender.Female.toString() -> {
                binding.femaleButton.isActivated = true
                binding.femaleButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_done,
                    0
                )
            }
            MCMobileSSOUserGender.PreferNotToSay.toString() -> {
                binding.notToSayButton.isActivated = true
                binding.notToSayButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_done,
                    0
                )
            }
        }
    }

    /**
     * Stores the choice under the R.string.gender key in the savedStateHandle of the entry below
     * this picker (the information form, which observes it). Nothing is stored if there is none.
     */
    private fun selectedGender(gender: MCMobileSSOUserGender) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            getString(R.string.gender),
            gender
        )
        // Dismissing triggers onDismiss, which writes the R.string.gender key again, this time on
        // the current back stack entry.
        dismiss()
    }

    fun createViewBinding(view: View): GenderPickerBinding = GenderPickerBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, since onCreateDialog reads theme to create the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottamSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // Opens the sheet fully expanded instead of at the collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //inflate layout for fragment_gender_selection.xml
        return inflater.inflate(R.layout.fragment_gender_selection, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        findNavController().currentBackStackEntry?.savedStateHandle?.set(
            getString(R.string.gender),
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created first because defaultSelectedGender and the click listeners below
        // both read it.
        binding = createViewBinding(view)

        defaultSelectedGender()

        binding.maleButton.setOnClickListener {
            selectedGender(MCMobileSSOUserGender.Male)
        }

        binding.femaleButton.setOnClickListener {
            selectedGender(MCMobileSSOUserGender.Female)
        }

        binding.notToSayButton.setOnClickListener {
            selectedGender(MCMobileSSOUserGender.PreferNotToSay)
        }
    }
}
