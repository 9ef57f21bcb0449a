/*
 * Wraps a raw two-argument Kotlin function as a GoodsWidgetCallback, keeping it in a final field
 * that the constructor sets once.
 */
package com.renvovia.android.infrastructure.component.biz.goods.widget;

import callback.GoodsWidgetCallback;

import kotlin.jvm.functions.Function2;

public final class GoodsCallbackHolder implements GoodsWidgetCallback {
    
    public final Function2 callback;
    
    public GoodsCallbackHolder(Function2 callback) {
        this.callback = callback;
    }
}
