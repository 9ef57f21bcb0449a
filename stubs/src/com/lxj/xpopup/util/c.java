// Stand-in for XPopup (not served by Maven Central): the runnable XPopupUtils posts to size a popup's
// content: within the given maxima, to the popup's own width and height when set, then runs the next step.
package com.lxj.xpopup.util;

import android.view.ViewGroup;

public final class c implements Runnable {
    private final ViewGroup content;
    private final int maxWidth, popupWidth, maxHeight, popupHeight;
    private final Runnable after;

    public c(ViewGroup content, int maxWidth, int popupWidth, int maxHeight, int popupHeight, Runnable after) {
        this.content = content;
        this.maxWidth = maxWidth;
        this.popupWidth = popupWidth;
        this.maxHeight = maxHeight;
        this.popupHeight = popupHeight;
        this.after = after;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params != null) {
            int w = popupWidth > 0 ? popupWidth : content.getMeasuredWidth();
            int h = popupHeight > 0 ? popupHeight : content.getMeasuredHeight();
            if (popupWidth > 0 || maxWidth > 0) params.width = maxWidth > 0 ? Math.min(w, maxWidth) : w;
            if (popupHeight > 0 || maxHeight > 0) params.height = maxHeight > 0 ? Math.min(h, maxHeight) : h;
            content.setLayoutParams(params);
        }
        if (after != null) content.post(after);
    }
}
