/*
 * Shows a filter sheet for My Feed that lists content-type facet checkboxes followed by
 * subscription-category checkboxes in one RecyclerView. The view model supplies the facet lists,
 * subscription categories, loading and error state, and a segment list that decides whether Apply
 * is enabled. Checkbox and expand changes update the shared `sortFilter` in place and then rebuild
 * the adapter lists from it. On phones the choice is returned through the navigation pending
 * action when Apply is pressed. On tablets every change is pushed at once to the parent
 * `FollowingFragment`.
 */
package com.galledex.ui.main.tab.my_feed.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.galledex.ui.main.sort_filter.FilterCheckboxItem
import com.galledex.ui.main.sort_filter.FilterHeaderItem
import com.galledex.ui.main.sort_filter.FilterItem
import com.galledex.ui.main.sort_filter.FilterSubHeaderMyFeedItem
import com.galledex.ui.main.sort_filter.FilterVH
import com.galledex.ui.main.sort_filter.algolia.AlgoliaFilter
import com.galledex.ui.main.sort_filter.algolia.AlgoliaFilterAdapter
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.galledex.ui.main.sort_filter.algolia.SubscribeFilter
import com.galledex.ui.main.tab.my_feed.following.FollowingFragment
import app.ui.binding.FilterSheetBinding
import app.util4.isTablet

class MyFeedFilterFragment : BaseFragment<FilterSheetBinding>() {

    private lateinit var filterAdapter: AlgoliaFilterAdapter
    private lateinit var subscribeAdapter: SubscribeFilterAdapter

    /**
     * Working selection, changed in place by the listeners and returned or pushed as the result.
     */
    private var sortFilter: AlgoliaSortFilter? = null
    /**
     * Latest subscription categories from the view model; their `isExpand` flags are toggled here
     * directly.
     */
    private var subscribeFilter: List<SubscribeFilter>? = null
    private val args by navArgs<MyFeedFilterFragmentArgs>()
    /**
     * One-shot flag set by `clearFilter` and reset by the next `segmentFilterList` emission.
     */
    private var isFromClearAllBtn = false
    /**
     * True when the last merged or applied `sortFilter` reported sorting or filtering. It changes
     * how clearing updates the Apply button.
     */
    private var preSelectedFilter = false

