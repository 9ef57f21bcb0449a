package com.renvovia.order.cancel.application.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import tg.ConfirmClickHandler;
import tg.CountClickHandler;

/**
 * Quantity stepper kept within minCount and maxCount. Both bounds default to 1, so the count
 * cannot change until the maximum is raised.
 */
public class CountView extends LinearLayout {


    public int maxCount = 1;
    public int minCount = 1;
    public int count = 1;
    public TextView countText;
    public ImageView minusButton;
    public ImageView plusButton;
    public OnCountChangeListener changeListener;

    public interface OnCountChangeListener {
        void onCountChange(int count);
    }

    public CountView(Context context) {
        this(context, null);
    }

    /**
     * Changing a bound does not re-clamp the current count. It is clamped only on the next
     * setCount.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public CountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(2114388012, this, true);
        countText = findViewById(2114322790);
        minusButton = findViewById(2114322604);
        plusButton = findViewById(2114322588);
        countText.setText(String.valueOf(count));
        minusButton.setOnClickListener(new ConfirmClickHandler(this, 0));
        plusButton.setOnClickListener(new CountClickHandler(this, 0));
    }

    public int getCount() {
        return count;
    }

    /**
     * Clamping runs only when the value differs from the current count. For example, with min 1
     * and max 3, setCount(5) stores and shows 3.
     */
    public void setCount(int count) {
        if (count != this.count) {
            if (count < minCount)
                count = minCount;
            if (count > maxCount)
                count = maxCount;
            this.count = count;
            countText.setText(String.valueOf(count));
        }
    }


    /**
     * The listener gets the clamped this.count, not the argument, and works out the refund amount
     * for it. A stepper that allows only one choice (isOnlyOne) keeps its count.
     */
    public final void onCountChanged(int count) {
        if (count == this.count || onlyOne) {
            return;
        }
        setCount(count);
        if (changeListener != null) {
            // 按新数量更新金额
            changeListener.onCountChange(this.count);
        }
    }

    /** True when the pieces can only go back all together: the buttons do not change the count. */
    private boolean onlyOne;

    public boolean isOnlyOne() {
        return onlyOne;
    }

    public void setOnlyOne(boolean onlyOne) {
        this.onlyOne = onlyOne;
    }

    /** Drawn state of the minus button (selected while true). */
    public boolean isMinusState() {
        return minusButton.isSelected();
    }

    public void setMinusState(boolean minusState) {
        minusButton.setSelected(minusState);
    }

    /** While true, tapping the number opens a dialog to type the count in. */
    private boolean openDialog;

    public boolean isOpenDialog() {
        return openDialog;
    }

    public void setOpenDialog(boolean openDialog) {
        this.openDialog = openDialog;
        countText.setOnClickListener(openDialog ? v -> showCountDialog() : null);
    }

    /** A number input; the typed count goes through onCountChanged, so it is clamped as a tap is. */
    public final void showCountDialog() {
        EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(String.valueOf(count));
        new AlertDialog.Builder(getContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String typed = input.getText().toString().trim();
                    if (!typed.isEmpty() && typed.length() < 10) {
                        onCountChanged(Integer.parseInt(typed));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void setChangeListener(OnCountChangeListener listener) {
        this.changeListener = listener;
    }
}
