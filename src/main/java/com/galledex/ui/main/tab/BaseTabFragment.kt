/*
 * Sets up the shared top bar for tab fragments. Subclasses supply the bar's binding through
 * mainTopBarBinding; after the view is created, its buttons route to navigationViewModel or
 * goBack, and the constructor flags set whether the back button and logo show. The cached binding
 * is dropped when the view is destroyed.
 */
package com.galledex.ui.main.tab

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.galledex.ui.BaseFragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.ToolbarBinding2

/**
 * A generic [com.galledex.ui.BaseFragment] for tabs that sets up the shared top bar.
 */
abstract class BaseTabFragment<T : ViewBinding>(
    open val hasBackButton: Boolean = false,
    open val hasLogo: Boolean = true
) : BaseFragment<T>() {

    private var topBarBinding: ToolbarBinding2? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cached binding stops the fragment from holding the destroyed view's top
        // bar.
        topBarBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarBinding = mainTopBarBinding()
        topBarBinding?.apply {
            ivSetting.setOnClickListener {
                navigationViewModel.openSettings()
            }
            ivSearch.setOnClickListener {
                navigationViewModel.openSearch()
            }
            ivInbox.setOnClickListener {
                navigationViewModel.openInbox()
            }
            ivBack.setOnClickListener {
                goBack()
            }
            ivBack.isVisible = hasBackButton
            ivLogo.isVisible = hasLogo
        }
    }

    /**
     * These read mainTopBarBinding() directly, so they do not rely on the cached field, which is
     * null before onViewCreated and after onDestroyView.
     */
    override fun provideInboxIcon(): View? = mainTopBarBinding()?.ivInbox

    override fun provideInboxNotificationsRedCircle(): View? = mainTopBarBinding()?.ivInboxRedCircle

    abstract fun mainTopBarBinding(): ToolbarBinding2?
}
