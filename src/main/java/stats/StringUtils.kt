package stats

import com.renvovia.business.util.GoodsPageTimeTrackers

/**
 * The SKU popups open over goods pages: how many are showing, and the idle timer that runs while
 * any is open ([trackStartTime] -1 when it is not running).
 */
object StringUtils {

    @JvmField
    var popupCount = 0

    @JvmField
    var trackStartTime = -1L

    /** Ends every goods page's tracking as idle (the last 30 s without user interaction left out). */
    @JvmField
    val trackRunnable = Runnable { GoodsPageTimeTrackers.finishAll(true) }
}
