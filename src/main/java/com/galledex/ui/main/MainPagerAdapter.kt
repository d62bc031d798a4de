/*
 * Supplies ViewPager2 with one page per Page constant, each a NewSubNavHostFragment opened at its
 * own start destination. getFragmentAt reaches a page that already exists through the host
 * fragment's child FragmentManager.
 */
package com.galledex.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.NewSubNavHostFragment

internal class MainPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Pager position is the Page ordinal, so position 1 gives LATEST_NEWS; reordering Page
        // reorders the tabs.
        val page = Page.values()[position]

        // The when is exhaustive, so a new Page constant will not compile until it is mapped here.
        return when (page) {
            Page.HOME -> NewSubNavHostFragment.create(R.id.homeFragment)
            Page.MINUTE -> NewSubNavHostFragment.create(R.id.minutesFragment)
            Page.MENU -> NewSubNavHostFragment.create(R.id.menuFragment)
            Page.LATEST_NEWS -> NewSubNavHostFragment.create(R.id.latestNewsFragment)
            Page.GAMES -> NewSubNavHostFragment.create(R.id.gamesLandingFragment)
        }
    }

    override fun getItemCount() = Page.values().size

    /**
     * The fragment shown at position, once the pager has created it; FragmentStateAdapter tags
     * each fragment "f" + its item id.
     */
    fun getFragmentAt(position: Int): Fragment? = fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))
}
