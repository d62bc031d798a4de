package com.galledex.ui.authentication.sign_in

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SignInBinding
import app.user.AuthSuccess
import com.galledex.model.EventObserver
import com.galledex.ui.BaseFragment
import com.sg.mc.android.itoday.R
import com.valnedor.mobilesso.MobileSsoManager
import javax.inject.Inject

/**
 * The legacy sign-in: e-mail and password or a social provider over the Mobile SSO client. It
 * closes once signed in; a refused sign-in shows the SSO message.
 */
class SignInFragment : BaseFragment<SignInBinding>() {

    @Inject
    lateinit var mcMobileSSO: MobileSsoManager

    private val viewModel: SignInViewModel by viewModels { viewModelFactory }

    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    override fun isSecuredScreen() = true

    override fun createViewBinding(view: View): SignInBinding = SignInBinding.bind(view)

    // fragment_consents holds this binding's views.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_consents, container, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The social providers report back through the host, as on the sign-in chooser.
        mcMobileSSO.activityResultHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            btSignIn.setOnClickListener {
                // The view model refuses an invalid e-mail or short password before any request.
                try {
                    viewModel.signIn(username.text.toString(), password.text.toString())
                } catch (e: IllegalArgumentException) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
            }
            signInFacebook.setOnClickListener { viewModel.signInFacebook(this@SignInFragment) }
            signInGoogle.setOnClickListener { viewModel.signInGoogle(this@SignInFragment) }
            signInApple.setOnClickListener { viewModel.signInApple(this@SignInFragment) }
            btSignUp.setOnClickListener { findNavController().navigate(R.id.signUpFragment) }
        }

        viewModel.authState.observe(viewLifecycleOwner) {
            if (it is AuthSuccess) findNavController().popBackStack()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { message ->
            message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        })
    }
}
