// Stand-in for XPopup (not served by Maven Central): the settings of one popup, read when it is
// shown and dismissed.
package com.lxj.xpopup.core;

import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public PopupType popupType;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    /** Whether a popup closes itself after its confirm action. */
    public boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasBlurBg = false;
    /** The view that attach and part-shadow popups open next to. */
    public View anchorView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback popupCallback;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
    /** The corner radius of the popup's body, in pixels. */
    public float borderRadius = 15;
    /** Touches outside the popup also reach the screen below. */
    public boolean isClickThrough = false;
    public Boolean destroyOnDismiss = false;
    /** Once shown, the popup's first text field takes the focus and the soft keyboard opens. */
    public Boolean autoOpenSoftInput = false;

    /** The anchor view's bounds in its window. */
    public Rect getAtViewRect() {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + anchorView.getMeasuredWidth(),
                location[1] + anchorView.getMeasuredHeight());
    }
}
