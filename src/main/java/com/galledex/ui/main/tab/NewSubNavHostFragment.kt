package com.galledex.ui.main.tab

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.sg.mc.android.itoday.R

/**
 * The navigation host of one main tab: the tab graph (@xml/main_tab) starting at the tab's own
 * destination, so each tab keeps a back stack of its own inside the main pager.
 */
class NewSubNavHostFragment : NavHostFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, which restores a saved back stack onto the graph set here.
        val graph = navController.navInflater.inflate(R.xml.main_tab)
        graph.setStartDestination(requireArguments().getInt(KEY_START_DESTINATION))
        navController.setGraph(graph, null)
    }

    // The shown tab's host is the primary navigation fragment, so system Back pops its own stack first.
    override fun onResume() {
        super.onResume()
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
    }

    companion object {
        private const val KEY_START_DESTINATION = "start_destination"

        fun create(@IdRes startDestination: Int): NewSubNavHostFragment =
            NewSubNavHostFragment().apply { arguments = bundleOf(KEY_START_DESTINATION to startDestination) }
    }
}
