/*
 * Runs the home landing screen: a ViewPager of section pages built from menus in an
 * activity-scoped view model, a tab strip, a back-to-top button tied to the shown page's list, and
 * navigation to article, video, topic, program and minute screens. setupUi builds the adapter and
 * page listener and observes menus and refresh status. Every page selection goes through
 * loadBackToTopUi, which records the shown child fragment and position and passes the menu id to
 * the shared view model. viewPagerPosition stays -1 until a page is selected, and onResume
 * restores it or forces page 0 on a reset request.
 */
package com.galledex.ui.main.tab.home

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ui.binding.HomeBinding
import app.ui.binding.ToolbarBinding2
import app.logging.AppLogger
import coachmark.CoachMarkHelper
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Menu
import com.galledex.content.model.Story
import com.galledex.content.model.Topic
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.HomeDataViewModel
import com.galledex.ui.main.tab.BaseLandingFragment
import com.galledex.ui.main.tab.PrimaryFeaturedStoryVH
import com.galledex.util.hideOnScrollWithLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeFragment : BaseLandingFragment<HomeBinding>() {

    private lateinit var homePagerAdapter: HomePagerAdapter

    private val homeViewModel: HomeViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the activity, so the menu list and the current pager position are shared with
     * whatever else uses this view model in the same activity.
     */
    private val homeDataViewModel: HomeDataViewModel by activityViewModels { viewModelFactory }

    /**
     * Set only by setCurrentlyShownFlagToFragment, and only when the page is a BaseFragment;
     * getScrollToTopView reads it.
     */
    private var currentFragment: BaseFragment<*>? = null

    private var isAnalyticsFire: Boolean = false

    private var uuidValue: String? = null

    // -1 means no page has been selected yet
    private var viewPagerPosition: Int = -1
    private var homeUrl = ""


    /**
     * This fragment hands the base class no RecyclerViews of its own; its lists live in the child
     * pages.
     */
    override fun componentsRecyclerView(): ViewGroup? = null
    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycleScope rather than the view's, so collection keeps
        // running across view recreation until the fragment is destroyed.
        lifecycleScope.launch {
            homeViewModel.fetchFlow.collect()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeUrl = ""
        setupUi()
        // Both view models are lifecycle observers and follow the view lifecycle, not the
        // fragment's.
        viewLifecycleOwner.lifecycle.addObserver(homeDataViewModel)
        viewLifecycleOwner.lifecycle.addObserver(homeViewModel)
    }

    /**
     * Replaces the adapter's menus. A known position is re-selected with animation. Otherwise the
     * first non-empty list triggers a selection of page 0 after 200 ms by calling the listener
     * directly.
     */
    private fun bindSectionMenus(it: List<Menu>, pageChangeListener: ViewPager.OnPageChangeListener) {
        binding?.apply {
            homePagerAdapter.setMenu(it)
            if (viewPagerPosition != -1) {
                homeViewPager.setCurrentItem(viewPagerPosition, true)
            } else if (homePagerAdapter.menus.isNotEmpty()) {
                homeViewPager.postDelayed({
                    pageChangeListener.onPageSelected(0)
                }, 200)
            }
        }
    }

    private fun bindLoadingState(
        it: Status) {

    }

    override fun onResume() {
        super.onResume()
        if (isAnalyticsFire) {
            trackScreen(homeUrl, uuidValue)
        }
        // A reset request overrides any saved position with the first tab. The flag is cleared at
        // the end of this method, so it applies only once.
        if (mainUiViewModel.resetHomePage) {
            viewPagerPosition = 0
        }
        // Restores the last selected page without animation. With -1 the pager is left alone, and
        // the loadBackToTopUi call below returns at once.
        if (viewPagerPosition != -1) {
            binding?.apply {
                homeViewPager.setCurrentItem(viewPagerPosition, false)
            }
        }
        loadBackToTopUi(viewPagerPosition)
        mainUiViewModel.resetHomePage = false
    }

    /**
     * Nothing is reported when url is null or the parsed result is null. An empty parsed result is
     * reported as "/".
     */
    private fun trackScreen(url: String?, uuid: String? = null) {
        val urlScreen = url?.let { analyticsParseURL(it, "today") }
        urlScreen?.let {
            if (it.isNotEmpty()) {
                analyticsManager.trackPage(it, "today", uuid)
            } else {
                analyticsManager.trackPage("/", "today", uuid)
            }
        }
    }

    override fun onCountdownAttached(viewHolder: PrimaryFeaturedStoryVH, countDownTimer: CountDownTimer) {

    }

    override fun onCountdownEnded() {

    }

    /**
     * Called from onViewCreated and onConfigurationChanged. Each call installs a new adapter with
     * an empty list. Pages come back when sectionMenus delivers its latest value to the new
     * observer.
     */
    private fun setupUi() {
        homePagerAdapter = HomePagerAdapter(childFragmentManager, ArrayList())

        binding?.apply {
            // ViewPager Setup
            val pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // No Code
                }

                override fun onPageSelected(viewPagerPosition: Int) {
                    loadBackToTopUi(viewPagerPosition)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // No Code
                }
            }

            homeViewPager.apply {
                adapter = homePagerAdapter
                addOnPageChangeListener(pageChangeListener)
            }
            homeTabLayout.setupWithViewPager(homeViewPager)

            // On a first start with nothing selected, page 0 is announced after 200 ms so the
            // back-to-top UI and the shared position get set up.
            if (viewPagerPosition == -1) {
                homeViewPager.postDelayed({
                    pageChangeListener.onPageSelected(0)
                }, 200)
            }

            CoachMarkHelper.coachMarks(homeViewPager)

            homeViewModel.refreshStatus.observe(viewLifecycleOwner) {
                bindLoadingState(it)
            }

            homeDataViewModel.sectionMenus.observe(viewLifecycleOwner) {
                bindSectionMenus(it, pageChangeListener)
            }

            // With a saved position, this rewires back-to-top to the rebuilt pager. With -1 it
            // does nothing.
            loadBackToTopUi(viewPagerPosition)
        }
    }

    override fun onTopicGroupClicked(topicsGropu: List<Topic>) {

    }

    override fun openTopicLanding(id: String, isCategory: Boolean) {
        val action = HomeFragmentDirections.openTopicLanding(id, isCategory, false, false)
        findNavController().navigate(action)
    }

    /**
     * Position -1 means nothing is selected yet, so it returns at once. Otherwise the position
     * must index into menus; for example, selecting tab 2 records that page and sends menus[2].id
     * to the shared view model.
     */
    private fun loadBackToTopUi(viewPagerPosition: Int) {
        if (viewPagerPosition == -1) return

        if (homePagerAdapter.menus.isNotEmpty()) {
            setCurrentlyShownFlagToFragment(viewPagerPosition)
            homeDataViewModel.setHomePagerCurrentPosition(homePagerAdapter.menus[viewPagerPosition].id)
        }

        binding?.apply {
            fontResizer?.apply {
                val scrollToTopView = getScrollToTopView()
                // llScroll is tied to the view only when it is a RecyclerView. Then llScroll hides
                // on scroll, and a tap smooth-scrolls to item 0.
                if (scrollToTopView is RecyclerView) {
                    scrollToTopView.hideOnScrollWithLifecycle(llScroll, getToolBarToolTipView())
                    llScroll.setOnClickListener {
                        scrollToTopView.smoothScrollToPosition(0)
                    }
                }
                currentFragment?.clearInternalScrollToTopView()
            }
        }
    }

    /**
     * Null until a page has been selected and recorded in currentFragment.
     */
    override fun getScrollToTopView(): ViewGroup? {
        return currentFragment?.getScrollToTopView()
    }

    override fun mainTopBarBinding(): ToolbarBinding2? {
        return binding?.toolbar
    }

    override fun forceTrigger() {
    }

    override fun openArticleDetails(
        storyId: String,
        sourceUrl: String?,
        articleId: String?,
        scrollToLiveBlog: Boolean,
        story: Story?
    ) {
        // A non-empty articleId takes priority. For example, storyId "s1" with articleId "" or
        // null navigates with "s1".
        val storyIdTemp = if (articleId.isNullOrEmpty()) {
            storyId
        } else {
            articleId
        }
        val action = HomeFragmentDirections.openArticleDetails(storyIdTemp)
            .setScrollToLiveBlog(scrollToLiveBlog)
        findNavController().navigate(action)
    }

    override fun openVideoDetails(storyId: String) {
        val action = HomeFragmentDirections.openVideoDetails(storyId)
        findNavController().navigate(action)
    }

    override fun openProgramLanding(story: Story) {
        // Without a landing page nothing happens.
        story.landingPage?.let {
            val action = HomeFragmentDirections.openWatchProgramLanding(it)
            findNavController().navigate(action)
        }
    }

    override fun openMinuteDetails(storyId: String) {
        val action = HomeFragmentDirections.openMinuteDetail(storyId)
        findNavController().navigate(action)
    }

    override fun onSelectTopicGroup(topicsGropu: List<Topic>) {

    }

    /**
     * Rebuilds the pager and observers in place when the configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupUi()
    }

    override fun onGotoMyFeed() {
    }

    /**
     * The return inside apply leaves this whole method, so -1 changes neither field.
     */
    private fun setCurrentlyShownFlagToFragment(viewPagerPosition: Int) {
        binding?.apply {
            if (viewPagerPosition == -1) return
            val homePagerAdapter = homeViewPager.adapter as HomePagerAdapter
            // Asks the pager's own adapter for the page object at this position, so
            // currentFragment matches what the pager holds.
            val fg = homePagerAdapter.instantiateItem(homeViewPager, viewPagerPosition)
            if (fg is BaseFragment<*>) {
                currentFragment = fg
            }
            // Saved to the field so onResume and bindSectionMenus can bring the user back to this
            // page later.
            this@HomeFragment.viewPagerPosition = viewPagerPosition
        }
    }

    override fun createViewBinding(view: View): HomeBinding = HomeBinding.bind(view)

    /**
     * Expands with animation only when both the app bar and the toolbar are visible. Any exception
     * is logged and swallowed.
     */
    fun expendAppBarLayout() {
        try {
            if (binding?.appBar?.visibility == View.VISIBLE && binding?.toolbar?.root?.visibility == View.VISIBLE) {
                binding?.appBar?.setExpanded(true, true )
            }
        } catch (e: java.lang.Exception) {
            AppLogger.logException(e)
        }
    }
}
