/*
 * Feedback input with a live character counter. initViews inflates the layout, shows the counter
 * for zero characters and attaches a TextWatcher. After every edit, the watcher recomputes the
 * counter and removes input that pushes the text past maxLength. setMaxLimit only changes the
 * limit used by later edits; it neither trims nor recounts text already in the field.
 */
package com.renvovia.order.cancel.application.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FeedbackView extends RelativeLayout {

    /**
     * 最大输入字符数
     */
    public int maxLength = 500;
    /**
     * 当前输入字符数
     */
    public int currentLength;

    /**
     * 输入字符计数文本
     */
    public TextView countText;
    /**
     * 输入框
     */
    public EditText inputField;


    public FeedbackView(Context context) {
        super(context);
        initViews();
    }


    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(2114388013, this, true);
        countText = findViewById(2114322790);
        inputField = findViewById(2114322496);
        // 设置初始状态的字符计数
        updateCountText(currentLength, maxLength);

        // 监听输入内容变化
        inputField.addTextChangedListener(new TextWatcher() {

            // Filled in onTextChanged, which Android calls before afterTextChanged for the same
            // edit, so it holds that edit's full text when the length check runs.
            public CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                lastText = text;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 限制输入长度
                currentLength = Math.min(editable.length(), maxLength);
                updateCountText(currentLength, maxLength);

                // The selection is read after the edit, so the cursor sits just past the typed
                // character; stepping back one and deleting up to end removes it. Example:
                // maxLength 500, typing one character at offset 39 gives 501 chars and cursor 40,
                // so delete(39, 40) removes it and the cursor returns to 39.
                int currentSelection = inputField.getSelectionStart();
                int end = inputField.getSelectionEnd();
                if (lastText.length() > maxLength) {
                    currentSelection--; // 光标回退
                    editable.delete(currentSelection, end); // 删除多余字符
                    // setText re-enters this watcher; on that pass the text is back at maxLength,
                    // so lastText is not over the limit and no second delete happens.
                    inputField.setText(editable);
                    inputField.setSelection(currentSelection); // 设置光标到原位置
                }
            }
        });
    }

    /**
     * The counter string is formatted from countText's resources with the current length first and
     * the maximum second.
     */
    public final void updateCountText(int currentLength, int maxLength) {
        countText.setText(countText.getResources().getString(2114584626, currentLength, maxLength));
    }

    public void setMaxLimit(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Trimmed, so input made only of spaces reads as an empty string.
     */
    public String getText() {
        return inputField.getText().toString().trim();
    }

    /** Puts text in the input; the counter follows through the input's watcher. */
    public void setText(String text) {
        inputField.setText(text);
    }
}
