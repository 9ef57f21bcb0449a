// Stand-in for XPopup (not served by Maven Central): a popup that opens from the edge of
// popupInfo.anchorView and shades only the screen on that side of it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnClickOutsideListener;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    /** Whether the popup opens above its anchor; a subclass's doAttach sets it. */
    public boolean isShowUp;

    /** Told of a tap on the shade, outside the popup's own layout. */
    public void setOnClickOutsideListener(OnClickOutsideListener listener) {
        contentContainer.setOnClickListener(listener == null ? null : v -> listener.onClickOutside());
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public BasePopupView show() {
        BasePopupView view = super.show();
        // The shade covers the part below (or above) the anchor, not the whole screen.
        boolean shadow = !Boolean.FALSE.equals(info().hasShadowBg);
        setBackgroundColor(Color.TRANSPARENT);
        contentContainer.setBackgroundColor(shadow ? 0x7F000000 : Color.TRANSPARENT);
        return view;
    }

    @Override
    public void doAttach() {
        Rect anchor = anchorRect();
        int[] self = new int[2];
        getLocationOnScreen(self);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        boolean above = info().popupPosition == PopupPosition.Top;
        if (above) {
            params.height = anchor.top - self[1];
            params.topMargin = 0;
        } else {
            params.height = getMeasuredHeight() - (anchor.bottom - self[1]);
            params.topMargin = anchor.bottom - self[1];
        }
        contentContainer.setLayoutParams(params);
        if (getPopupImplView() != null) {
            FrameLayout.LayoutParams implParams = (FrameLayout.LayoutParams) getPopupImplView().getLayoutParams();
            implParams.gravity = above ? Gravity.BOTTOM : Gravity.TOP;
            getPopupImplView().setLayoutParams(implParams);
        }
        // A tap on the shade, outside the popup's own layout, closes it.
        contentContainer.setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(info().dismissOnTouchOutside)) {
                dismiss();
            }
        });
    }
}
