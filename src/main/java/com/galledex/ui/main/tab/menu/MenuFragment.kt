/*
 * Builds the menu tab: one RecyclerView backed by a ConcatAdapter that holds the category menu
 * list, plus a skeleton shimmer shown while data loads after a brand change. onCreate creates the
 * adapters and their click listeners and sets mainUiViewModel.isBrandChanged, so the first
 * onResume fetches the main menu and then clears the flag. onViewCreated wires the list and
 * registers observers on MenuViewModel LiveData, which fill the adapters only while the selected
 * brand value is 0. A click is dispatched by the item's numeric content type, and for some types
 * by its attribute class string or alias, either to a Navigation direction or to a tab switch
 * through mainUiViewModel.
 */
package com.galledex.ui.main.tab.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SectionMenu
import com.galledex.content.model.Topic
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.main.Page
import com.galledex.ui.main.tab.BaseTabFragment
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel
import com.galledex.util.addLastItemSpacing
import com.galledex.util.smoothScrollToPositionWithOffset
import app.util4.createScrollToTopObserver
import app.util4.getDimensionPx
import app.util4.getLogoDrawable
import app.util4.isTablet
import app.ui.binding.TrendingBinding
import shimmer.ShimmerFactory
import shimmer.SkeletonScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MenuFragment : BaseTabFragment<TrendingBinding>() {

    private val viewModel: MenuViewModel by viewModels { viewModelFactory }
    private val interestDataViewModel: InterestDataViewModel by activityViewModels { viewModelFactory }

    /**
     * Vertical scroll offset saved in onPause and replayed in onResume; it becomes -1 when the
     * binding is null at pause time.
     */
    var scrolled = 0
    private var radioPlayerId: String? = null
    /**
     * In the shown code, only categoryMenuAdapter is added here (in onCreate), so adapters[0] in
     * the topicUpdated observer refers to it.
     */
    private val menuAdapter = ConcatAdapter()
    private lateinit var menuTrendingAdapter: MenuTrendingAdapter
    private lateinit var categoryMenuAdapter: CategoryMenuAdapter
    private lateinit var unselectedBrandAdapter: UnselectedBrandAdapter
    private var skeletonScreenMenu: SkeletonScreen? = null
    /**
     * Replaced by the mainMenu observer and mutated by the topicUpdated observer, both inside
     * synchronized blocks; its first entry is expected to be the My Feed item built in the
     * mainMenu observer.
     */
    private var menuItemList: MutableList<MenuItem> = mutableListOf()

    /**
     * Shared by pull to refresh, the error retry and onResume, and always requests the main menu
     * with argument 0.
     */
    private fun fetchMenuData() {
        viewModel.fetchMainMenu(0)
    }

    override fun createViewBinding(v: View): TrendingBinding = TrendingBinding.bind(v)

    override fun mainTopBarBinding() = binding?.toolbar

    /**
     * Observers are registered before the list is set up. The shimmer appears only when
     * isBrandChanged is still true, which onCreate guarantees on first creation because onResume
     * runs later and clears it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMainObservers()
        binding?.apply {
            setUpRefresh()

            val linearLayoutManager = LinearLayoutManager(requireContext())
            // The scroll-to-top observer needs the same layout manager that is assigned to the
            // RecyclerView on the next line.
            menuAdapter.createScrollToTopObserver(linearLayoutManager)
            rvTrendingTopics.layoutManager = linearLayoutManager
            rvTrendingTopics.adapter = menuAdapter
            rvTrendingTopics.addLastItemSpacing(requireContext().getDimensionPx(R.dimen.space_xxlarge), false)
        }
        if (mainUiViewModel.isBrandChanged) {
            skeletonScreenMenu = ShimmerFactory.builderForView(binding?.menuLoadingContainer)
                .load(R.layout.loading_skeleton_default_view)
                .shimmer(true)
                .color(R.color.colorSkeletonShimmer)
                .duration(900)
                .show()
        }
    }

    /**
     * Dropping the reference turns later hideSkeletonView calls into no-ops once the UI is
     * released.
     */
    override fun releaseUI() {
        super.releaseUI()
        skeletonScreenMenu = null
    }

    private fun setMainObservers() {
        // All observers use viewLifecycleOwner, so they are removed with the view and registered
        // again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            navigationViewModel.topicUpdated.observe(viewLifecycleOwner) {
                // Signed-out users never get the red dot refreshed.
                if (isAuthenticated.not()) return@observe
                // Only a NormalMenuItem in first position gets its red dot set from isNewArticle,
                // and only row 0 of the first child adapter is redrawn.
                synchronized(menuItemList) {
                    (menuItemList.firstOrNull() as? NormalMenuItem)?.showRedDot =
                        navigationViewModel.isNewArticle()
                    menuAdapter.adapters[0].notifyItemChanged(0)
                }
            }
            interestDataViewModel.savePreferenceListener.observe(
                viewLifecycleOwner,
                EventObserver {
                    // A save preference event carrying false opens My Feed; true does nothing
                    // here.
                    if (!it) {
                        openMyFeed()
                    }
                }
            )
            // Menu data is ignored unless the selected brand value is 0, so other brands keep
            // whatever list is already shown.
            viewModel.mainMenu.observe(viewLifecycleOwner) { list ->
                if (mainUiViewModel.selectedBrandValue == 0) {
                    synchronized(menuItemList) {
                        // Arguments are positional; the 17 passed here is also the content type
                        // that onMenuItemClick routes to openMyFeed, and the red dot starts from
                        // isNewArticle.
                        val myFeedMenuItem = NormalMenuItem(
                            "id",
                            getString(R.string.my_feed),
                            17,
                            "",
                            emptyList(),
                            "myfeed",
                            emptyList(),
                            false,
                            navigationViewModel.isNewArticle()
                        )
                        // Dividers are requested only on tablets; the My Feed item is passed to
                        // toMenuUiItems together with the fetched list.
                        this@MenuFragment.menuItemList = list.toMenuUiItems(
                            level = 0,
                            showDivider = requireContext().isTablet(),
                            myFeedItem = myFeedMenuItem
                        ).toMutableList()
                        // The whole menu is wrapped in a single CategoryMenuItem, so the category
                        // adapter holds one row that carries every entry.
                        categoryMenuAdapter.submitList(listOf(CategoryMenuAdapter.CategoryMenuItem(this@MenuFragment.menuItemList)))
                        categoryMenuAdapter.submitList(listOf(CategoryMenuAdapter.CategoryMenuItem(this@MenuFragment.menuItemList)))
                    }
                }
            }
            // Trending topics likewise become one grid row, and their arrival also ends the
            // skeleton, under the same brand 0 condition.
            viewModel.trendingTopics.observe(viewLifecycleOwner) { topics ->
                if (mainUiViewModel.selectedBrandValue == 0) {
                    menuTrendingAdapter.submitList(listOf(MenuTrendingAdapter.TrendingTopicsGridItem(topics)))
                    hideSkeletonView()
                }
            }
            // The swipe refresh spinner shows only while the status is LOADING; of all statuses,
            // only SUCCESS also hides the skeleton.
            viewModel.status.observe(viewLifecycleOwner) { status ->
                binding?.swipeRefreshLayoutMenu?.isRefreshing = status == Status.LOADING
                when (status) {
                    Status.SUCCESS -> {
                        hideSkeletonView()
                    }
                    else -> {}
                }
            }
            // Errors hide the skeleton and show a message in errorContainer whose retry fetches
            // the main menu again.
            viewModel.error.observe(viewLifecycleOwner) {
                hideSkeletonView()
                showError(it, false, binding?.errorContainer) {
                    fetchMenuData()
                }
            }
        }
    }

    private fun hideSkeletonView() {
        skeletonScreenMenu?.hide()
    }

    private fun setUpRefresh() {
        binding?.swipeRefreshLayoutMenu?.setOnRefreshListener {
            fetchMenuData()
        }
    }

    /**
     * Only the menu RecyclerView is handed to the base class for release, and none when the
     * binding is gone.
     */
    override fun recyclerViewsToRelease() = binding?.let { listOf(it.rvTrendingTopics) }

    /**
     * Adapters are built here rather than in onViewCreated, so they outlive view recreation; these
     * coroutines use the fragment's lifecycleScope, not the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            viewModel.loadProgramData.collect {
            }
        }

        lifecycleScope.launchWhenStarted {
            if (mainUiViewModel.selectedBrandValue == 0) {
                // first() suspends until the flow emits once and then ends the coroutine; the
                // brand check is read only once, when the coroutine first starts.
                viewModel.fetchTodayBrandFlow.first()
            }
        }

        // fetchMenuError is collected only if brand 0 was selected when this coroutine started,
        // and its retry calls fetchData(0) instead of fetchMainMenu.
        lifecycleScope.launchWhenStarted {
            if (mainUiViewModel.selectedBrandValue == 0) {
                viewModel.fetchMenuError.collect {
                    hideSkeletonView()
                    showError(it, false, binding?.errorContainer) {
                        viewModel.fetchData(0)
                    }
                }
            }
        }

        menuTrendingAdapter = MenuTrendingAdapter(
            object :
                MenuTrendingAdapter.OnItemClickListener {
                override fun onTrendingTopicClick(trendingTopic: Topic) {
                    // A topic with no landing page opens topic landing with trending fetch turned
                    // off; otherwise its landingPage value is used as a section id with an empty
                    // title.
                    if (trendingTopic.landingPage.isNullOrEmpty()) {
                        findNavController().navigate(
                            MenuFragmentDirections.openTopicLanding(
                                trendingTopic.id,
                                false,
                                false,
                                false
                            ).setNeedToFetchTrending(false)
                        )
                    } else {
                        val sectionMenu =
                            SectionMenu(id = trendingTopic.landingPage, title = "")
                        findNavController().navigate(MenuFragmentDirections.openSectionLanding(sectionMenu))
                    }
                }
            }
        )

        categoryMenuAdapter = CategoryMenuAdapter(
            object : CategoryMenuAdapter.OnItemClickListener {
                // Types 1, 2, 3, 4 and 5 act only while getBrandSingle returns 0; types 9, 16, 17,
                // 11 and 12 act for any brand; type 6 is ignored; and any other type just shows
                // the item title in a toast.
                override fun onMenuItemClick(menuItem: BaseMenuItem) {
                    val selectedBrand = mainUiViewModel.getBrandSingle()
                    when (menuItem.contentType) {
                        9 -> handleAttributesClass(menuItem)
                        1 -> {
                            if (selectedBrand == 0) {
                                // Items pointing at the home, discover or watch landing switch tabs instead
                                viewLifecycleOwner.lifecycleScope.launch {
                                    // getAppInfo suspends, so this branch runs in the view's scope
                                    // and is cancelled if the view is destroyed first.
                                    val appInfo = viewModel.getAppInfo()
                                    // Branches are tried in order, so if an id equals both landing
                                    // ids, the discover tab wins; an id matching neither falls
                                    // back to handleAttributesClass.
                                    when (menuItem.id) {
                                        "-2147483648" -> mainUiViewModel.navigate(Page.HOME)
                                        appInfo.discoverLandingId -> mainUiViewModel.navigate(Page.MINUTE)
                                        appInfo.watchLandingId -> mainUiViewModel.navigate(Page.LATEST_NEWS)
                                        else -> handleAttributesClass(menuItem)
                                    }
                                }
                            }
                        }
                        2 -> {
                            if (selectedBrand == 0)
                                findNavController().navigate(
                                    MenuFragmentDirections.openTopicLanding(
                                        menuItem.id,
                                        false,
                                        false,
                                        false
                                    )
                                )
                        }
                        3 -> {
                            if (selectedBrand ==
                                0
                            ) {
                                findNavController().navigate(
                                    MenuFragmentDirections.openArticleDetails(menuItem.id)
                                )
                            }
                        }
                        5 -> {
                            if (selectedBrand == 0)
                                findNavController().navigate(
                                    MenuFragmentDirections.openVideoDetails(menuItem.id)
                                )
                        }
                        4 -> {
                            if (selectedBrand == 0) {
                                openAuthorScreen(
                                    menuItem.id,
                                    "www.newsportal.example"
                                )
                            } }
                        17 -> openMyFeed()
                        // URLs are opened through the deep link check, so in-app links can be
                        // routed internally.
                        16 -> openUrlWithDeeplinkCheck(menuItem.url)
                        11 -> findNavController().navigate(
                            MenuFragmentDirections.openVodListing()
                        )
                        12 -> findNavController().navigate(
                            MenuFragmentDirections.openVodAllVideo()
                        )
                        6 -> Unit
                        else -> Toast.makeText(requireContext(), menuItem.title, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )

        unselectedBrandAdapter = UnselectedBrandAdapter(
            object : UnselectedBrandAdapter.OnItemClickListener {
                // Choosing a brand only updates mainUiViewModel; this listener does not refetch
                // the menu.
                override fun onBrandClick(brandValue: Int) {
                    mainUiViewModel.setBrand(brandValue)
                }
            }
        )
        menuAdapter.addAdapter(categoryMenuAdapter)
        // Setting the flag makes the next onViewCreated show the shimmer and the next onResume
        // fetch the menu.
        mainUiViewModel.isBrandChanged = true
    }

    /**
     * Inflates fragment_menu, which createViewBinding then binds as TrendingBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_menu, container, false)

    override fun onPause() {
        super.onPause()
        scrolled = binding?.rvTrendingTopics?.computeVerticalScrollOffset() ?: -1
    }

    /**
     * The order matters: the brand UI is set first, the menu is fetched once per brand change, and
     * then the saved scroll position is restored. A pending My Feed request is handled last.
     */
    override fun onResume() {
        super.onResume()
        setBrandUI()
        setUpRefresh()
        if (mainUiViewModel.isBrandChanged) {
            fetchMenuData()
            mainUiViewModel.isBrandChanged = false
        }
        binding?.apply {
            // Scrolls back to position 0 using the offset saved in onPause, which is -1 if the
            // binding was missing then.
            rvTrendingTopics?.smoothScrollToPositionWithOffset(0, scrolled)
        }
        trackMenu()

        if (mainUiViewModel.openMyFeed) {
            openMyFeed()
        }

        // The flag is cleared on every resume, so a My Feed request is acted on at most once.
        mainUiViewModel.openMyFeed = false
    }

    private fun openMyFeed() {
        // The bottom tooltip is told to close before leaving for My Feed.
        navigationViewModel.callBackCloseBottomToolTip(true)
        findNavController().navigate(MenuFragmentDirections.openMyFeed())
    }

    /**
     * Joins attributesClass with underscores, so a list of section and watch-landing-page becomes
     * section_watch-landing-page and matches the watch check below. A null or empty list falls
     * back to the alias, and an unknown alias opens a section landing.
     */
    private fun handleAttributesClass(item: BaseMenuItem) {
        val type =
            item.attributesClass?.joinToString(separator = "_")
        if (type.isNullOrEmpty()) {
            when (item.alias) {
                "home" -> {
                    mainUiViewModel.navigate(Page.HOME).also {
                        // The home reset flag is set right after the tab switch has been
                        // requested.
                        mainUiViewModel.resetHomePage = true
                    }
                }
                "watch" -> findNavController().navigate(
                    MenuFragmentDirections.openWatchLanding(item.id)
                )
                "minute" -> {
                    mainUiViewModel.navigate(Page.MINUTE)
                }
                else -> {
                    openSectionLanding(item = item)
                }
            }
            return
        }
        when {
            type.contains("discover-landing-page") -> {
                findNavController().navigate(MenuFragmentDirections.openDiscoverLanding(item.id))
            }
            type.contains("minute") -> {
                mainUiViewModel.navigate(Page.MINUTE)
            }
            type.contains("watch-landing-page") -> {
                findNavController().navigate(MenuFragmentDirections.openWatchLanding(item.id))
            }
            type.contains("top-stories") -> {
                mainUiViewModel.navigate(Page.HOME).also {
                    mainUiViewModel.resetHomePage = true
                }
            }
            // Schedule program gets the item id and a fixed data path, and is marked as opened
            // from the section menu.
            type.contains("tv-schedule") -> findNavController().navigate(
                MenuFragmentDirections.openScheduleProgram(
                    item.id, "/static/cnai.json"
                ).apply {
                    isFromSectionMenu = true
                }
            )
            else -> {
                openSectionLanding(item = item)
            }
        }
    }

    /**
     * Section landing uses the item's own id and title, unlike the trending path, which passes an
     * empty title.
     */
    private fun openSectionLanding(item: BaseMenuItem) {
        val sectionMenu =
            SectionMenu(id = item.id, title = item.title)
        findNavController().navigate(MenuFragmentDirections.openSectionLanding(sectionMenu))
    }

    private fun setBrandUI() {
        val selectedBrand = mainUiViewModel.selectedBrandValue
        // The toolbar logo follows the selected brand, and the brand list is wrapped twice before
        // it is submitted.
        binding?.toolbar?.ivLogo?.setImageDrawable(context?.getLogoDrawable(selectedBrand))
        unselectedBrandAdapter.submitList(listOf(listOf(getBrandList(selectedBrand))))
    }

    /**
     * Stores the id of the first BaseMenuItem whose joined attribute classes contain
     * listen-landing-page and stops there; if none matches, radioPlayerId is left unchanged.
     */
    private fun filterRadioMenu(list: List<MenuItem>) {
        for (item in list) {
            if (item is BaseMenuItem) {
                val type =
                    item.attributesClass?.joinToString(separator = "_") ?: ""
                if (type.contains("listen-landing-page")) {
                    radioPlayerId = item.id
                    break
                }
            }
        }
    }

    /**
     * Returns every brand except the selected one: a selected value of 0 gives an empty list, and
     * any other value gives a list holding only 0.
     */
    private fun getBrandList(selectedBrand: Int): List<Int> {
        return listOf(0).filter {
            it != selectedBrand
        }
    }
}
