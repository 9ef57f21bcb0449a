/*
 * Handles taps on the associated-account screen. Type 0 reports the click to two trackers, marks
 * the related-account step as handled, and closes the hosting activity with RESULT_CANCELED and a
 * continue_login flag. Any other type hands control back to the fragment's handleContinue.
 */
package com.renvovia.user.login.brand.fragment

import account.AccountProvider
import android.app.Activity
import android.view.View
import com.renvovia.user.login.brand.activity.AssociatedAccountDisplayActivity
import app.analytics.ImageLoader
import app.tracking.TrackingReporter

class AssociatedAccountClickListener(val fragment: AssociatedAccountDisplayFragment, val type:Int):View.OnClickListener{

    override fun onClick(view: View?) {
        when(type){
            0->{
                (fragment.context as AssociatedAccountDisplayActivity).run {
                    ImageLoader.trackClick(
                        this.pager,
                        "btn:continueWithoutRelation",
                        "relatedAccounts",
                        null,
                        "app-265111de",
                        hashMapOf(
                            "userName" to fragment.accountName,
                            "accountType" to fragment.accountType.toString(),
                            )
                        )
                    TrackingReporter.trackClick("RELATEDACCOUNTS","btn:continueWithoutRelation:${fragment.accountType}:${fragment.accountName}" )
                    // 标记已处理关联账号，继续登录
                    AccountProvider.getInstance().requestedRelated = true
                    intent.putExtra("login_third",thirdLogin)
                    intent.putExtra("continue_login",true)
                    // LoginBrandBaseFragment.onActivityResult resumes login for this same pair:
                    // RESULT_CANCELED with continue_login set to true, under request code 100.
                    setResult(Activity.RESULT_CANCELED,intent)
                    finish()
                }
            }
            else->{
                fragment.handleContinue()
            }
        }
    }
}
