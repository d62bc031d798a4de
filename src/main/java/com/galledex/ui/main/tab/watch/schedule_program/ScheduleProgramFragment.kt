/*
 * Shows a program schedule as a horizontal strip of dates above a vertical list of programs.
 * onCreate asks the view model to fetch data, and setupUi wires both adapters and observes the
 * view model's status, dates and selectedProgrammes. Tapping a date calls viewModel.selectDate.
 * Each selectedProgrammes emission goes through toProgramItems, which adds time-of-day dividers
 * and can mark one on-air item; an ad item is then inserted and the list is submitted with a
 * scroll. Ad views are destroyed before a pull-to-refresh and in releaseUI.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ScheduleBinding
import app.util4.copyAdViewState
import app.util4.createLb1Ad
import app.util4.destroyAdView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Program
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.util.isNowInWindow
import com.galledex.util.smoothScrollToPositionWithOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScheduleProgramFragment : BaseFragment<ScheduleBinding>() {
    private val arg: ScheduleProgramFragmentArgs by navArgs()
    private val viewModel: ScheduleProgramViewModel by viewModels { viewModelFactory }
    private var currentDateSelected: String = ""
    /**
     * Main-thread scope with its own Job, used only for the analytics launches in onResume and
     * onPause.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + Job())
    lateinit var dateAdapter: ScheduleDateAdapter
    private lateinit var adapter: ScheduleProgramAdapter
    /**
     * Besides the reset inside toProgramItems, this flag is also cleared when a date is tapped.
     */
    private var onAirAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate runs once per fragment instance, not each time the view is
        // recreated; observers attached in setupUi pick up the results.
        viewModel.fetchData(arg.landingId, arg.programFile, arg.isFromSectionMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_schedule_program, container, false)
    }

    override fun onResume() {
        super.onResume()
        scope.launch { analyticsManager.trackUserInteraction() }
    }

    override fun onPause() {
        super.onPause()
        scope.launch { analyticsManager.userLeftView() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackPage("/schedule-program", "today", null)
        setupUi()
        // Registers the view model for the view's lifecycle events, so it follows the view rather
        // than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    /**
     * Returns the divider for the first band in showTimes whose range contains the program's start
     * time, or null if no band matches or that band already has a divider. The range check
     * compares strings, which orders zero-padded "HH:mm" values like times: "13:15" falls in
     * "12:00".."17:59", giving index 1 and "Afternoon 12pm - 6pm".
     */
    private fun getDividerItem(
        program: Program,
        trackerAdded: MutableMap<Int, Pair<Int, Boolean>>
    ): Pair<ScheduleProgramItem, Int>? {
        val matches = showTimes.mapIndexed { _, (start, end) ->
            val startTime = program.startTime
            startTime?.isNotEmpty() == true && startTime in start..end
        }

        val index = matches.indexOfFirst { it }
        // A null or empty start time gives index -1; the tracker flag means each band gets only
        // one divider per list, even if its times appear again later.
        if (index == -1 || trackerAdded[index]?.second == true) return null

        // Index -1 has already returned, so else only covers index 3.
        val label = when (index) {
            0 -> "Morning 6am - 12pm"
            1 -> "Afternoon 12pm - 6pm"
            2 -> "Evening 6pm - 12am"
            else -> "Overnight 12am - 6am"
        }

        return DividerScheduleItem(label) to index
    }

    private fun toProgramItems(
        list: List<Program>,
        addedFirstOnAir: Boolean
    ): List<ScheduleProgramItem> {
        // Keyed by band index. Each pair holds the program index where the divider went and
        // whether it was added; only the flag is read here.
        val trackerAdded = mutableMapOf(
            0 to (-1 to false),
            1 to (-1 to false),
            2 to (-1 to false),
            3 to (-1 to false),
        )

        onAirAdded = false
        val finalList = mutableListOf<ScheduleProgramItem>()
        var indexAdded = 0

        list.forEachIndexed { index, program ->
            if (addedFirstOnAir) {
                getDividerItem(program, trackerAdded)?.let { (item, i) ->
                    finalList.add(index + indexAdded, item)
                    trackerAdded[i] = index to true
                    indexAdded++
                }

                // onAirAdded is a fragment field that is reset at the start of each call, so at
                // most one program per list is marked FirstScheduleItem.
                if (isNowInWindow(program.startTime, program.duration) && !onAirAdded) {
                    onAirAdded = true
                    finalList.add(FirstScheduleItem(program, true))
                } else {
                    finalList.add(NormalScheduleItem(program))
                }

            } else {
                getDividerItem(program, trackerAdded)?.let { (item, i) ->
                    finalList.add(index + indexAdded, item)
                    trackerAdded[i] = index to true
                    indexAdded++
                }
                finalList.add(NormalScheduleItem(program))
            }
        }

        return finalList
    }

    private fun releaseAd() {
        // Destroys the ad view of every ad item currently shown; called before a refresh refetches
        // and when the UI is released.
        adapter.currentList.filterIsInstance<ScheduleAdItem>().forEach {
            it.ads.destroyAdView()
        }
    }

    private fun setupUi() {
        // initially an empty list
        dateAdapter = ScheduleDateAdapter(object : ScheduleDateAdapter.OnScheduleDateClick {
            override fun onItemClick(dateItem: DateItem, pos: Int) {
                // Items are changed in place rather than replaced, so the whole adapter is told to
                // rebind. This leaves only the tapped position selected.
                dateAdapter.currentList.forEachIndexed { index, dateItem ->
                    dateItem.isSelected = index == pos
                }
                dateAdapter.notifyDataSetChanged()
                dateAdapter.currentList[pos].run {
                    currentDateSelected = scheduleDate
                    // selectDate leads to a selectedProgrammes emission, which the observer below
                    // turns into list items.
                    viewModel.selectDate(scheduleDate)
                }
                onAirAdded = false
            }
        })

        adapter = ScheduleProgramAdapter()
        binding?.apply {
            topBar.ivBack.setOnClickListener {
                findNavController().navigateUp()
            }

            topBar.ivSetting.setOnClickListener {
                navigationViewModel.requestScreen(PendingAction(RequestCode.RC_SETTINGS))
            }

            topBar.ivSearch.setOnClickListener {
                navigationViewModel.requestScreen(PendingAction(RequestCode.RC_SEARCH))
            }

            topBar.ivInbox.setOnClickListener {
                navigationViewModel.requestScreen(PendingAction(RequestCode.RC_INBOX))
            }

            tvScheduleWatch.setOnClickListener {
                openUrlWithDeeplinkCheck(ME_WATCH)
            }

            swipeRefresh.setOnRefreshListener {
                // Ads are destroyed first because the next list build creates a new ad item.
                releaseAd()
                viewModel.fetchData(arg.landingId, arg.programFile, arg.isFromSectionMenu)
            }

            rvDates.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvDates.adapter = dateAdapter

            rvScheduleProgram.layoutManager = LinearLayoutManager(requireContext())
            rvScheduleProgram.adapter = adapter

            viewModel.status.observe(viewLifecycleOwner) { status ->
                swipeRefresh.isRefreshing = status == Status.LOADING

                if (status == Status.ERROR) {
                    // The retry action refetches with the same navigation arguments as onCreate.
                    showError(
                        null,
                        false,
                        this@ScheduleProgramFragment.binding?.swipeRefresh,
                    ) {
                        viewModel.fetchData(arg.landingId, arg.programFile, arg.isFromSectionMenu)
                    }
                }
            }

            viewModel.dates.observe(viewLifecycleOwner) { list ->
                ivLabelIndicator.visibility =
                    if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                dateAdapter.submitList(list)
            }

            // The flag in the pair is used both to enable on-air marking in toProgramItems and to
            // choose the scroll target.
            viewModel.selectedProgrammes.observe(viewLifecycleOwner) { (list, result) ->
                val newList = toProgramItems(list, result).toMutableList()
                // The ad is added only when there are more than two normal items, and it goes just
                // before the third. Example: [Divider, N1, N2, Divider, N3] puts the ad at index
                // 4, between the second divider and N3.
                newList.filterIsInstance<NormalScheduleItem>()
                    .takeIf { it.size > 2 }
                    ?.let { items ->
                        val indexAtThirdItem = newList.indexOf(items[2])
                        newList.add(
                            indexAtThirdItem,
                            ScheduleAdItem(
                                ads = createLb1Ad("watch_schedule", "landingpage", "na"),
                                label = getString(R.string.msg_advertisement),
                                labelDisplay = true
                            )
                        )
                    }

                // This is computed after the ad is inserted, so the index includes that shift. It
                // is -1 when no program is on air, and that skips the scroll.
                val scrollToPos =
                    if (result) newList.indexOfFirst { it is FirstScheduleItem } else 0

                // copyAdViewState is called from each ad item in the old list to each ad item in
                // the new one, before the old list is replaced.
                adapter.currentList.filterIsInstance<ScheduleAdItem>()
                    .forEach { scheduleAd ->
                        newList.filterIsInstance<ScheduleAdItem>()
                            .forEach { newAd ->
                                scheduleAd.ads.copyAdViewState(newAd.ads)
                            }
                    }

                // The callback runs once the new list is committed. The 100 ms post then scrolls
                // with offset 0, bringing the target item to the top.
                adapter.submitList(newList) {
                    if (scrollToPos != -1) {
                        rvScheduleProgram.postDelayed({
                            rvScheduleProgram.smoothScrollToPositionWithOffset(scrollToPos, 0)
                        }, 100)
                    }
                }
            }
        }
    }

    override fun provideInboxNotificationsRedCircle(): View? {
        return binding?.topBar?.ivInboxRedCircle
    }

    override fun provideInboxIcon(): View? {
        return binding?.topBar?.ivInbox
    }

    override fun createViewBinding(view: View): ScheduleBinding {
        return ScheduleBinding.bind(view)
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        // Both lists are handed to the base class, which releases them together.
        return binding?.run { listOf(rvDates, rvScheduleProgram) }
    }

    override fun releaseUI() {
        releaseAd()
        super.releaseUI()
    }

    companion object {
        private const val ME_WATCH = "https://www.videoportal.example/channel-guide"

        /**
         * Bands are inclusive zero-padded "HH:mm" string ranges, and their order must match the
         * labels by index in getDividerItem.
         */
        val showTimes =
            listOf(
                "06:00" to "11:59",
                "12:00" to "17:59",
                "18:00" to "23:59",
                "00:00" to "05:59"
            )
    }

}
