/*
 * Runs the name-and-gender step of sign-up. The form is prefilled from the shared SSOUser object,
 * and the Next button sends the three field texts to InformationViewModel, whose validation events
 * the fragment then acts on. Gender is picked on a separate destination; its choice comes back
 * through the current back stack entry's saved state and is written straight into SSOUser.gender.
 * First and last name reach SSOUser only on SUCCESS, just before navigating to the consent step
 * with the pending action from the navigation arguments.
 */
package com.galledex.ui.authentication.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SignUpStepsBinding
import app.util4.AndroidUtils2
import app.util4.showCustomDialogWithTwoActions
import com.valnedor.mobilesso.MCMobileSSOUserGender
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SSOUser
import com.galledex.model.Event
import com.galledex.model.Validation
import com.galledex.model.ValidationStatus
import com.galledex.ui.BaseFragment
import com.galledex.ui.custom_view.SSOTextInputLayout
import java.util.Locale

class InformationFragment : BaseFragment<SignUpStepsBinding>() {

    private val viewModel: InformationViewModel by viewModels { viewModelFactory }
    private val args: InformationFragmentArgs by navArgs()

    override fun isSecuredScreen(): Boolean = false

    override fun createViewBinding(view: View): SignUpStepsBinding {
        return SignUpStepsBinding.bind(view)
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // Reports this screen as step 2 of sign-up each time its view is created.
            analyticsManager.trackPage("/signup:step_2","today", null)
            with(it) {

                firstNameLayout.requestEditTextFocus()

                //Restore the data
                firstNameLayout.setText(SSOUser.firstName)
                lastNameLayout.setText(SSOUser.lastName)
                genderLayout.setText(SSOUser.getFormattedGender())

                toolbar.closeButton.setOnClickListener {
                    showAlertForQuit()
                }

                backButton.setOnClickListener {
                    findNavController().navigateUp()
                }

                genderLayout.setClickListener {
                    genderSelection()
                }

                nextButton.setOnClickListener {
                    AndroidUtils2.hideKeyboardInFragment(this@InformationFragment)
                    // Errors from the previous attempt are cleared first, so after validation only
                    // the fields that are still empty show an error. setDrawablePadding is
                    // reapplied to the gender field after its reset.
                    firstNameLayout.resetNormal()
                    lastNameLayout.resetNormal()
                    genderLayout.resetNormal()
                    genderLayout.setDrawablePadding()

                    viewModel.validateFields(firstNameLayout.text, lastNameLayout.text, genderLayout.text)
                }

            }
        }

        // Each empty-field status puts the error text on its own field, and SUCCESS moves on. Any
        // other status only shows its message, if there is one, as a short toast. When
        // getContentIfNotHandled gives null, the observer returns without touching the form.
        viewModel.formValidation.observe(viewLifecycleOwner,{ event ->
            val validation = event.getContentIfNotHandled() ?: return@observe
            when(validation.status){
                ValidationStatus.EMPTY_FIRST_NAME->{
                    binding?.firstNameLayout?.setErrorText(validation.message.toString())
                }
                ValidationStatus.EMPTY_LAST_NAME->{
                    binding?.lastNameLayout?.setErrorText(validation.message.toString())
                }
                ValidationStatus.EMPTY_GENDER->{
                    binding?.genderLayout?.setErrorText(validation.message.toString())
                }
                ValidationStatus.SUCCESS->{
                    moveToNext()
                }
                else->{
                    validation.message?.let { message->
                        Toast.makeText(requireContext(),message.toString(),Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })


        // The picked gender comes back under the key built from R.string.gender. It is stored in
        // SSOUser and shown with a lowercase first letter title-cased under Locale.ROOT, so a
        // toString of "abc" shows as "Abc".
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<MCMobileSSOUserGender>(getString(R.string.gender))
            ?.observe(viewLifecycleOwner, { user ->
                user?.let {
                    SSOUser.gender = user
                    binding?.genderLayout?.setText(
                        user.toString().replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.ROOT
                            ) else it.toString()
                        }
                    )
                }
                // Runs even for a null value, turning the arrow back down after genderSelection
                // set it to the up arrow.
                binding?.genderLayout?.setDrawableEndIcon(R.drawable.ic_arrow_gray_down)
            })
    }

    private fun genderSelection() {
        binding?.genderLayout?.setDrawableEndIcon(R.drawable.ic_arrow_gray_up)
        // The current field text is passed as the argument, so the picker destination receives the
        // present choice.
        val action = InformationFragmentDirections.openGenderFragment(binding!!.genderLayout.text)
        findNavController().navigate(action)
    }

    private fun moveToNext() {
        // Gender is not copied here because the result observer already wrote it into SSOUser.
        SSOUser.firstName = binding!!.firstNameLayout.text
        SSOUser.lastName = binding!!.lastNameLayout.text
        val action = InformationFragmentDirections.consentFragment(args.pendingAction)
        findNavController().navigate(action)
    }

    private fun showAlertForQuit() {
        val title = getString(R.string.are_you_sure_you_want_to_cancel)
        val description = getString(R.string.account_will_not_create)
        val positiveText = getString(R.string.yes_cancel)
        val negativeText = getString(R.string.no_continue)

        // Yes pops back to defaultSignInFragment, keeping that destination, which removes every
        // sign-up step above it from the back stack. No runs an empty action.
        val dialog = showCustomDialogWithTwoActions(this,
            title,description,positiveText,negativeText,
            actionOnPositive = {
                findNavController().popBackStack(R.id.defaultSignInFragment, false)
            },
            actionOnNegative = {
            }
        )
        dialog.show()
    }

}
