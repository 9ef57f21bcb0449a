/*
 * Center popup that displays one image: when onCreate runs, the URL given to the constructor is
 * loaded into the iv_qr view through the shared ImageLoader instance.
 */
package com.renvovia.user.invite;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.user.R;

import image.ImageLoader;

/**
 * @Desc : Extending the CenterPopupView class
 */
public class InviteCenterDialogQR extends CenterPopupView {
    public String url;


    public InviteCenterDialogQR(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_qr;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ImageView ivQR = findViewById(R.id.iv_qr);
        // The image is loaded only here, so changing url after creation does not refresh what is
        // shown.
        ImageLoader.getInstance().load(ivQR, url);
    }
}
