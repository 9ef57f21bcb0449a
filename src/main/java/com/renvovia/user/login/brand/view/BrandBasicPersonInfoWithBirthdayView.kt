/*
 * Inflates a layout holding a BrandBirthdayView and a BrandBasicPersonInfoView and exposes both
 * children, so callers reach the birthday, name, gender and preference state directly through
 * them. It adds no logic of its own.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renvovia.user.R

class BrandBasicPersonInfoWithBirthdayView : FrameLayout {

    var birthdayView: BrandBirthdayView
    var basicPersonInfoView: BrandBasicPersonInfoView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_basic_person_info_with_birthday_layout, this, true)
        birthdayView = findViewById(R.id.view_birthday)
        basicPersonInfoView = findViewById(R.id.basic_person_info_view)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

}
