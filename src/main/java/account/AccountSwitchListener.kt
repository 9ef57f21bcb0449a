package account

/**
 * Told which recent account (its index in the popup's list) the user confirmed in
 * AccountLoggedPopupView.
 */
interface AccountSwitchListener {
    fun onAccountSwitch(position: Int)
}
