/*
 * Second-button action for the return dialog: a non-empty link goes with the provider's context to
 * s_2.navigateTo, otherwise nothing happens.
 */
package com.renvovia.details.upgrade.type

import com.google.common.reflect.s_2
import com.renvovia.business.body.details.DialogButton

internal class ReturnDialogSecondButtonAction(
    private val button: DialogButton,
    private val provider: ItemServiceAndPolicy,
) : () -> Unit {
    override fun invoke() {
        if (!button.link.isNullOrEmpty()) {
            s_2.navigateTo(
                provider.mContext,
                button.link
            )
        }
    }
}
