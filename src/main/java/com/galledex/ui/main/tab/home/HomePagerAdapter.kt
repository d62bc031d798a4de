/*
 * Maps a list of Menu entries to pager pages, choosing a fragment for each from its
 * attributesClass, contentType and id. getItem builds the fragment, getPageTitle gives the menu
 * title, and setMenu swaps the list. Because getItemPosition always returns POSITION_NONE, each
 * change drops and rebuilds every page.
 */
package com.galledex.ui.main.tab.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galledex.content.model.Menu
import com.galledex.content.model.SectionMenu
import com.galledex.ui.main.details.article.author.WebViewFragment
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragment
import com.galledex.ui.main.tab.watch.WatchFragment
import com.galledex.ui.main.tab.watch.vod.VodAllVideoFragment
import com.galledex.ui.main.tab.watch.vod.VodListingFragment
import com.galledex.ui.main.topic_landing.TopicLandingFragment

/**
 * The 1 passed to FragmentStatePagerAdapter is its flag for resuming only the current page's
 * fragment.
 */
class HomePagerAdapter(fm: FragmentManager, var menus: List<Menu>) : FragmentStatePagerAdapter(fm, 1) {
    override fun getCount(): Int = menus.size

    override fun getItem(position: Int): Fragment {
        val type = menus[position].contentType
        val category = menus[position].id
        val title = menus[position].title

        // The id "-2147483648" marks the top stories menu
        return menus[position].attributesClass?.let {
            when {
                it.contains("watch-landing-page") -> WatchFragment.newInstance(category, false)
                else -> when (type) {
                    // Types 0 and 1 split on the id: the top stories id yields
                    // HomeTopStoriesFragment, and any other id yields a SectionLandingFragment.
                    0, 1 ->
                        if (category ==
                            "-2147483648"
                        ) {
                            HomeTopStoriesFragment.newInstance()
                        } else {
                            SectionLandingFragment.newInstance(SectionMenu(category, title, false, true))
                        }

                    2 -> TopicLandingFragment.newInstance(category, false, false)
                    12 -> VodAllVideoFragment.newInstance(false)
                    11 -> VodListingFragment.newInstance(false)
                    16 -> WebViewFragment.newInstance(menus[position].url, false)
                    else -> SectionLandingFragment.newInstance(SectionMenu(category, title, false, true))
                }
            }
        } ?: when (type) {
            0, 1 ->
                if (category ==
                    "-2147483648"
                ) {
                    HomeTopStoriesFragment.newInstance()
                } else {
                    SectionLandingFragment.newInstance(SectionMenu(category, title, false, true))
                }

            2 -> TopicLandingFragment.newInstance(category, false, false)
            12 -> VodAllVideoFragment.newInstance(false)
            11 -> VodListingFragment.newInstance(false)
            16 -> WebViewFragment.newInstance(menus[position].url, false)
            else -> SectionLandingFragment.newInstance(SectionMenu(category, title, false, true))
        }
    }

    override fun getPageTitle(position: Int): CharSequence = menus[position].title

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * Replace menus through here rather than through the public var, so the pager is told to
     * rebuild.
     */
    fun setMenu(menuList: List<Menu>) {
        menus = menuList
        notifyDataSetChanged()
    }
}
