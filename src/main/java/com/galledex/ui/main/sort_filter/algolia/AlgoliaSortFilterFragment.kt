/*
 * Shows a sort-and-filter screen for Algolia facets and returns the user's choice as an
 * AlgoliaSortFilter. onViewCreated finds that object from the fragment arguments, from the pending
 * navigation action, or by building a default one. It shows a sort section and a filter section in
 * one RecyclerView through a ConcatAdapter. Every sort tap, checkbox, clear-all and header toggle
 * changes that same object in place. Filter definitions come from the view model, and each update
 * is trimmed, merged with earlier selections and turned back into a flat item list.
 */
package com.galledex.ui.main.sort_filter.algolia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Filter
import com.galledex.ui.BaseFragment
import com.galledex.ui.ResultCode
import com.galledex.ui.main.search.search_result.SearchResultFragment
import com.galledex.ui.main.sort_filter.FilterCheckboxItem
import com.galledex.ui.main.sort_filter.FilterHeaderItem
import com.galledex.ui.main.sort_filter.FilterItem
import com.galledex.ui.main.sort_filter.FilterSubHeaderItem
import com.galledex.ui.main.sort_filter.FilterVH
import com.galledex.ui.main.sort_filter.SortItemAdapter
import app.ui.binding.SortFiltersBinding
import app.util4.AndroidUtils2

