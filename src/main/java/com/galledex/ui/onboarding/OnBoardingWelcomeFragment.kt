/*
 * Shows the onboarding welcome screen and reports a page view to analytics each time it resumes.
 * Its single button records the preference flag through the view model, then navigates to
 * personalisation selection.
 */
package com.galledex.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GetStartedBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.BaseFragment

class OnBoardingWelcomeFragment : BaseFragment<GetStartedBinding>() {

    /**
     * Built by the factory that BaseFragment supplies, so the view model receives its
     * OnboardingPrefs dependency.
     */
    private val viewModel: OnBoardingWelcomeViewModel by viewModels { viewModelFactory }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than only on creation, so returning to this screen logs
        // another view.
        analyticsManager.trackPage("/onboarding/welcome", "today", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips wiring the button if the binding is null at this point.
        binding?.btGetStarted?.setOnClickListener { openPersonalisation() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_onboarding_welcome, container, false)
    override fun createViewBinding(view: View): GetStartedBinding = GetStartedBinding.bind(view)
    /**
     * Null because this screen has no RecyclerView to hand back for release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    private fun openOnBoardingTutorial() {
        val directions = OnBoardingWelcomeFragmentDirections.openOnboarding()
        findNavController().navigate(directions)
    }

    private fun openPersonalisation() {
        // The preference is written before navigating, so the next screen can already read it.
        viewModel.setPrefSelected()
        findNavController().navigate(OnBoardingWelcomeFragmentDirections.openPersonalisationSelection())
    }

    private fun openMain() {
        findNavController().navigate(OnBoardingWelcomeFragmentDirections.openMain())
    }
}
