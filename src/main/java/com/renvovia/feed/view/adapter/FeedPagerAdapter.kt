/*
 * Backs a ViewPager2 with fragments taken from a list supplied by the caller.
 */
package com.renvovia.feed.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FeedPagerAdapter(fragment: Fragment, fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    val fragments: List<Fragment> = fragmentList

    override fun getItemCount(): Int {
        // The count is fixed at 2, so fragmentList must hold at least two entries, which are used
        // at positions 0 and 1.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
