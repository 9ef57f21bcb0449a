/*
 * A centered XPopup dialog: getImplLayoutId gives the base class its content layout id, and
 * onCreate, once super.onCreate has set that content up, looks up the background image, goods
 * image and confirm button by view id, then reaches the shared ImageLoader.
 */
package com.renvovia.goods.home.dialog;

import android.widget.Button;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;

import image.ImageLoader;

public class CenterDialogCoupon extends CenterPopupView {

    protected CenterDialogCoupon() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return 2097414175;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        ImageView mIvBg = findViewById(2097348689);
        ImageView mIvGoods = findViewById(2097348677);
        Button mBtnConfirm = findViewById(2097348646);

        ImageLoader.getInstance();
        // binding never completes: this always ends in a NullPointerException
        throw null;
    }

}
