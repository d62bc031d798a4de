/*
 * Runs a search screen where typing in a text field asks SearchViewModel for suggestions. One
 * RecyclerView lists those suggestions above a titled block of trending topics, using two adapters
 * chained in a ConcatAdapter. Picking a suggestion or pressing the keyboard's search action goes
 * through performSearch to the result screen. Picking a topic opens a topic or section landing.
 * LiveData from the view model fills the adapters, pending actions from navigationViewModel can
 * focus or clear the field, and the scroll observer made in onViewCreated is unregistered in
 * releaseUI.
 */
package com.galledex.ui.main.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SectionMenu
import com.galledex.model.EventObserver
import com.galledex.ui.BaseFragment
import com.galledex.ui.RequestCode
import app.ui.binding.SearchBinding2
import app.di.NavDirections
import app.util4.AndroidUtils
import app.util4.FontUtils
import app.util4.createScrollToTopObserver
import app.util4.setSearchAction

class SearchFragment : BaseFragment<SearchBinding2>() {

    private val searchViewModel: SearchViewModel by viewModels { viewModelFactory }
    /**
     * Set in onViewCreated and kept only so releaseUI can unregister it; null before setup and
     * after release.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override fun createViewBinding(v: View) = SearchBinding2.bind(v)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_search, container, false)

    override fun onResume() {
        super.onResume()
        // Each resume, including a return from the result screen, marks the main fragment as not
        // visible.
        mainUiViewModel.updateMainFragmentVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A topic whose landingPage is null or "" opens the topic landing by id with three false
        // flags and trending fetch turned off. Otherwise its landingPage is wrapped in a
        // SectionMenu with an empty second value and opened as a section.
        val trendingTopicsWithTitleAdapter = TrendingTopicsWithTitleAdapter {
            if (it.landingPage.isNullOrEmpty()) {
                findNavController().navigate(
                    SearchFragmentDirections.openTopicLanding(
                        it.id, false, false, false
                    ).also { nav ->
                        nav.setNeedToFetchTrending(false)
                    }
                )
            } else {
                findNavController().navigate(
                    SearchFragmentDirections.openSectionLanding(
                        SectionMenu(it.landingPage, "")
                    )
                )
            }
        }

        val suggestionAdapter = SuggestionAdapter {
            // Setting the text fires the first watcher below, so suggestions are also requested
            // for the picked text before navigating.
            binding?.etSearch?.setText(it)
            performSearch(it)
        }
        val concatAdapter = ConcatAdapter()
        // Suggestions are added first, so they always sit above the trending block in the list.
        concatAdapter.addAdapter(suggestionAdapter)
        concatAdapter.addAdapter(trendingTopicsWithTitleAdapter)

        binding?.let {
            it.ivClose.setOnClickListener {
                AndroidUtils.hideKeyboardInFragment(this)
                goBack()
            }

            it.ivClear.setOnClickListener { _ ->
                it.etSearch.setText("")
            }

            it.etSearch.addTextChangedListener(object : TextWatcher {
                // A null Editable counts as "". The clear icon goes INVISIBLE rather than GONE, so
                // it keeps its space. Every edit, including clearing, re-requests suggestions.
                override fun afterTextChanged(s: Editable?) {
                    val keyword = s?.toString() ?: ""
                    binding?.ivClear?.visibility =
                        if (keyword.isEmpty()) View.INVISIBLE else View.VISIBLE

                    searchViewModel.showSuggestions(keyword)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Its onTextChanged runs before any afterTextChanged for the same edit, so the font is
            // reset before suggestions are requested.
            it.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    it.etSearch.typeface = FontUtils.getFontCompat(
                        requireContext(), R.font.proxima_nova_regular
                    )
                }
            })

            it.etSearch.run {
                setSearchAction {
                    // Here it is the value setSearchAction hands to its callback, not the binding.
                    performSearch(it)
                }
            }

            with(it.rvSearch) {
                val layoutManager = LinearLayoutManager(requireContext())
                // The returned observer is stored so releaseUI can unregister it from the same
                // adapter.
                adapterDataObserver = concatAdapter.createScrollToTopObserver(layoutManager)
                this.layoutManager = layoutManager
                this.adapter = concatAdapter
            }
        }

        searchViewModel.suggestions.observe(viewLifecycleOwner) {
            // Each emission replaces the whole suggestion list.
            suggestionAdapter.submitList(it)
        }

        // The trending topics under the search box, fetched on opening (the error is observed to run the fetch).
        searchViewModel.trendingTopics.observe(viewLifecycleOwner) { topics ->
            trendingTopicsWithTitleAdapter.submitList(if (topics.isEmpty()) emptyList()
                else listOf(TrendingTopicsWithTitleAdapter.TopicsWithTitle(getString(R.string.trending_topics), topics)))
        }
        searchViewModel.trendingTopicsError.observe(viewLifecycleOwner) {}
        searchViewModel.fetchTrendingTopics()

        searchViewModel.suggestionsError.observe(viewLifecycleOwner, EventObserver {
            // Refresh re-requests suggestions for the field's current text, or for "" when the
            // binding is already gone.
            showError(it, false, binding?.rvSearch, onBackToHome = {
                findNavController().navigate(NavDirections.toMainClearBackStack())
            }, onRefresh = {
                val keyword = binding?.etSearch?.run {
                    AndroidUtils.getTextString(this)
                } ?: ""
                searchViewModel.showSuggestions(keyword)
            })
        })

        navigationViewModel.run {
            pendingAction.observe(viewLifecycleOwner) {
                // The code is read with peekContent, and only the two search codes are consumed
                // through getContentIfNotHandled. Any other code is left untouched.
                when (it.peekContent().requestCode) {
                    // Open the keyboard on the search box
                    RequestCode.RC_SEARCH_FOCUS_INPUT_FIELD -> {
                        it.getContentIfNotHandled()?.let {
                            binding?.etSearch?.let {
                                AndroidUtils.showKeyboard(it)
                            }
                        }
                    }
                    // Clear the search box and open the keyboard
                    RequestCode.RC_SEARCH_CLEAR_INPUT_FIELD -> {
                        it.getContentIfNotHandled()?.let {
                            binding?.etSearch?.let {
                                // Clearing fires the text watcher, which hides the clear icon and
                                // requests suggestions for "".
                                it.setText("")
                                AndroidUtils.showKeyboard(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null once the binding is gone.
     */
    override fun recyclerViewsToRelease() = binding?.let { listOf(it.rvSearch) }

    override fun releaseUI() {
        super.releaseUI()
        // If the binding or its adapter is already null, nothing is unregistered, but the field is
        // still cleared.
        adapterDataObserver?.let {
            binding?.rvSearch?.adapter?.unregisterAdapterDataObserver(it)
        }
        adapterDataObserver = null
    }

    /**
     * The keyword is passed on as given, and an empty keyword is not filtered here. The keyboard
     * is hidden and the typed search tracked before navigating.
     */
    private fun performSearch(keyword: String) {
        AndroidUtils.hideKeyboardInFragment(this)
        analyticsManager.trackUserTyped()
        findNavController().navigate(
            SearchFragmentDirections.openSearchResult(keyword)
        )
    }
}
