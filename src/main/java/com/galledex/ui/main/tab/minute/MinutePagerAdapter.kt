package com.galledex.ui.main.tab.minute

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Behavior 1: only the currently visible fragment is resumed.
class MinutePagerAdapter(
    fm: FragmentManager,
    var minuteList: ArrayList<String>,
) : FragmentPagerAdapter(fm, 1) {

    override fun getCount() = minuteList.size

    /**
     * Each position builds a new fragment from its minute string.
     */
    override fun getItem(position: Int): Fragment {
        return MinutesFragment.newInstance(minuteList[position])
    }

    /**
     * Pages are keyed by their minute: after setMinutes a kept minute keeps its page and a new
     * one gets a new page.
     */
    override fun getItemId(position: Int) = minuteList[position].hashCode().toLong()

    override fun getItemPosition(`object`: Any) =
        minuteList.indexOf((`object` as MinutesFragment).minuteId).takeIf { it >= 0 } ?: POSITION_NONE

    /**
     * Replaces the contents in place, then notifyDataSetChanged makes the pager recount.
     */
    fun setMinutes(minuteList: List<String>) {
        this.minuteList.clear()
        this.minuteList.addAll(minuteList)
        notifyDataSetChanged()
    }
}
