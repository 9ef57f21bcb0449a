/*
 * Kinds of tag label handed to TagLabelAdapter when goods rows build label lists.
 */
package com.renvovia.order.details.widget.goodslist;

public enum OrderGoodsViewType {
    VIEW_TYPE_LABEL_Sale,
    VIEW_TYPE_LABEL_Service
}
