/*
 * Shows a centered popup with one image inside an exposure-tracking root tagged "img:coupon".
 * onCreate binds the views and scales the image to a fixed width that keeps the response's aspect
 * ratio. It then loads the image from its URL and sends taps to the optional callback. The image
 * tap and the close icon both report through onImageClick, and the close icon also dismisses the
 * popup.
 */
package com.renvovia.basemodule.dialog;

import util.DensityUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.library.expose.view.BeeExposureLayout;

import listener.RootClickListener;

import image.ImageLoader;

import bean.ExposureActionBean;

public class BaseModuleCenterDialogImage extends CenterPopupView {
    public final GetDialogInfoResponseBody dialogInfo;
    public ImageView imageView;
    /**
     * Null-checked before each call, so an unset callback only leaves close with its dismiss.
     */
    public ImageCallback callback;
    public static final int DEFAULT_VALUE = 0;

    public interface ImageCallback {
        void onImageClick(GetDialogInfoResponseBody dialogInfo);

        void onCloseClick(GetDialogInfoResponseBody dialogInfo);

    }

    public BaseModuleCenterDialogImage(@NonNull Context context, GetDialogInfoResponseBody data) {
        super(context);
        this.dialogInfo = data;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        BeeExposureLayout beeExposureLayout = findViewById(R.id.bel_root);
        beeExposureLayout.setExposureActionBean(new ExposureActionBean("img:coupon"));
        beeExposureLayout.setOnClickListener(new RootClickListener());

        imageView = findViewById(R.id.iv_image);

        ImageView closeButton = findViewById(R.id.iv_close);
        // The callers record the close in onImageClick; their onCloseClick claims the coupon or
        // opens the popup's link.
        closeButton.setOnClickListener(view -> {
            if (callback != null) {
                callback.onImageClick(dialogInfo);
            }
            dismiss();
        });

        // Height divided by width as floats, so a 600x900 image gives 1.5. A zero width gives
        // Infinity or NaN instead of throwing, because this is float division.
        float imageRatio = (float) dialogInfo.getImageBO().getHeight() / (float) dialogInfo.getImageBO().getWidth();

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width is fixed at 300dp in pixels. If that is 600px, a ratio of 1.5 gives a height of
        // 900px.
        layoutParams.width = DensityUtils.dp2px(this.getContext(), 300);
        // The int cast truncates, so 899.6 becomes 899.
        layoutParams.height = (int) (imageRatio * layoutParams.width);
        imageView.setLayoutParams(layoutParams);

        // The URL comes from the same image object that supplied the ratio, so the view is sized
        // for this image.
        ImageLoader.getInstance().load(imageView, dialogInfo.getImageBO().getImageUrl());
        imageView.setOnClickListener(view -> {
            if (callback != null) {
                callback.onImageClick(dialogInfo);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_dialog_center_image_single;
    }

}
