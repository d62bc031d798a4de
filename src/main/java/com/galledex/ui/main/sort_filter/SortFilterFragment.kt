/*
 * Shows one sort choice and two checkbox filter lists, content types and categories, in a single
 * RecyclerView by chaining three adapters in a ConcatAdapter. The lists are fed by FilterViewModel
 * LiveData, and the rows are pre-checked from a shared SortFilter. Pressing Apply writes the
 * checked ids back into that SortFilter, then hands it on. On tablets it goes to the parent
 * landing fragment; elsewhere it goes through the activity-scoped NavigationViewModel before
 * navigating up. The adapters are created in onCreate, which must happen before the observers in
 * onViewCreated submit lists to them.
 */
package com.galledex.ui.main.sort_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SortFiltersBinding
import app.util4.AndroidUtils2
import app.util4.unescapeHtmlEntities
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Filter
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.NavigationViewModel
import com.galledex.ui.ResultCode
import com.galledex.ui.main.author_landing.AuthorLandingFragment
import com.galledex.ui.main.topic_landing.TopicLandingFragment

class SortFilterFragment : BaseFragment<SortFiltersBinding>() {
    internal val filterViewModel: FilterViewModel by viewModels { viewModelFactory }
    private val navViewModel: NavigationViewModel by activityViewModels { viewModelFactory }
    private val args: SortFilterFragmentArgs by navArgs()

    /**
     * Single mutable state shared by the sort listener, the item builders (for pre-checking) and
     * setResultInputs; it is edited in place rather than copied.
     */
    private var sortFilter: SortFilter? = null
    private val adapter = ConcatAdapter()
    private lateinit var filterContentTypesAdapter: FilterAdapter
    private lateinit var filterCategoriesAdapter: FilterAdapter

