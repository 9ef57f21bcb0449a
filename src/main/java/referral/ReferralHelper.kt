package referral

import androidx.fragment.app.Fragment

/**
 * What ReferralFragment keeps for one referral dialog: the fragment that starts the custom tab, the
 * challenge "state" the redirect must echo back, and the custom-tab package found for it.
 */
class ReferralHelper(val fragment: Fragment) {
    var state: String? = null
    var chromePackage: String? = null
}
