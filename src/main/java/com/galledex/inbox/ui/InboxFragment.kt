/*
 * Shows the inbox as one RecyclerView that joins a count header and the message list, and lets the
 * user open messages, delete them by swiping, or select several in an edit mode and delete them
 * together. initView calls setUpUI first, which builds the adapters and the swipe helper. It then
 * observes InboxViewModel: the inbox list and text size go to submitInboxItems, and the editMode
 * value switches the adapter's selection mode, the action card and swiping. Tapping a message asks
 * the view model to process its deep link and schedules a short delayed delete of that message.
 * The resulting deepLinkEvents reach handleInboxDeepLink, which opens a native screen, the in-app
 * web view or the home page. Deletes from the edit mode or a swipe first go through a yes/no
 * dialog, then call viewModel.deleteByIds, log an analytics event and show a snackbar.
 */
package com.galledex.inbox.ui

import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.MainNavDirections
import app.inbox.DeepLinkDirections
import app.inbox.InboxAdapter
import app.inbox.InboxCountAdapter
import app.inbox.InboxItem
import app.inbox.InboxSnackbar
import app.logging.AppLogger
import com.galledex.inbox.models.Inbox
import inboxevents.InboxDeleteEvent as InboxTrackingEvent
import app.ui.binding.InboxBinding
import app.util4.createTwoButtonDialog
import app.util4.getThemeColor
import app.util4.hasNonBlankText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SectionMenu
import com.galledex.inbox.OrderBy
import com.galledex.inbox.models.analytics.InboxDeleteType
import com.galledex.model.AppInfo
import com.galledex.model.EventObserver
import com.galledex.model.TOOLTIP
import com.galledex.settings.model.TextSize
import com.galledex.ui.BaseFragment
import com.galledex.ui.DeepLinkInfo
import com.galledex.ui.DeepLinkType
import com.galledex.ui.MainActivity
import com.galledex.ui.main.MainFragmentDirections
import com.galledex.ui.main.Page
import com.galledex.ui.onboarding.OnBoardingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InboxFragment : BaseFragment<InboxBinding>() {
    private lateinit var inboxAdapter: InboxAdapter
    private lateinit var headerAdapter: InboxCountAdapter
    /**
     * Local copy of the edit state, used only to pick the Edit/Cancel text when the edit button is
     * tapped; the state that really drives the UI is viewModel.editMode.
     */
    private var isEditMode = false
    private var deleteIcon: Drawable? = null
    private var swipeHelper: SwipeHelper? = null
    private val viewModel: InboxViewModel by viewModels { viewModelFactory }
    /**
     * Not a view type: resolveDeleteType compares the selected count against this value to tell a
     * single-item delete apart.
     */
    private val singleItemType = 1
    /**
     * Set by openWebUrl and read then cleared by trackPage, so coming back from the in-app web
     * view logs the page view again.
     */
    private var webViewOpened = false
    /**
     * Holds only the most recent delayed delete from scheduleDelete; a newer tap replaces the
     * reference, but the earlier job keeps running.
     */
    private var pendingDelete: Job? = null
    /**
     * Text size of the last list given to inboxAdapter; it stays null until the first submit, so
     * the first emission is always submitted.
     */
    private var submittedTextSize: TextSize? = null

    /**
     * Scoped to the activity, so the tooltip "seen" state set in onResume is shared with other
     * screens of the same activity.
     */
    val onboardingViewModel by activityViewModels<OnBoardingViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }

    override fun onResume() {
        super.onResume()
        trackPage()

        onboardingViewModel.updateTooltipToSeen(TOOLTIP.INBOX_TOOLTIP)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When binding is already gone, this stores null under the key, and onViewStateRestored
        // then passes that null back.
        val layoutManagerState = binding?.rvInbox?.layoutManager?.onSaveInstanceState()
        outState.putParcelable("rv_inbox", layoutManagerState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initView and any trackPage call, which sends super.uuid with the page
        // view.
        uuid = "Today_inboxtab_uuid"
        initView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            val layoutManagerState = savedInstanceState.getParcelable<Parcelable>("rv_inbox")
            // Runs after onViewCreated, so the layout manager set in setUpUI already exists to
            // receive the saved scroll state.
            binding?.rvInbox?.layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        // Returns null once the binding has been released.
        return binding?.let { listOf(it.rvInbox) }
    }

    override fun createViewBinding(view: View): InboxBinding {
        return InboxBinding.bind(view)
    }

    private fun initView() {
        // Loaded before setUpUI creates the swipe helper, whose delete buttons read this drawable.
        deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_inbox_delete)
        binding?.let {
            setUpUI()
            // The observers use inboxAdapter, so they must be registered after setUpUI has
            // assigned it. They are tied to viewLifecycleOwner and stop when the view is
            // destroyed.
            lifecycleScope.launch {
                viewModel.getInboxes().observe(viewLifecycleOwner) { (inboxes, textSize) ->
                    submitInboxItems(inboxes, textSize)
                }
                viewModel.inboxCategories.observe(viewLifecycleOwner) { (types, query, textSize) ->
                    showCategoryFilter(types, query, textSize)
                }
                viewModel.orderByOptions.observe(viewLifecycleOwner) { (options, selected, textSize) ->
                    updateOrderBy(options, selected, textSize)
                }
                // Leaving edit mode clears the selection before hiding the card. Selection mode
                // and swiping are switched together only when the value really changes, so rows
                // cannot be swiped while items are being selected.
                viewModel.editMode.observe(viewLifecycleOwner) { editMode ->
                    binding?.let { binding ->
                        if (editMode) {
                            binding.cardEditAction.visibility = View.VISIBLE
                        } else {
                            inboxAdapter.clearSelection()
                            binding.cardEditAction.visibility = View.GONE
                        }
                    }
                    if (inboxAdapter.selectionMode != editMode) {
                        inboxAdapter.selectionMode = editMode
                        swipeHelper?.setSwipeEnabled(!editMode)
                    }
                    // Runs for every emission, so the delete label and the select-all/back toolbar
                    // state follow the new mode.
                    updateDeleteButton()
                }

                // Events whose first value is null or has no originalUrl are dropped; the second
                // value is the AppInfo used to match landing ids.
                viewModel.deepLinkEvents.observe(
                    viewLifecycleOwner,
                    EventObserver { pair ->
                        pair.first?.takeIf { deeplink -> deeplink.originalUrl != null }?.let { deeplink ->
                            handleInboxDeepLink(deeplink, pair.second)
                        }
                    },
                )
            }
        }
    }

    private fun navigateTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /**
     * Chooses a destination from the deep link type. Most types that need an id fall back to the
     * page-not-found screen when the id is null. The inbox flag is set before any navigation and
     * is cleared only in the branch that opens a generic web URL.
     */
    private fun handleInboxDeepLink(
        deepLink: DeepLinkInfo,
        appInfo: AppInfo,
    ) {
        val deepLinkType = deepLink.deepLinkType
        val id = deepLink.id
        viewModel.setIsFromInbox(true)

        when (deepLinkType) {
            DeepLinkType.MINUTE -> {
                if (id != null) {
                    navigationViewModel.setMinuteId(id)
                    navigationViewModel.openMinute()
                    // The minute id and open request go through navigationViewModel, and this
                    // screen is popped instead of a destination being pushed, once the opened
                    // entry's delayed delete has run (leaving would cancel it).
                    lifecycleScope.launch {
                        // When no delete was scheduled, pendingDelete is null and navigateUp runs
                        // at once.
                        pendingDelete?.join()
                        findNavController().navigateUp()
                    }
                } else {
                    if (deepLink.originalUrl.hasNonBlankText()) {
                        // A minute link without an id opens in the web view with the inbox query
                        // appended, e.g. ".../minute/x" becomes ".../minute/x?inid=Inbox_Today".
                        openWebUrl(deepLink.originalUrl + getInboxQuery())
                    } else {
                        navigateTo(DeepLinkDirections.openPageNotFound())
                    }
                }
            }

            DeepLinkType.MINUTE_LANDING -> {
                if (id != null) {
                    navigateTo(
                        DeepLinkDirections.openTopicLanding(
                            topicId = id,
                            isFromArticleList = false,
                            detailFromNavBar = false,
                            isTopicIsMinuteTab = true,
                        ),
                    )
                } else {
                    navigateTo(DeepLinkDirections.openPageNotFound())
                }
            }

            DeepLinkType.ARTICLE -> {
                navigateTo(
                    if (id != null) {
                        DeepLinkDirections.openArticleDetails(id).apply { fromInbox = true }
                    } else {
                        DeepLinkDirections.openPageNotFound()
                    },
                )
            }

            // Audio links always show page-not-found, whatever the id.
            DeepLinkType.AUDIO -> {
                navigateTo(DeepLinkDirections.openPageNotFound())
            }

            DeepLinkType.VIDEO -> {
                navigateTo(if (id != null) DeepLinkDirections.openVideoDetails(id) else DeepLinkDirections.openPageNotFound())
            }

            // These program links also always show page-not-found, whatever the id.
            DeepLinkType.OMNYSTUDIO_PROGRAMS -> {
                navigateTo(DeepLinkDirections.openPageNotFound())
            }

            DeepLinkType.AUTHOR -> {
                if (id != null) {
                    navigateTo(DeepLinkDirections.openAuthorLanding(id))
                } else {
                    navigateTo(DeepLinkDirections.openPageNotFound())
                }
            }

            DeepLinkType.LANDING_PAGE -> {
                if (id != null) {
                    val action =
                        when (id) {
                            // The id is compared in order with the discover and watch landing ids
                            // from AppInfo. Any other id opens a section landing with an empty
                            // title, flagged as coming from the inbox.
                            appInfo.discoverLandingId -> MainNavDirections.openDiscoverLanding(id)
                            appInfo.watchLandingId -> MainNavDirections.openWatchLanding(id)
                            else ->
                                DeepLinkDirections.openSectionLanding(
                                    SectionMenu(id = id, title = ""),
                                ).apply {
                                    isInbox = true
                                    fromInbox = true
                                }
                        }
                    navigateTo(action)
                } else {
                    navigateTo(DeepLinkDirections.openPageNotFound())
                }
            }

            DeepLinkType.WATCH_PROGRAM -> {
                navigateTo(
                    if (id != null) {
                        DeepLinkDirections.openWatchProgramLanding(id)
                    } else {
                        DeepLinkDirections.openPageNotFound()
                    },
                )
            }

            DeepLinkType.TOPIC -> {
                if (id != null) {
                    val action =
                        DeepLinkDirections.openTopicLanding(
                            topicId = id,
                            isFromArticleList = false,
                            detailFromNavBar = false,
                            isTopicIsMinuteTab = false,
                        ).apply { isDeepLinkTopic = true }
                    navigateTo(action)
                } else {
                    navigateTo(DeepLinkDirections.openPageNotFound())
                }
            }

            // Both listing types ignore the id.
            DeepLinkType.ALL_VOD -> {
                navigateTo(DeepLinkDirections.openVodListing())
            }

            DeepLinkType.ALL_VIDEO -> {
                navigateTo(DeepLinkDirections.openVodAllVideo())
            }

            else -> {
                // Any other type counts as the home page only when originalUrl equals base_url
                // with or without one trailing slash. For a base "B", "B" and "B/" both match, but
                // "B/news" does not and opens in the web view.
                val baseUrl = requireContext().getString(R.string.base_url)
                val isHome =
                    deepLink.originalUrl?.let {
                        it.contentEquals("$baseUrl/") || it.contentEquals(baseUrl)
                    } ?: false

                if (!isHome) {
                    viewModel.clearIsFromInbox()
                    openWebUrl(deepLink.originalUrl + getInboxQuery())
                } else {
                    // The home case switches the main screen to HOME with a reset, then pops this
                    // screen instead of opening a web page.
                    mainUiViewModel.resetHomePage = true
                    mainUiViewModel.navigate(Page.HOME)
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun handleInboxClick(inbox: Inbox) {
        // The view model reports the processed link back through deepLinkEvents, and the tapped
        // message is then deleted after the short delay from scheduleDelete.
        viewModel.processDeeplink(inbox)
        scheduleDelete(inbox)
    }

    private fun getInboxQuery(): String {
        // Fixed query that marks web visits as coming from the inbox; it is always appended to the
        // end of originalUrl.
        return "?inid=Inbox_Today"
    }

    /**
     * Builds every view and listener that the observers in initView depend on, including
     * inboxAdapter and headerAdapter.
     */
    fun setUpUI() {
        lifecycleScope.launch {
            binding?.let { binding ->
                binding.toolbar.tvEdit.setOnClickListener {
                    // The text is flipped here, and resetSelection toggles viewModel.editMode. The
                    // editMode observer then sets the same text again through updateSelectAllUi.
                    isEditMode = !isEditMode
                    binding.toolbar.tvEdit.text = getString(if (isEditMode) R.string.cancel else R.string.edit)
                    resetSelection()
                }
                binding.toolbar.tvEdit.setText(R.string.edit)
                binding.toolbar.tvEdit.visibility = View.VISIBLE
                binding.toolbar.ivBack.setOnClickListener {
                    findNavController().navigateUp()
                }
                binding.toolbar.tvSelectAll.setOnClickListener {
                    // Acts as a toggle: if every item is already selected it clears them all,
                    // otherwise it selects them all.
                    inboxAdapter.setAllSelected(!inboxAdapter.areAllSelected())
                    updateDeleteButton()
                }

                binding.includeEditAction.btnDelete.setOnClickListener {
                    val selectedItems =
                        inboxAdapter.currentList.filter { item -> item.selected }
                    // With nothing selected the tap does nothing; updateDeleteButton also disables
                    // the button in that case.
                    if (selectedItems.isNotEmpty()) confirmDelete(selectedItems)
                }

                inboxAdapter =
                    InboxAdapter { inbox ->
                        if (!inboxAdapter.selectionMode) {
                            handleInboxClick(inbox)
                        } else {
                            updateDeleteButton()
                        }
                    }
                headerAdapter = InboxCountAdapter()
                binding.rvInbox.layoutManager = LinearLayoutManager(requireContext())
                binding.rvInbox.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        (binding.rvInbox.layoutManager as LinearLayoutManager).orientation,
                    ),
                )
                // The header adapter comes first, so the count row sits above the messages in the
                // merged list.
                val adapters: Array<RecyclerView.Adapter<*>> = arrayOf(headerAdapter, inboxAdapter)
                binding.rvInbox.adapter = ConcatAdapter(*adapters)

                // Called after the adapter is attached, so the helper is built on a list that
                // already has its content.
                setUpSwipeHelper()
            }
        }
    }

    fun trackPage() {
        // Skip a repeat page view unless the user is back from the in-app web view
        if (analyticsManager.previousPath != "/inbox-screen" || webViewOpened) {
            // The inbox count is read inside a coroutine and sent with the page view.
            // webViewOpened is cleared straight away, not after the tracking has finished.
            lifecycleScope.launch {
                analyticsManager.trackPage("/inbox-screen", "today", super.uuid, viewModel.getInboxCount())
            }
            webViewOpened = false
        }
    }

    /**
     * Waits 150 ms, then cancels the system notification with the message's id and deletes the
     * message. The job runs in lifecycleScope, so it is cancelled if the fragment is destroyed
     * first.
     */
    private fun scheduleDelete(inbox: Inbox) {
        pendingDelete = lifecycleScope.launch {
            delay(150)
            cancelNotification(inbox.id)
            val ids = listOf(inbox.id)
            deleteItems(ids)
        }
    }

    private fun cancelNotification(id: Int) {
        // The inbox id is used as the notification id; cancelling an id that has no posted
        // notification has no effect.
        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)
    }

    /**
     * Null or blank URLs are ignored. The web view is opened through MainActivity's navController
     * rather than this fragment's own, and webViewOpened is set so the next onResume tracks again.
     */
    private fun openWebUrl(url: String?) {
        url?.takeIf { it.isNotBlank() }?.let {
            webViewOpened = true
            val action = MainFragmentDirections.openInAppWebView(it)
            val navController = (requireActivity() as MainActivity).navController
            navController.navigate(action)
        }
    }

    /**
     * On "yes", the delete type is worked out from the selected count and the adapter's list size
     * at that moment: 3 of 3 gives DELETE_ALL, 1 of 5 gives SINGLE, 2 of 5 gives MULTIPLE.
     * resetSelection then toggles edit mode off, because this button is only reachable in edit
     * mode.
     */
    private fun confirmDelete(selectedItems: List<InboxItem>) {
        val confirmDeleteDialog =
            createTwoButtonDialog(
                action1 = {
                    val ids = selectedItems.map { item -> item.inbox.id }
                    deleteItems(ids)
                    trackDeleteEvent(
                        selectedItems.size,
                        resolveDeleteType(selectedItems.size, inboxAdapter.currentList.size),
                    )
                    updateDeleteButton()
                    resetSelection()
                    scrollToPosition(selectedItems.size)
                },
                action2 = {},
                title = "",
                message = getString(R.string.inbox_select_delete_confirm_message),
                button1Text = getString(R.string.yes),
                button2Text = getString(R.string.no),
            )
        confirmDeleteDialog.show()
        styleDialogButtons(confirmDeleteDialog)
    }

    /**
     * Both answers redraw the swiped row at position. On "yes" the single id is deleted, logged as
     * SINGLE and reported in a singular snackbar.
     */
    private fun confirmSwipeDelete(
        ids: List<Int>,
        position: Int,
    ) {
        val confirmSwipeDeleteDialog =
            createTwoButtonDialog(
                action1 = {
                    deleteItems(ids)
                    trackDeleteEvent(ids.size, InboxDeleteType.SINGLE)
                    inboxAdapter.notifyItemChanged(position)
                    scrollToPosition(ids.size, true)
                },
                action2 = {
                    inboxAdapter.notifyItemChanged(position)
                },
                title = "",
                message = getString(R.string.inbox_swipe_delete_confirm_message),
                button1Text = getString(R.string.yes),
                button2Text = getString(R.string.no),
            )
        confirmSwipeDeleteDialog.show()
        styleDialogButtons(confirmSwipeDeleteDialog)
    }

    private fun deleteItems(ids: List<Int>) {
        viewModel.deleteByIds(ids)
    }

    /**
     * Called after show(), because AlertDialog buttons do not exist before the dialog is shown;
     * the safe calls skip a missing button.
     */
    private fun styleDialogButtons(dialog: AlertDialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
            setTextColor(getThemeColor(requireContext(), R.color.blue))
            isAllCaps = false
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
            setTextColor(getThemeColor(requireContext(), R.color.red))
            isAllCaps = false
        }
    }

    private fun setUpSwipeHelper() {
        binding?.let {
            // Needs rvInbox, so without a binding swipeHelper stays null and the edit-mode
            // observer's swipe toggle is skipped.
            swipeHelper = SwipeDeleteHelper(requireContext(), it.rvInbox)
        }
    }

    private fun scrollToPosition(
        count: Int,
        isSwipeLeft: Boolean = false,
    ) {
        // Only shows an InboxSnackbar on the list with the deleted count; isSwipeLeft selects the
        // singular wording.
        binding?.let { binding ->
            val snackBar = InboxSnackbar(binding.rvInbox)
            snackBar.show(count, singular = isSwipeLeft)
        }
    }

    private fun resetSelection() {
        // Toggles viewModel.editMode, so each call flips the mode rather than forcing it off.
        viewModel.toggleEditMode()
    }

    private fun trackDeleteEvent(
        count: Int,
        deleteType: InboxDeleteType,
    ) {
        analyticsManager.trackInboxEvent(
            InboxTrackingEvent(deleteType, deleteType.label, count),
        )
    }

    private fun showCategoryFilter(
        types: List<String>,
        query: String?,
        textSize: TextSize,
    ) {
        val filter = mutableListOf<String>()
        // Builds a list such as ["All Categories q : <textSize>", "A", "B"] from query q and types
        // A and B.
        filter.add("All Categories $query : $textSize")
        filter.addAll(types)
    }

    /**
     * Counts the selected items. If all are selected the label reads "delete all"; otherwise it
     * shows the count, e.g. 2 of 5 gives the count label with 2. A count of 0 disables the button
     * and greys it out.
     */
    private fun updateDeleteButton() {
        binding?.let { binding ->
            val selectedCount =
                inboxAdapter.currentList
                    .filterIsInstance<InboxItem>()
                    .filter { it.selected }
                    .size
            binding.includeEditAction.btnDelete.text = getString(R.string.inbox_delete)
            if (selectedCount == inboxAdapter.currentList.size) {
                binding.includeEditAction.btnDelete.text = getString(R.string.inbox_delete_all)
            } else {
                binding.includeEditAction.btnDelete.text =
                    getString(R.string.inbox_delete_count, selectedCount)
            }
            if (selectedCount == 0) {
                binding.includeEditAction.btnDelete.isEnabled = false
                binding.includeEditAction.btnDelete.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorGrey4,
                    ),
                )
            } else {
                binding.includeEditAction.btnDelete.isEnabled = true
                binding.includeEditAction.btnDelete.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary,
                    ),
                )
            }
            val isSelectionMode = inboxAdapter.selectionMode
            // A non-empty list is required, so an empty list still offers "select all" rather than
            // "deselect all".
            val allSelected =
                selectedCount == inboxAdapter.currentList.size &&
                    inboxAdapter.currentList.isNotEmpty()
            updateSelectAllUi(isSelectionMode, allSelected)
        }
    }

    private fun updateSelectAllUi(
        isSelectionMode: Boolean,
        areAllSelected: Boolean,
    ) {
        binding?.let { binding ->
            binding.toolbar.apply {
                // In selection mode the select-all action replaces the back arrow, and the edit
                // button reads Cancel.
                tvSelectAll.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
                ivBack.visibility = if (!isSelectionMode) View.VISIBLE else View.GONE
                tvSelectAll.setText(if (!areAllSelected) R.string.select_all else R.string.deselect_all)
                tvEdit.setText(if (isSelectionMode) R.string.cancel else R.string.edit)
            }
        }
    }

    private fun submitInboxItems(
        inboxes: List<Inbox>,
        textSize: TextSize,
    ) {
        // An empty list shows the no-data view and hides the edit button, so edit mode cannot be
        // entered with nothing to select.
        updateNoDataView(inboxes.isEmpty())
        headerAdapter.count = inboxes.size
        // The list is resubmitted only when the messages or the textSize change. The header count
        // and the empty view above are still refreshed every time.
        if (textSize == submittedTextSize && inboxes == inboxAdapter.currentList.map { it.inbox }) {
            return
        }
        submittedTextSize = textSize
        // Every item carries the same text size, so a change in size alone forces a full resubmit.
        val items = inboxes.map { inbox -> InboxItem(inbox, textSize) }
        inboxAdapter.submitList(items)
    }

    private fun updateNoDataView(isEmpty: Boolean) {
        binding?.let { binding ->
            binding.clInboxNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.toolbar.tvEdit.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun resolveDeleteType(
        selected: Int,
        total: Int,
    ): InboxDeleteType {
        return when {
            // "All selected" is checked first, so deleting the only item in a one-item list counts
            // as DELETE_ALL, not SINGLE.
            selected == total -> InboxDeleteType.DELETE_ALL
            selected == singleItemType -> InboxDeleteType.SINGLE
            else -> InboxDeleteType.MULTIPLE
        }
    }

    private fun updateOrderBy(
        options: Array<OrderBy>,
        selected: OrderBy,
        textSize: TextSize,
    ) {
        // Only logs the values it receives; no view is updated here.
        AppLogger.log("updateOrderBy : $options : $selected : $textSize")
    }

    private class SwipeDeleteListener(
        private val fragment: InboxFragment,
    ) : SwipeHelper.ButtonClickListener {
        override fun onClick(position: Int) {
            // Positions at or past the end of the adapter's current list are ignored; otherwise
            // the item's inbox id goes to the swipe-delete dialog.
            if (position < fragment.inboxAdapter.currentList.size) {
                val item = fragment.inboxAdapter.currentList[position]
                fragment.confirmSwipeDelete(listOf(item.inbox.id), position)
            }
        }
    }

    /**
     * Declared inner so it can reach deleteIcon and the fragment's resources. It adds one red
     * delete button per row, and that button's clicks go to SwipeDeleteListener.
     */
    private inner class SwipeDeleteHelper(
        context: Context,
        recyclerView: RecyclerView,
    ) : SwipeHelper(context, recyclerView) {
        override fun fillButtons(
            viewHolder: RecyclerView.ViewHolder,
            buffer: MutableList<SwipeHelper.SwipeButton>,
        ) {
            buffer?.add(
                SwipeHelper.SwipeButton(
                    deleteIcon,
                    getThemeColor(requireContext(), R.color.red),
                    getString(R.string.inbox_delete),
                    getThemeColor(requireContext(), com.brightcove.player.R.color.white),
                    SwipeDeleteListener(this@InboxFragment),
                ),
            )
        }
    }
}
