/*
 * Holds layout options for a goods card as a data class, plus two mutable flags declared outside
 * the constructor. Because of that, the flags are left out of equals, hashCode, toString and copy.
 * copyWithCanGone rebuilds a prop from an existing one, replacing only the three can-gone flags.
 * The new instance always starts with loaded and checked set to false, whatever the source held.
 */
package com.renvovia.android.infrastructure.component.biz.goods.card

import androidx.recyclerview.widget.RecyclerView

data class MelteVioProp(
    val itemSize:Int? = null, //整个item所能占据的view宽度
    val smallCard: Boolean = false,
    val showPadding:Boolean? = true,
    val titleMargin:Int? = null,
    val showGoodsTitle:Boolean = true,
    val showColorSelector:Boolean = true,
    val showBottomSpace:Boolean = true,
    val recyclerView:RecyclerView? = null,
    val colorCanGone:Boolean = true,
    val secondPriceCanGone:Boolean = true,
    val tagCanGone:Boolean = true,
    val showDiscountRatio: Boolean = true,
){

    /**
     * Body properties, so two props with equal constructor values compare equal even when these
     * flags differ.
     */
    var loaded:Boolean = false
    var checked:Boolean = false

    companion object {
        /**
         * Exposed as a static method to Java callers.
         */
        @JvmStatic
        fun copyWithCanGone(
            originProp: MelteVioProp,
            colorCanGone: Boolean,
            secondPriceCanGone: Boolean,
            tagCanGone: Boolean,
        ): MelteVioProp {
            // The result is a new instance that shares the same recyclerView reference as the
            // original.
            return MelteVioProp(
                itemSize = originProp.itemSize,
                smallCard = originProp.smallCard,
                showPadding = originProp.showPadding,
                titleMargin = originProp.titleMargin,
                showGoodsTitle = originProp.showGoodsTitle,
                showColorSelector = originProp.showColorSelector,
                showBottomSpace = originProp.showBottomSpace,
                recyclerView = originProp.recyclerView,
                colorCanGone = colorCanGone,
                secondPriceCanGone = secondPriceCanGone,
                tagCanGone = tagCanGone,
                showDiscountRatio = originProp.showDiscountRatio
            )
        }
    }



}
