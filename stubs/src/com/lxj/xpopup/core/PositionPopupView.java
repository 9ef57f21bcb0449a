// Stand-in for XPopup (not served by Maven Central): a popup placed at popupInfo.offsetX/offsetY
// from the screen's top left.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void doAttach() {
        contentContainer.setTranslationX(info().offsetX);
        contentContainer.setTranslationY(info().offsetY);
    }
}
