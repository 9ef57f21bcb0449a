// Stand-in for XPopup (not served by Maven Central): a popup opened next to popupInfo.anchorView,
// below it unless PopupPosition.Top is asked or there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    public void doAttach() {
        Rect anchor = anchorRect();
        int[] self = new int[2];
        getLocationOnScreen(self);
        PopupInfo info = info();
        int height = contentContainer.getMeasuredHeight();
        boolean above = info.popupPosition == PopupPosition.Top
                || (info.popupPosition != PopupPosition.Bottom && anchor.bottom + height > self[1] + getMeasuredHeight());
        contentContainer.setTranslationX(anchor.left - self[0] + info.offsetX);
        contentContainer.setTranslationY((above ? anchor.top - height : anchor.bottom) - self[1] + info.offsetY);
    }
}
