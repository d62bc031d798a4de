/*
 * Handles a failed setup by hiding the skeleton, loading and custom error views. It then shows an
 * error whose retry fetches this section's data again.
 */
package com.galledex.ui.main.tab.home.section_landing

import android.view.View

internal fun SectionLandingFragment.onSetupError(e: Throwable) {
    hideSkeletonLoadingView()
    binding?.loadingContainer?.visibility = View.GONE
    hideCustomErrorView()

    showError(
        error = e,
        showBackToHome = false,
        viewToBeGone = binding?.srContainer,
    ) {
        viewModel.fetchData(arg.section.id)
    }
}
