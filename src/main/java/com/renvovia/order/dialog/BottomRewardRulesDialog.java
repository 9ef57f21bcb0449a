/*
 * Bottom sheet that shows reward rules from a fixed layout. Its only behavior is the close icon,
 * which onCreate wires to a CloseClickListener holding this dialog.
 */
package com.renvovia.order.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.order.R;

import dialogactions.CloseClickListener;

public class BottomRewardRulesDialog extends BottomPopupView {
    public static final int DEFAULT_VALUE = 0;

    public BottomRewardRulesDialog(@NonNull Context context) {
        super(context);
        addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return 2114388045;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener(this, 3));
    }

}
