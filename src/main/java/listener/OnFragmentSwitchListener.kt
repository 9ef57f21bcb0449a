package listener

/**
 * Told by the home screen which tab's fragment it is about to show, by that fragment's tag.
 */
interface OnFragmentSwitchListener {
    fun onFragmentSwitch(tag: String)
}
