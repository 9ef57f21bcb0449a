package com.renvovia.basemodule.bean;

/**
 * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinal.
 */
public enum OperationButtonState {
    ADD_TO_BAG_AND_BUY_NOW,// 普通商品完美态
    ADD_TO_BAG,// 加车
    NOTIFY_ME,// 到货提醒
    SOLD_OUT, // 售罄
}
