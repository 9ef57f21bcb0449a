// Stand-in for XPopup (not served by Maven Central): a centred popup with a spinning progress bar.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        if (contentContainer.getChildCount() == 0) {
            contentContainer.addView(new ProgressBar(getContext()));
        }
    }
}
