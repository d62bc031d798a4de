/*
 * Lets the user pick one edition from a radio group built from Menu items supplied by
 * SettingsEditionViewModel. A fetch starts in onCreate and again on swipe-to-refresh or error
 * retry. The editions LiveData delivers the list with the selected id and rebuilds the buttons,
 * while fetchResult drives the refresh spinner and the error display. Checking a button sends the
 * Menu stored in its tag to selectEdition.
 */
package com.galledex.ui.main.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Menu
import com.galledex.model.Resource.Companion.isError
import com.galledex.model.Resource.Companion.isLoading
import com.galledex.ui.BaseFragment
import app.ui.binding.EditionOptionsBinding

class SettingsEditionFragment : BaseFragment<EditionOptionsBinding>() {
    private val editionViewModel: SettingsEditionViewModel by viewModels { viewModelFactory }

    override fun createViewBinding(view: View): EditionOptionsBinding {
        return EditionOptionsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists; the result is held in LiveData, so the observers attached
        // later in onViewCreated still receive it.
        lifecycleScope.launchWhenCreated {
            refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings_edition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.trackPage("/settings/edition", "today", null)

        binding?.apply {
            toolbar.titleText.text = getString(R.string.edition)
            toolbar.backButton.setOnClickListener { findNavController().navigateUp() }
            swipeRefreshLayout.setOnRefreshListener { refresh() }
        }

        // Observers are tied to viewLifecycleOwner, so each recreated view registers fresh ones
        // without doubling up on old views.
        editionViewModel.editions.observe(viewLifecycleOwner) { (list, selectedId) ->
            setupItems(list, selectedId)
        }
        editionViewModel.fetchResult.observe(viewLifecycleOwner) {
            binding?.apply {
                // The spinner is shown only while loading and is cleared on both success and
                // error.
                swipeRefreshLayout.isRefreshing = it.isLoading()
            }
            if (it.isError()) {
                // The retry action reruns the same fetch as swipe-to-refresh.
                showError(it.error, false, binding?.swipeRefreshLayout) {
                    refresh()
                }
            }
        }
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return null
    }

    @SuppressLint("InflateParams")
    private fun createOption(data: Menu, selectedId: String?): RadioButton {
        return (LayoutInflater.from(context)
            .inflate(R.layout.item_edition_option, null) as RadioButton).apply {
            // The tag carries the Menu so the checked-change listener can recover the item
            // straight from the checked view.
            tag = data
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            text = data.title
            // Only a button whose id equals selectedId starts checked; if none match, no button is
            // checked.
            isChecked = (data.id == selectedId)
        }
    }

    internal fun refresh() {
        editionViewModel.fetch()
    }

    private fun setupItems(list: List<Menu>, selectedId: String?) {
        binding?.apply {
            // Detach the listener while rebuilding so restoring the checked state does not trigger a selection
            rgEditionOptions.removeAllViews()
            rgEditionOptions.setOnCheckedChangeListener(null)
            list.forEach { data -> rgEditionOptions.addView(createOption(data, selectedId)) }
            // For example, rebuilding three items with the second one selected checks it with no
            // listener attached, so selectEdition fires only on a later user tap.
            rgEditionOptions.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<RadioButton>(checkedId)?.tag?.let {
                    // Every option is given a Menu tag in createOption, so this cast holds for
                    // buttons built here.
                    val menu = it as Menu
                    editionViewModel.selectEdition(menu.id, menu.isLocalEdition)
                }
            }
        }
    }
}
