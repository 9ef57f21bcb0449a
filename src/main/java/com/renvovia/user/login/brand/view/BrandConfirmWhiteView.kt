package com.renvovia.user.login.brand.view

import android.content.Context
import android.util.AttributeSet

/** The forms' second action (switching between phone and e-mail), the light form of the button. */
class BrandConfirmWhiteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BrandConfirmView(context, attrs, defStyleAttr)
