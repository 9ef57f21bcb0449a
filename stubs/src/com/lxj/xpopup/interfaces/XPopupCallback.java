// Stand-in for XPopup (not served by Maven Central): what a popup reports while it is created,
// shown and dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the callback has handled the back press itself. */
    boolean onBackPressed(BasePopupView popupView);
}
