// Stand-in for XPopup (not served by Maven Central): a popup whose content is centred on the
// screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    /** The popup's own layout, once it is built (before onCreate()). */
    protected View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        contentView = getPopupImplView();
    }
}
