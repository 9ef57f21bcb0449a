package app.item

import com.renvovia.business.bean.goods.GoodsItemBean

/**
 * A goods card laid out on the lists' 12-column grid: the columns it takes ([spanCount]; 6 is two
 * cards a row), its size type, whether it follows another card in its row, the gap before it, and
 * the row flags that drop the colour row ([topEdge]) or the second price ([bottomEdge]) for the
 * whole row. [isActual2FirstInRow2] / [isActual2LastInRow2] mark a quarter-width card as first or
 * last of its row.
 */
open class MelteVioData : GoodsItemBean() {
    var spanCount = 6
    var sizeType: String? = null
    var continuesRow = false
    var hasLeadingGap = false
    var topEdge = false
    var bottomEdge = false
    var isActual2FirstInRow2 = false
    var isActual2LastInRow2 = false

    /**
     * The home module the card was bound for (HomeModuleGoodsBinder): its id, its type (the
     * tracking scene type), its code and the tracking scene; null outside the home modules.
     */
    var moduleId: String? = null
    var sceneType: String? = null
    var code: String? = null
    var scene: String? = null

    /** The card's action id for its tracking (MelteVioTrackProp.actionId); 0 when none. */
    var actionId = 0

    /** Whether the card may drop its tag row; no list sets it, so the tag stays. */
    var tagGone = false
}
