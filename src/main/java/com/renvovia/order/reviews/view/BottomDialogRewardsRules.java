/*
 * Bottom-sheet popup that shows a block of rules text given at construction, lets that text scroll
 * inside its TextView, and attaches a click listener built with this popup to the submit button.
 */
package com.renvovia.order.reviews.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.order.R;

import orderaction.DeductionClickListener;

public class BottomDialogRewardsRules extends BottomPopupView {
    public static final int STATE_DEFAULT = 0;
    /**
     * Kept until onCreate runs after the constructor, because the views that show the text exist
     * only once the popup is created.
     */
    public final String content;

    public BottomDialogRewardsRules(@NonNull Context context, String content) {
        super(context);
        this.content = content;
        addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.order_dialog_bottom_reviews;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_reviews_rules_submit).setOnClickListener(new DeductionClickListener(this, 2));
        TextView tvContent = findViewById(R.id.dialog_reviews_title);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setText(content);
    }
}
