/*
 * Base for article detail screens. It inflates one shared detail layout and wires the toolbar
 * supplied by the subclass: back, text size, bookmark and share. It keeps those controls in step
 * with view-model state. onViewCreated captures the toolbar, so configShareButton has no effect
 * before it runs, and configBookmarkButton hands a null button onward. A navigation listener,
 * registered once the app bar has been laid out, resets the top bar's hidden percent on every
 * destination change. releaseUI removes that listener together with the stored view references.
 */
package com.galledex.ui.main.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.sg.mc.android.itoday.R
import com.galledex.ui.BaseFragment
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.details.article.PageNotFoundFragment
import com.galledex.ui.main.details.article.TextSizePopup
import app.ui.binding.ArticleToolbarBinding
import app.util4.createShareText

abstract class BaseDetailsFragment<T : ViewBinding> : BaseFragment<T>() {
    private var topBar: ArticleToolbarBinding? = null
    private var appBar: AppBarLayout? = null
    private var onDestinationChangedListener: NavController.OnDestinationChangedListener? = null
    private var isBookmarked = false
    var isCurrentlyShownToUserFromSwipe = false
    var bookmarkId: String? = null

    /**
     * Built on first use, so requireContext is only reached after attachment. Each scale picked in
     * the popup is forwarded to settingViewModel.
     */
    private val textScalePopup: TextSizePopup by lazy {
        TextSizePopup(requireContext()).apply {
            setOnTextScaleChangedListener { textScale ->
                settingViewModel.setTextSize(textScale)
            }
        }
    }

    /**
     * Uses replace rather than add, so calling this twice for the same container leaves a single
     * not-found page.
     */
    open fun addPageNotFoundFragment(containerId: Int) {
        val pageNotFoundFragment = PageNotFoundFragment.newInstance(false)
        childFragmentManager.beginTransaction()
            .replace(containerId, pageNotFoundFragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Every subclass gets the same detail layout here; subclasses differ only through
     * detailsTopBarBinding and their own setup.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_article_details, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar = detailsTopBarBinding()
        appBar = view.findViewById(R.id.app_bar)
        binding?.run {
            topBar?.ivBack?.setOnClickListener {
                onBackButtonClick()
            }
            topBar?.ivTextResize?.setOnClickListener {
                if (isFragmentAttached()) {
                    textScalePopup.showAsDropDown(it)
                }
            }

            // post defers registration until after the pending layout pass. The isAdded re-check
            // skips registration if the fragment was removed in the meantime, so no listener is
            // left behind on a dead fragment.
            appBar?.post {
                if (isAdded && isFragmentAttached()) {
                    // Show the top bar again whenever the navigation destination changes
                    onDestinationChangedListener = object : NavController.OnDestinationChangedListener {
                        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                            mainUiViewModel.setTopBarHiddenPercent(0f)
                        }
                    }.also {
                        findNavController().addOnDestinationChangedListener(it)
                    }
                }
            }
        }

        // bookmarkId can still be null when this first fires, so the icon is typically unselected
        // until configBookmarkButton sets an id. Even then it is only re-evaluated on the next
        // bookmarkedIds emission.
        bookmarkViewModel.bookmarkedIds.observe(viewLifecycleOwner) { bookmarkedIds ->
            val bookmarked = bookmarkedIds.contains(bookmarkId)
            topBar?.ivBookmark?.isSelected = bookmarked
        }

        // Null sizes are skipped, so the popup keeps its previous selection.
        settingViewModel.textSize.observe(viewLifecycleOwner) { textSize ->
            if (isFragmentAttached() && textSize != null) {
                textScalePopup.setSelected(textSize)
            }
        }
    }

    open fun onBackButtonClick() {
        goBack()
    }

    override fun releaseUI() {
        // findNavController is needed to unregister, so this must run while the fragment still has
        // its nav host. Nulling the field afterwards makes a repeated releaseUI a no-op for the
        // listener.
        onDestinationChangedListener?.apply { findNavController().removeOnDestinationChangedListener(this) }
        onDestinationChangedListener = null
        topBar = null
        appBar = null
    }

    abstract fun detailsTopBarBinding(): ArticleToolbarBinding?

    fun configBookmarkButton(bookmarkId: String?, type: String?) {
        // Stored first so later bookmarkedIds emissions compare against this id.
        this.bookmarkId = bookmarkId

        configBookmarkButton(
            bookMarkButton = topBar?.ivBookmark,
            articleUUID = bookmarkId,
            refUUID = type
        )
    }

    /**
     * A null or empty url hides the share icon. Otherwise the icon is shown and its click listener
     * is replaced on each call, sharing the latest url.
     */
    fun configShareButton(url: String?) {
        topBar?.ivShare?.run {
            when {
                url.isNullOrEmpty() -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        startActivity(createShareText(requireContext(), url))
                    }
                }
            }
        }
    }

    fun getBookMarkStatus(bookmarkInfo: BookmarkInfo): Boolean {
        return bookmarkViewModel.isBookmarked(bookmarkInfo.uuid)
    }

    fun isFragmentAttached() =
        (isAdded && !isDetached)
}