    internal val viewModel by viewModels<MyFeedFilterViewModel> { viewModelFactory }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.let { listOf(it.rvSortFilters) }
    }

    override fun createViewBinding(view: View): FilterSheetBinding {
        return FilterSheetBinding.bind(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_myfeed_filter, container, false)
    }

    /**
     * Refetches on every resume, so filters reload each time the sheet comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchFilter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lookup order is the `newInstance` argument, then a value kept from an earlier view of
        // this instance, then the pending action's "DATA", then an empty `AlgoliaSortFilter`.
        sortFilter = arguments?.getParcelable(SORTFILTER_INPUT) ?: sortFilter
        if (sortFilter == null) {
            sortFilter = args.pendingAction.data?.getParcelable("DATA") ?: AlgoliaSortFilter()
        }

        setupUI()
        handleObserver()
    }

    private fun handleObserver() {
        viewModel.error.observe(viewLifecycleOwner) {
            showError(it, true, null) {
                viewModel.fetchFilter()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding?.swipeRefreshLayout?.isRefreshing = it
        }

        // Merges the earlier selection into the fresh filters first, then rebuilds the rows from
        // the merged `sortFilter`.
        viewModel.filters.observe(viewLifecycleOwner) { list ->
            updateAlgoliaFilterList(list)
            updateAlgoliaFilterList()
        }

        viewModel.userInfo.observe(viewLifecycleOwner) { list ->
            updateSubscribeFilterList(list)
            updateSubscribeFilterList()
            // Waits 200 ms after the subscription rows are submitted, then jumps back to the top
            // of the combined list.
            binding?.rvSortFilters?.postDelayed({
                binding?.rvSortFilters?.scrollToPosition(0)
            }, 200)
        }
        // After Clear All on an already applied filter, Apply stays enabled so the empty state can
        // be applied. Otherwise Apply is enabled only while segment items exist.
        viewModel.segmentFilterList.observe(viewLifecycleOwner) {
            if (isFromClearAllBtn && preSelectedFilter) {
                stateMapper(binding?.btApply, true)
            } else {
                stateMapper(binding?.btApply, !it.isNullOrEmpty())
            }
            isFromClearAllBtn = false
        }
    }

    private fun setupUI() {
        filterAdapter = AlgoliaFilterAdapter(object : FilterVH.OnFilterItemClickListener {
            override fun onCheckedChange(item: Filter, checed: Boolean) {
                // Finds the stored filter whose attribute matches the item. Checking appends the
                // id and removes duplicates through a set, so checking "video" twice keeps one
                // "video". Unchecking removes it.
                val filterAttribute = sortFilter?.filters?.firstOrNull { it.attribute == item.algoliaAttribute }
                filterAttribute?.let {
                    if (checed) {
                        it.selectedFacets = it.selectedFacets + item.id
                        it.selectedFacets = it.selectedFacets.toSet().toMutableList()
                    } else {
                        it.selectedFacets = it.selectedFacets - item.id
                    }
                }
                // Runs for both check and uncheck, and that segment update drives the Apply button
                // state.
                viewModel.addSegmentFilterItem(item.id)
                // Tablets have no Apply button, so each change is applied immediately.
                if (requireContext().isTablet()) {
                    applyFilter()
                }
            }

            override fun onClearAll() {
                clearFilter()
            }

            override fun onToggleExpandOrCollapse(filterTitleorID: String) {
                val filterAttribute = sortFilter?.filters?.firstOrNull { it.attribute == filterTitleorID }
                filterAttribute?.let {
                    it.isExpand = it.isExpand.not()     // flip flop
                    updateAlgoliaFilterList()
                }
            }
        })

        subscribeAdapter = SubscribeFilterAdapter(object : FilterVH.OnFilterItemClickListener {
            override fun onCheckedChange(item: Filter, checed: Boolean) {
                // Works on a copy of the selected subscription uuids and writes it back whole.
                // When no matching category or uuid is found, the copy is stored unchanged.
                var updatedList = sortFilter?.subscribeFilter?.toMutableList() ?: mutableListOf()

                val algoliaAttribute = subscribeFilter?.firstOrNull { it.categoryName == item.algoliaAttribute }
                val newSeletedFilter = algoliaAttribute?.subscriptionList?.firstOrNull { it.uuid == item.id }

                newSeletedFilter?.let {
                    if (checed) {
                        updatedList.add(it.uuid!!)
                        updatedList = updatedList.toSet().toMutableList()
                    } else {
                        updatedList.remove(it.uuid!!)
                    }
                }

                sortFilter?.subscribeFilter = updatedList
                viewModel.addSegmentFilterItem(item.id)
                if (requireContext().isTablet()) {
                    applyFilter()
                }
            }

            override fun onClearAll() {
                // nothing
            }

            override fun onToggleExpandOrCollapse(filterTitleorID: String) {
                val algoliaAttribute = subscribeFilter?.firstOrNull { it.categoryName == filterTitleorID }
                algoliaAttribute?.let {
                    it.isExpand = it.isExpand.not()     // flip flop
                    updateSubscribeFilterList()
                }
            }
        })

        // Facet sections are shown first and subscription sections below them in the same list.
        val adapter = ConcatAdapter()

        adapter.addAdapter(filterAdapter)
        adapter.addAdapter(subscribeAdapter)

        binding?.let {
            // Closing drops pending segment items and leaves without setting a result.
            it.btClose.setOnClickListener {
                clearSegmentFilterData()
                navigationBackPopStack()
            }
            // Apply starts disabled until a checkbox change makes the segment list non-empty.
            stateMapper(it.btApply, false)
            it.btApply.setOnClickListener {
                analyticsManager.trackAction(getFilterItemsString())
                applyFilter()
            }

            with(it.rvSortFilters) {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }
            it.swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchFilter()
            }

            // On tablets these controls are hidden because changes are applied as they happen.
            it.btClose.visibility = if (requireContext().isTablet()) View.GONE else View.VISIBLE
            it.btApply.visibility = if (requireContext().isTablet()) View.GONE else View.VISIBLE
            it.toolbarTitle.visibility = if (requireContext().isTablet()) View.GONE else View.VISIBLE
            it.tvClearBtn.visibility = if (requireContext().isTablet()) View.GONE else View.VISIBLE
            it.tvClearBtn.setOnClickListener {
                clearFilter()
            }
        }
    }

    private fun stateMapper(applyButton: Button?, isEnable: Boolean) {
        applyButton?.isEnabled = isEnable
    }

    /**
     * Empties every facet selection and subscription selection and expands every section, so all
     * options are visible after clearing.
     */
    private fun clearFilter() {
        isFromClearAllBtn = true
        sortFilter?.filters?.forEach { list ->
            list.selectedFacets = emptyList()
            list.isExpand = true
        }
        filterAdapter.onClear()

        sortFilter?.subscribeFilter = listOf()
        subscribeFilter?.let {
            it.forEach { algoliaAttribute ->
                algoliaAttribute.isExpand = true
            }
        }
        subscribeAdapter.onClear()

        // With an applied filter the segment list is cleared at once. Otherwise the clear is
        // posted to the main looper 800 ms later, and `isFromClearAllBtn` stays set until the next
        // segment emission.
        if (preSelectedFilter) {
            viewModel.clearSegmentFilterItem()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                viewModel.clearSegmentFilterItem()
            }, 800)
        }

        if (requireContext().isTablet()) {
            applyFilter()
        }
    }

    /**
     * On phones the result is sent back as a bundle under "RESULT" with `RESULT_OK`, and then the
     * sheet is popped. On tablets the parent `FollowingFragment` is refreshed directly.
     */
    private fun applyFilter() {
        if (requireContext().isTablet().not()) {
            args.pendingAction.result = bundleOf(
                "RESULT" to sortFilter
            )
            args.pendingAction.resultCode = ResultCode.RESULT_OK
            navigationViewModel.onFragmentResult(args.pendingAction)

            findNavController().popBackStack()
        } else {
            val following = (parentFragment as FollowingFragment?)
            sortFilter?.let { sortFilter ->
                following?.refreshResult(sortFilter)
            }
        }
        // Records whether the applied state filters anything, which changes the next Clear All
        // behaviour.
        preSelectedFilter = (sortFilter?.isSortingOrFiltering() == true)
        clearSegmentFilterData()
    }

    private fun clearSegmentFilterData() {
        viewModel.clearSegmentFilterItem()
    }

    /**
     * Keeps earlier choices across a refetch. If the stored "type" filter had [video, audio]
     * selected and the new facets are [article, video], the new filter gets "video" appended. Then
     * `sortFilter.filters` is replaced by the new list.
     */
    private fun updateAlgoliaFilterList(processedList: List<AlgoliaFilter>) {
        processedList.forEach {
            val filter = sortFilter?.filters?.firstOrNull { stored ->
                stored.attribute == it.attribute
            }
            filter?.let { algoliaFilter ->
                it.facets.forEach { facet ->
                    if (algoliaFilter.selectedFacets.contains(facet)) {
                        it.selectedFacets = it.selectedFacets + facet
                    }
                }
            }
        }
        sortFilter?.filters = processedList
        preSelectedFilter = (sortFilter?.isSortingOrFiltering() == true)
    }

    private fun updateSubscribeFilterList(list: List<SubscribeFilter>) {
        subscribeFilter = list
    }

    /**
     * Rebuilds the subscription rows from `subscribeFilter` and the uuids selected in
     * `sortFilter`.
     */
    private fun updateSubscribeFilterList() {
        val newItems = generateSubscriptionItems(subscribeFilter)
        subscribeAdapter.submitList(newItems.toMutableList())
    }

    private fun updateAlgoliaFilterList() {
        val newItems = generateItems(sortFilter?.filters)
        filterAdapter.submitList(newItems)
    }

    /**
     * Null or empty input gives no rows. Tablets get a header row first, and only the filter whose
     * attribute is "type" is shown. Filters with other attributes stay in `sortFilter` without
     * rows.
     */
    private fun generateItems(filters: List<AlgoliaFilter>?): List<FilterItem> {
        filters?.let {
            if (filters.isEmpty()) {
                return emptyList()
            }
        } ?: return emptyList()
        val items = mutableListOf<FilterItem>()

        if (requireContext().isTablet()) {
            items.add(FilterHeaderItem())
        }

        filters.forEach {
            if (it.attribute == "type") {
                items.add(FilterSubHeaderMyFeedItem(it.attribute, it.isExpand))
                if (it.isExpand) {
                    // Each facet string serves as both id and title. The last flag marks the final
                    // row, so facets [a, b, c] give false, false, true.
                    val list = it.facets.mapIndexed { index, s ->
                        val item = Filter(s, s, it.attribute)
                        return@mapIndexed FilterCheckboxItem(item, it.selectedFacets.contains(s), index == it.facets.size - 1)
                    }

                    items.addAll(list)
                }
            }
        }

        return items
    }

    /**
     * Null or empty input gives no rows. Every category gets a header, but only expanded ones list
     * their subscriptions.
     */
    private fun generateSubscriptionItems(subscribeFilter: List<SubscribeFilter>?): List<FilterItem> {
        subscribeFilter?.let {
            if (subscribeFilter.isEmpty()) {
                return emptyList()
            }
        } ?: return emptyList()
        val items = mutableListOf<FilterItem>()

        subscribeFilter.forEach { category ->

            items.add(FilterSubHeaderMyFeedItem(category.categoryName, category.isExpand))

            if (category.isExpand) {
                val list = category.subscriptionList.mapIndexed { index, subscription ->
                    val id = subscription.uuid!!
                    val title = subscription.name!!

                    val item = Filter(id, title, category.categoryName, subscription.type)
                    val sub = sortFilter?.subscribeFilter ?: emptyList()
                    // A row is checked when its uuid is in `sortFilter.subscribeFilter`, and the
                    // last flag marks the category's final row.
                    return@mapIndexed FilterCheckboxItem(item, sub.contains(id), index == category.subscriptionList.size - 1)
                }

                items.addAll(list)
            }
        }

        return items
    }

    /**
     * Builds the analytics label sent when Apply is pressed. An example is "Filter My Feed :
     * <content type> - Video , Podcast | Sports - Name1 , Name2".
     */
    private fun getFilterItemsString(): String {
        val stringBuffer = StringBuilder()
        sortFilter?.let { filter ->
            filter.filters?.forEach {
                var key = ""
                if (it.attribute == "type") {
                    key = "${getString(R.string.content_type)} - "
                }
                if (key.isNotEmpty()) {
                    // Repeated facets appear once. "audio" in any case becomes "Podcast", and
                    // other facets get an upper-case first letter, so "video" becomes "Video".
                    val value = it.selectedFacets.distinct().joinToString(" , ") { facet ->
                        if (facet.equals("audio", ignoreCase = true)) {
                            "Podcast"
                        } else {
                            facet.replaceFirstChar { first -> first.uppercase() }
                        }
                    }

                    if (value.isNotBlank()) {
                        stringBuffer.append(key).append(value)
                    }
                }
            }
        }
        val subscribeFilter = sortFilter?.subscribeFilter ?: emptyList()
        this.subscribeFilter?.forEach { category ->

            val key = category.categoryName

            // Lists the names of the subscriptions in each category whose uuid is selected, in
            // category order. A category with no selection adds nothing.
            val selectedItem = category.subscriptionList.filter { subscription ->
                subscribeFilter.contains(subscription.uuid)
            }.map { subscription ->
                subscription.name
            }

            if (selectedItem.isNotEmpty()) {
                // " | " is added only when something was already written, so the label never
                // begins with a separator.
                if (stringBuffer.isNotEmpty()) {
                    stringBuffer.append(" | ")
                }
                stringBuffer.append("$key - ")
                stringBuffer.append(selectedItem.joinToString(" , "))
            }
        }

        return "Filter My Feed : $stringBuffer"
    }

    companion object {
        private const val SORTFILTER_INPUT = "sort_filter_inputs"
        /**
         * Puts the filter under `SORTFILTER_INPUT`, which `onViewCreated` reads before any other
         * source.
         */
        fun newInstance(sortFilter: AlgoliaSortFilter) = MyFeedFilterFragment().apply {
            arguments = bundleOf(
                SORTFILTER_INPUT to sortFilter
            )
        }
    }
}
