package com.renvovia.feed.view

import listener.OnFragmentSwitchListener

/** When the old home screen leaves the feed tab, the feed's visible page pauses (its video stops). */
class FragmentSwitchListener(private val fragment: FeedFragment) : OnFragmentSwitchListener {
    override fun onFragmentSwitch(tag: String) {
        if (tag != "feed_fragment" && fragment.isAdded) {
            fragment.childFragmentManager.fragments.forEach {
                if (it.isVisible) {
                    it.onPause()
                }
            }
        }
    }
}
