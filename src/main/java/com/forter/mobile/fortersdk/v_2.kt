package com.forter.mobile.fortersdk

/**
 * App code that the shrinker gathered under this name. The goods details page's not-found module
 * (ServiceAndPolicyHolder.forterClient) carries the goods it asked for in it: [a_2] the goods id,
 * [b] the goods number.
 */
class v_2 {
    @JvmField
    var a_2: Int = 0

    @JvmField
    var b: String? = null
}
