/*
 * Base fragment for listing screens in the Listen section. After the view is created it asks the
 * subclass for its toolbar binding. It then wires the back, settings, search and inbox icons to
 * navigation requests. The toolbar is held only between onViewCreated and onDestroyView, and
 * during that time it supplies the inbox icon and red dot to the base fragment. It also builds
 * HTML-styled no-result and paging texts from string resources.
 */
package com.galledex.ui.main.tab.menu.listen.listing

import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.PagingInfo
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import app.ui.binding.HomeToolbarBinding
import app.util4.AndroidUtils2

/**
 *
 * Template for Listing Pages in Listen section
 */
abstract class BaseListenListingFragment<T : ViewBinding> : BaseFragment<T>() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the inbox providers below return null
     * outside that window.
     */
    private var topBar: HomeToolbarBinding? = null

    /**
     * Subclasses return the toolbar from their own binding; returning null leaves every toolbar
     * icon without a click handler.
     */
    abstract fun topBar(): HomeToolbarBinding?

    private fun setUpTopBar() {
        this.topBar = topBar()
        topBar?.run {
            ivBack.setOnClickListener {
                // The keyboard is hidden before going back so it is not left open over the
                // previous screen.
                AndroidUtils2.hideKeyboardInFragment(this@BaseListenListingFragment)
                goBack()
            }
            ivSetting.setOnClickListener {
                navigationViewModel.requestScreen(PendingAction(RequestCode.RC_SETTINGS))
            }

            ivSearch.setOnClickListener {
                navigationViewModel.requestScreen(PendingAction(RequestCode.RC_SEARCH))
            }

            ivInbox.setOnClickListener {
                navigationViewModel.requestScreen(PendingAction(RequestCode.RC_INBOX))
            }
        }
    }

    fun formatNoResultText(keyword: String): Spanned {
        return HtmlCompat.fromHtml(
            requireContext().getString(R.string.search_programme_no_results_message, keyword),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
    }

    fun formatPagingText(pagingInfo: PagingInfo): Spanned {
        // "%,d" groups thousands with the default locale's separator; for example, 12345 becomes
        // "12,345" in an English locale.
        val total = String.format("%,d", pagingInfo.totalItems)
        return HtmlCompat.fromHtml(
            requireContext().getString(R.string.topic_landing_showing_of_format, total),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the toolbar binding after its view is gone.
        topBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTopBar()
    }

    override fun provideInboxNotificationsRedCircle(): View? {
        return topBar?.ivInboxRedCircle
    }

    override fun provideInboxIcon(): AppCompatImageView? {
        return topBar?.ivInbox
    }
}