    companion object {
        const val SORTFILTER_INPUT = "sort_filter_inputs"

        /**
         * Used when the fragment is embedded directly; onCreate reads this argument before falling
         * back to navigation args.
         */
        fun newInstance(sortFilter: SortFilter): SortFilterFragment {
            val fragment = SortFilterFragment()
            val args = Bundle()
            args.putParcelable(SORTFILTER_INPUT, sortFilter)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(view: View): SortFiltersBinding {
        return SortFiltersBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Source order is the fragment argument, then the navigation input's "DATA" parcelable,
        // then a default SortFilter(), so sortFilter is non-null once onCreate finishes.
        arguments?.getParcelable<SortFilter>(SORTFILTER_INPUT)?.let {
            sortFilter = it
        }
        if (sortFilter == null) {
            sortFilter = args.inputs.data?.getParcelable<SortFilter>("DATA") ?: SortFilter()
        }
        adapter.addAdapter(SortItemAdapter(sortFilter?.isMostRecentSort == true,
            object : SortItemAdapter.OnItemClickListener {
                override fun onSort(isMostRecent: Boolean) {
                    sortFilter?.isMostRecentSort = isMostRecent
                }
            }))
        // Both filter adapters share this one listener, so a clear-all from either list unchecks
        // the rows in both.
        val clearAll: FilterAdapter.OnItemClickListener = object :
            FilterAdapter.OnItemClickListener {
            override fun onClearAllFilters() {
                filterContentTypesAdapter.onClear()
                filterCategoriesAdapter.onClear()
            }
        }
        filterContentTypesAdapter = FilterAdapter(2, clearAll)
        filterCategoriesAdapter = FilterAdapter(1, clearAll)
        // The add order fixes the row order: the sort row, then the content-type list (which
        // starts with the header item), then the categories.
        adapter.addAdapter(filterContentTypesAdapter)
        adapter.addAdapter(filterCategoriesAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sort_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            with(rvSortFilters) {
                layoutManager = LinearLayoutManager(this@SortFilterFragment.context)
                setHasFixedSize(true)
                adapter = this@SortFilterFragment.adapter
            }
            btClose.setOnClickListener { findNavController().navigateUp() }
            // INVISIBLE rather than GONE keeps the button's layout space while hiding it on
            // tablets.
            if (AndroidUtils2.isTablet(requireContext())) {
                btClose.visibility = View.INVISIBLE
            }
            btApply.setOnClickListener { setResultInputs() }
            swipeRefreshLayout.setOnRefreshListener { filterViewModel.fetchData() }
            // Initial load; pull-to-refresh repeats the same fetch, and the loading observer below
            // drives the spinner.
            filterViewModel.fetchData()
        }
        filterViewModel.contentTypes.observe(viewLifecycleOwner, {
            filterContentTypesAdapter.submitList(toContentTypeItems(it))
        })
        // Category names are HTML-unescaped on copies before display, leaving the Filter objects
        // emitted by the view model as they were.
        filterViewModel.categories.observe(viewLifecycleOwner, { list ->
            list.map { it.copy(name = it.name.unescapeHtmlEntities()) }
                .also { filterCategoriesAdapter.submitList(toCategoryItems(it)) }
        })
        // The spinner shows only while the status is LOADING. On ERROR, the container is hidden
        // and the retry action fetches again.
        filterViewModel.loadingStatus.observe(viewLifecycleOwner, {
            binding?.swipeRefreshLayout?.isRefreshing = it == Status.LOADING
            if (it == Status.ERROR) {
                showError(null, false, viewToBeGone = binding?.containerLayout) {
                    filterViewModel.fetchData()
                }
            }
        })
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? = binding?.let {
        listOf(it.rvSortFilters)
    }

    /**
     * Reads the checked state straight from each adapter's current list; the safe cast skips
     * header rows. Each id list is replaced whole, so unchecking every box stores an empty list.
     */
    private fun setResultInputs() {
        sortFilter?.apply {
            contentTypeIds = filterContentTypesAdapter.currentList
                .filter { (it as? FilterCheckboxItem)?.isCheck == true }
                .map { (it as FilterCheckboxItem).filter.id }
        }
        sortFilter?.apply {
            categoryIds = filterCategoriesAdapter.currentList
                .filter { (it as? FilterCheckboxItem)?.isCheck == true }
                .map { (it as FilterCheckboxItem).filter.id }
        }
        when {
            // On tablets the result goes straight to the hosting landing fragment
            AndroidUtils2.isTablet(requireContext()) -> when (parentFragment) {
                is TopicLandingFragment -> {
                    // On a tablet whose parent is neither landing fragment, nothing is delivered
                    // and the screen stays open.
                    sortFilter?.let {
                        (parentFragment as TopicLandingFragment).refreshResult(it)
                    }
                }
                is AuthorLandingFragment -> {
                    sortFilter?.let {
                        (parentFragment as AuthorLandingFragment).refreshResult(it)
                    }
                }
            }
            else -> {
                // The result is placed under "RESULT" with RESULT_OK on the same inputs object
                // received as nav args, so the caller can match it; then the fragment pops.
                args.inputs.result = bundleOf("RESULT" to sortFilter)
                args.inputs.resultCode = ResultCode.RESULT_OK
                navViewModel.onFragmentResult(args.inputs)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Always starts with the category subheader; null filters leave only that subheader.
     */
    private fun toCategoryItems(filters: List<Filter>?): MutableList<FilterItem> = mutableListOf<FilterItem>().apply {
        add(FilterSubHeaderItem(getString(R.string.category)))
        filters?.let { addAll(toFilterUiItems(filters, sortFilter?.categoryIds)) }
    }

    private fun toContentTypeItems(filters: List<Filter>?) = mutableListOf<FilterItem>().apply {
        add(FilterHeaderItem())
        add(FilterSubHeaderItem(getString(R.string.content_type)))
        // Only ids "article" and "video" pass; for example, the ids [article, podcast, video] give
        // two checkbox rows.
        filters
            ?.filter { it.id == "article" || it.id == "video" }
            ?.let { addAll(toFilterUiItems(it, sortFilter?.contentTypeIds)) }
    }

    private fun toFilterUiItems(
        filters: List<Filter>,
        selectedFilterIds: List<String>?
    ): List<FilterItem> {
        // A row is pre-checked when its id is in the saved list; a null saved list leaves all rows
        // unchecked. isLastItem is true only for the final index, for example index 2 of three
        // filters.
        return filters.mapIndexed { i, filter ->
            FilterCheckboxItem(filter,
                selectedFilterIds?.contains(filter.id) == true,
                isLastItem = i == filters.size - 1)
        }
    }
}
