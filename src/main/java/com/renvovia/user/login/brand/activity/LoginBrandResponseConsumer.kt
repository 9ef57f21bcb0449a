/*
 * An RxJava Consumer that ignores the emitted item and sets the activity's loading status based on
 * mode: 6 for mode 0, 7 for any other.
 */
package com.renvovia.user.login.brand.activity

import io.reactivex.rxjava3.functions.Consumer

class LoginBrandResponseConsumer(private val activity: LoginBrandActivity, private val mode: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (mode) {
            0 -> {
                activity.showLoadingStatus(6)
            }

            else -> {
                activity.showLoadingStatus(7)
            }
        }
    }
}
