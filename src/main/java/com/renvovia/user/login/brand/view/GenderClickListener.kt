/*
 * Makes the three gender check boxes of a BrandBasicPersonInfoView act as one choice: the index
 * picks the box to check, clears the other two and sets the view's gender to the matching value.
 */
package com.renvovia.user.login.brand.view

import android.view.View
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.user.login.brand.type.Gender

class GenderClickListener(val view: BrandBasicPersonInfoView, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // Index 0 selects female, 1 selects male and any other index selects other.
            0 -> {
                view.maleCheckBox.isChecked = false
                view.femaleCheckBox.isChecked = true
                view.otherCheckBox.isChecked = false
                // The female value comes from the Gender type, while male and other come from
                // RegisterByOtpRequestBody.Gender.
                view.gender = Gender.FEMALE.value
            }
            1 -> {
                view.maleCheckBox.isChecked = true
                view.femaleCheckBox.isChecked = false
                view.otherCheckBox.isChecked = false
                view.gender = RegisterByOtpRequestBody.Gender.MALE.value
            }
            else -> {
                view.maleCheckBox.isChecked = false
                view.femaleCheckBox.isChecked = false
                view.otherCheckBox.isChecked = true
                view.gender = RegisterByOtpRequestBody.Gender.OTHER.value
            }
        }
    }

}