class AlgoliaSortFilterFragment :
    BaseFragment<SortFiltersBinding>() {
    companion object {
        const val SORTFILTER_INPUT = "sort_filter_inputs"
        fun newInstance(sortFilter: AlgoliaSortFilter): AlgoliaSortFilterFragment {
            val bundle = bundleOf(SORTFILTER_INPUT to sortFilter)
            return AlgoliaSortFilterFragment().apply {
                arguments = bundle
            }
        }
    }

    private val args: AlgoliaSortFilterFragmentArgs by navArgs()
    /**
     * Shared state that every listener edits directly; onViewCreated assigns it before any
     * listener or observer can run.
     */
    private var sortFilter: AlgoliaSortFilter? = null

    internal val viewModel: AlgoliaSortFilterViewModel by viewModels { viewModelFactory }
    private lateinit var filterAdapter: AlgoliaFilterAdapter

    /**
     * On tablets the parent SearchResultFragment refreshes straight away and nothing is popped. On
     * phones the result is stored on the pending action under "RESULT" with RESULT_OK before
     * onFragmentResult and the pop, so the caller can read it after returning.
     */
    private fun applyFilter() {
        with(requireContext()) {
            when (AndroidUtils2.isTablet(this)) {
                true -> {
                    (parentFragment as SearchResultFragment?)?.let {
                        sortFilter?.let { sf -> it.refreshResult(sf) }
                    }
                }
                else -> {
                    args.pendingAction.result = bundleOf("RESULT" to sortFilter)
                    args.pendingAction.resultCode = ResultCode.RESULT_OK
                    navigationViewModel.onFragmentResult(args.pendingAction)
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Builds one header, then a sub-header for each filter, and one checkbox per facet only for
     * expanded filters. Example: a first filter that is expanded with 3 facets and a second that
     * is collapsed give 1+1+3+1 = 6 items. A null or empty list gives no items, not even the
     * header.
     */
    private fun generateItems(filters: List<AlgoliaFilter>?): List<FilterItem> {
        return if (!filters.isNullOrEmpty()) {
            arrayListOf<FilterItem>().apply {
                add(FilterHeaderItem())
                filters.forEach { filter ->
                    add(
                        FilterSubHeaderItem(
                            filter.attribute,
                            filter.isExpand,
                        ),
                    )
                    if (filter.isExpand) {
                        filter.facets.mapIndexed { index, facet ->
                            val displayText = when {
                                // Only the label changes for type/audio, matched without regard to
                                // case. The id keeps the raw facet, so selections and attribute
                                // lookups still use the Algolia value.
                                filter.attribute.equals("type", true) &&
                                    facet.equals("audio", true) -> "Podcast"
                                else -> facet
                            }
                            // The last flag is true only for the final facet; with 3 facets that
                            // is index 2.
                            FilterCheckboxItem(
                                Filter(
                                    id = facet,
                                    name = displayText,
                                    algoliaAttribute = filter.attribute,
                                ),
                                filter.selectedFacets.contains(facet),
                                index == filter.facets.size - 1,
                            )
                        }
                            .let { addAll(it) }
                    }
                }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Changes the given filters in place and returns the same list. The check on "type" and
     * "minute" is case-sensitive, unlike the label check in generateItems.
     */
    private fun removeUnwantedItems(algoliaFilters: List<AlgoliaFilter>): List<AlgoliaFilter> {
        algoliaFilters.forEach { filter ->
            if (filter.attribute == "type" && filter.facets.contains("minute")) {
                filter.facets = filter.facets.filterNot { it == "minute" }
            }
        }
        return algoliaFilters
    }

    private fun updateFilterList() {
        val items = generateItems(sortFilter?.filters)
        filterAdapter.submitList(items)
    }

    /**
     * Copies earlier selections onto the fresh filters, but only for facets that still exist.
     * Example: old selections [a, b] with new facets [a, c] leave the new filter with a selected.
     * Expand state is not copied.
     */
    private fun updateSortFilter(algoliaFilters: List<AlgoliaFilter>) {
        algoliaFilters.forEach { filter ->
            sortFilter?.filters?.find { it.attribute == filter.attribute }?.let { algoliaFilter ->
                filter.facets.forEach {
                    if (algoliaFilter.selectedFacets.contains(it)) {
                        filter.selectedFacets += it
                    }
                }
            }
        }
        sortFilter?.filters = algoliaFilters
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        // Returns null when no binding exists, so nothing is released.
        return binding?.let { listOf(it.rvSortFilters) }
    }

    override fun createViewBinding(view: View): SortFiltersBinding {
        return SortFiltersBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_sort_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Arguments set by newInstance take priority; the pending action's "DATA" is checked only
        // when they hold no filter.
        val data =  arguments?.getParcelable(SORTFILTER_INPUT) as AlgoliaSortFilter?
        data?.let { sortFilter = it }

        if (sortFilter == null) {
            sortFilter = args.pendingAction.data?.getParcelable<AlgoliaSortFilter>("DATA") ?: AlgoliaSortFilter()
        }



        // Added to the ConcatAdapter before the filter adapter, so the sort options appear above
        // the filters.
        val sortAdapter = SortItemAdapter(
            isMostRecentSort = sortFilter?.isMostRecentSort ?: false,
            itemClickListener = object : SortItemAdapter.OnItemClickListener {
                override fun onSort(isMostRecentSort: Boolean) {
                    sortFilter?.isMostRecentSort = isMostRecentSort
                }
            },
        )

        val filterListener = object : FilterVH.OnFilterItemClickListener {
            override fun onCheckedChange(filter: Filter, isChecked: Boolean) {
                sortFilter?.filters?.find {
                    it.attribute == filter.algoliaAttribute
                }?.let {
                    if (isChecked) {
                        // Adds the facet, then removes duplicates through a set. The set keeps
                        // insertion order, so each facet appears once in the order it was first
                        // picked.
                        it.selectedFacets += filter.id
                        it.selectedFacets = it.selectedFacets.toSet().toMutableList()
                    } else {
                        // Removes only the first match; the deduplication on add keeps each facet
                        // to one entry.
                        it.selectedFacets -= filter.id
                    }
                }
            }

            // Clears every selection and expands every section. The adapter's own state is cleared
            // before the list is rebuilt from sortFilter.
            override fun onClearAll() {
                sortFilter?.filters?.forEach {
                    it.selectedFacets = emptyList()
                    it.isExpand = true
                }
                filterAdapter.onClear()
                updateFilterList()
            }

            // The title matches an attribute because generateItems builds sub-headers from
            // filter.attribute.
            override fun onToggleExpandOrCollapse(title: String) {
                sortFilter?.filters?.find {
                    it.attribute == title
                }?.let {
                    it.isExpand = !it.isExpand
                    updateFilterList()
                }
            }
        }

        filterAdapter = AlgoliaFilterAdapter(filterListener)

        val adapter = ConcatAdapter()
        adapter.addAdapter(sortAdapter)
        adapter.addAdapter(filterAdapter)

        with(binding) {
            this?.btClose?.setOnClickListener {
                findNavController().popBackStack()
            }

            this?.btApply?.setOnClickListener {
                applyFilter()
            }

            this?.rvSortFilters?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }

            this?.swipeRefreshLayout?.setOnRefreshListener {
                viewModel.fetchFilter()
            }
            // INVISIBLE hides the close button on tablets but keeps its space in the layout.
            if (AndroidUtils2.isTablet(requireContext())) {
                binding?.btClose?.visibility = View.INVISIBLE
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Hides the content container and offers a retry that fetches the filters again.
            showError(it, false, viewToBeGone = binding?.containerLayout, onRefresh = { viewModel.fetchFilter() })
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding?.swipeRefreshLayout?.isRefreshing = it
        }

        // Order matters: unwanted facets are removed first so that no selection is copied onto
        // them, then the list is rebuilt.
        viewModel.filters.observe(viewLifecycleOwner) { algoliaFilters ->
            updateSortFilter(removeUnwantedItems(algoliaFilters))
            updateFilterList()
        }

        // Called after all observers are registered, so the first loading state, error or filter
        // result reaches them.
        viewModel.fetchFilter()
    }
}
