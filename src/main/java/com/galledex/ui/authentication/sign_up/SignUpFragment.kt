/*
 * Runs the sign-up screen: it inflates and binds the layout, logs a page view, and sends the typed
 * credentials to SignUpViewModel when the button is tapped. Exceptions from that call and error
 * events from the view model both appear as short toasts. When the auth state becomes AuthSuccess,
 * it hides the keyboard and leaves the screen. Observers use viewLifecycleOwner, so they stop when
 * the view is destroyed, not when the fragment is.
 */
package com.galledex.ui.authentication.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SignUpBinding
import app.user.AuthSuccess
import app.util4.hideKeyboardInFragment
import com.sg.mc.android.itoday.R
import com.galledex.model.EventObserver
import com.galledex.ui.BaseFragment

class SignUpFragment : BaseFragment<SignUpBinding>() {

    /**
     * Scoped to this fragment and built by viewModelFactory, which this class inherits.
     */
    private val viewModel by viewModels<SignUpViewModel> { viewModelFactory }

    override fun createViewBinding(view: View) = SignUpBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.trackPage("/signup", "today", null)

        // binding is nullable; if it is null here, the button gets no click listener.
        binding?.apply {
            btSignUp.setOnClickListener {

                // Text is read when the button is tapped, not when the listener is set. These
                // locals hide the binding's views, so from here on username and password are
                // strings.
                val username = username.text.toString()
                val password = password.text.toString()

                // Any exception that signUp throws is caught here and its message shown in a
                // toast, so the app does not crash.
                runCatching {

                    viewModel.signUp(
                        username = username,
                        password = password
                    )

                }.onFailure {

                    Toast.makeText(
                        requireContext(),
                        it.message,
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(
                requireContext(),
                it,
                Toast.LENGTH_SHORT
            ).show()
        })

        // States other than AuthSuccess are ignored. On success the keyboard is hidden before
        // popBackStack returns to the previous destination.
        viewModel.authState.observe(viewLifecycleOwner) {
            when (it) {
                is AuthSuccess -> {

                    hideKeyboardInFragment()

                    findNavController().popBackStack()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * This screen has no RecyclerViews to release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? = null
}
