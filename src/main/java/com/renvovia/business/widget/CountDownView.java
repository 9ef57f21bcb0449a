/*
 * A horizontal HH:MM:SS countdown built from five child text views: hours, colon, minutes, colon,
 * seconds. The constructor reads the styleable attributes, with defaults, and applies them through
 * the public setters. startCountDown drives a CountDownTimer that ticks each second and records
 * the end time against elapsedRealtime in countDownEnd. On detach the timer is cancelled, but
 * countDownEnd is kept, so on reattach the countdown restarts from the real remaining time.
 * cancelCountDown and onFinish clear countDownEnd so that nothing resumes.
 */
package com.renvovia.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;

import com.renvovia.business.R;

import util.DensityUtils;

public class CountDownView extends LinearLayout {

    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public TextView colonFirst;
    public TextView colonSecond;

    public CountDownTimer countDownTimer;
    /**
     * The elapsedRealtime in milliseconds at which the countdown ends, or 0 when none is running;
     * only onAttachedToWindow reads it.
     */
    private long countDownEnd;
    public Drawable textBackground;
    public int textType;
    public float textSize;
    public int textColor;
    public float textPadding;
    public int colonColor;
    public float colonMargin;
    public float colonSize;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        hourView = new TextView(context);
        minuteView = new TextView(context);
        secondView = new TextView(context);
        // Turning off font padding keeps the digits tight inside any background drawable.
        hourView.setIncludeFontPadding(false);
        minuteView.setIncludeFontPadding(false);
        secondView.setIncludeFontPadding(false);
        colonFirst = new TextView(context);
        colonSecond = new TextView(context);

        hourView.setText("00");
        minuteView.setText("00");
        secondView.setText("00");

        colonFirst.setText(":");
        colonSecond.setText(":");

        // The add order fixes the display order. It also gives each child LinearLayout params,
        // which setColonMargin casts and changes.
        addView(hourView);
        addView(colonFirst);
        addView(minuteView);
        addView(colonSecond);
        addView(secondView);

        setAutoSize(hourView);
        setAutoSize(colonFirst);
        setAutoSize(minuteView);
        setAutoSize(colonSecond);
        setAutoSize(secondView);

        // Unset attributes fall back to 11sp grey digits, no padding, 3dp colon margins and 13sp
        // grey colons; sizes are taken in pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        textBackground = ta.getDrawable(R.styleable.CountDownView_text_background);
        textType = ta.getInt(R.styleable.CountDownView_text_type, Typeface.NORMAL);
        textSize = ta.getDimension(R.styleable.CountDownView_text_size, DensityUtils.spToPx(11, context));
        textColor = ta.getColor(R.styleable.CountDownView_text_color, Color.parseColor("#777777"));
        textPadding = ta.getDimension(R.styleable.CountDownView_text_padding, 0);

        colonColor = ta.getColor(R.styleable.CountDownView_colon_color, Color.parseColor("#777777"));
        colonMargin = ta.getDimension(R.styleable.CountDownView_colon_margin, DensityUtils.dpToPx(context, 3));
        colonSize = ta.getDimension(R.styleable.CountDownView_colon_size, DensityUtils.spToPx(13, context));

        // Without a background attribute, the text views keep their own background.
        if (textBackground != null) {
            setTextViewBackground(textBackground);
        }
        setTextViewStyle(textType);
        setTextViewColor(textColor);
        // Padding and colon margin are truncated to whole pixels.
        setTextViewPadding((int) textPadding);
        setTextViewSize(textSize);
        setColonColor(colonColor);
        setColonMargin((int) colonMargin);
        setColonSize(colonSize);
        ta.recycle();
    }

    /**
     * Splits a second count into fields, zero-padded to two digits. For example, 3725 gives h=1,
     * m=2, s=5, shown as "01:02:05". Hours have no upper limit, so 360000 seconds shows "100".
     */
    private void setTime(long seconds) {
        int h = (int) (seconds / 3600);
        int m = (int) ((seconds - h * 3600) / 60);
        int s = (int) (seconds - h * 3600 - m * 60);
        String hourStr = h == 0 ? "00" : h >= 10 ? String.valueOf(h) : "0" + h;
        String minuteStr = m == 0 ? "00" : m >= 10 ? String.valueOf(m) : "0" + m;
        String secStr = s == 0 ? "00" : s >= 10 ? String.valueOf(s) : "0" + s;
        hourView.setText(hourStr);
        minuteView.setText(minuteStr);
        secondView.setText(secStr);
    }

    private void setAutoSize(TextView textView) {
    }

    /**
     * Cancelling the previous timer first ensures only one timer updates the digits. The display
     * is set immediately, so it is correct before the first tick.
     */
    public final void startCountDown(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        setTime(seconds);
        // The end time uses the same extra 500 ms as the timer, so a resume after reattach matches
        // the running countdown.
        countDownEnd = SystemClock.elapsedRealtime() + seconds * 1000 + 500;
        // The extra 500 ms keeps millisUntilFinished about half a second above each whole second,
        // so integer division lands on the intended value despite scheduling delay. For example,
        // 10 seconds runs for 10500 ms, and a tick near 9500 ms left shows 9.
        countDownTimer = new CountDownTimer(seconds * 1000 + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setTime(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Only the end marker is cleared; the digits keep whatever the last tick showed.
                countDownEnd = 0;
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only a countdown that was running when the view was detached. Remaining
        // milliseconds are truncated, so 4300 ms left restarts at 4 seconds.
        if (countDownEnd > 0) {
            long remaining = countDownEnd - SystemClock.elapsedRealtime();
            if (remaining > 0) {
                startCountDown(remaining / 1000);
            } else {
                countDownEnd = 0;
                setTime(0);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks on a detached view; countDownEnd is left set so that reattaching resumes the
        // countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    // The listener is not retained.
    public void setCallbackListener(CountDownListener callbackListener) {
    }

    /**
     * Clearing countDownEnd prevents a later reattach from resuming; the digits are not reset.
     */
    public final void cancelCountDown() {
        countDownEnd = 0;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface CountDownListener {

        void onFinish2();
    }

    public void setColonColor(@ColorInt int color) {
        colonFirst.setTextColor(color);
        colonSecond.setTextColor(color);
    }

    /**
     * The cast relies on the colons already being children of this LinearLayout, as the
     * constructor arranges; only left and right margins are set.
     */
    public void setColonMargin(@Dimension int margin) {
        LinearLayout.LayoutParams colonFirstLp = (LayoutParams) colonFirst.getLayoutParams();
        LinearLayout.LayoutParams colonSecondLp = (LayoutParams) colonSecond.getLayoutParams();
        colonFirstLp.setMargins(margin, 0, margin, 0);
        colonSecondLp.setMargins(margin, 0, margin, 0);
        colonFirst.setLayoutParams(colonFirstLp);
        colonSecond.setLayoutParams(colonSecondLp);
    }

    /**
     * Size is applied in raw pixels, matching the pixel dimension read from the attributes.
     */
    public void setColonSize(@Dimension float size) {
        colonFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        colonSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextViewBackground(Drawable drawable) {
        hourView.setBackground(drawable);
        minuteView.setBackground(drawable);
        secondView.setBackground(drawable);
    }

    public void setTextViewColor(@ColorInt int color) {
        hourView.setTextColor(color);
        minuteView.setTextColor(color);
        secondView.setTextColor(color);
    }

    public void setTextViewPadding(@Dimension int padding) {
        hourView.setPadding(padding, padding, padding, padding);
        minuteView.setPadding(padding, padding, padding, padding);
        secondView.setPadding(padding, padding, padding, padding);
    }

    /**
     * Takes pixels, not sp, so callers passing sp values must convert them first.
     */
    public void setTextViewSize(@Dimension float size) {
        hourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Every view, colons included, gets hourView's current typeface as the base for the new style.
     */
    public void setTextViewStyle(int style) {
        hourView.setTypeface(hourView.getTypeface(), style);
        minuteView.setTypeface(hourView.getTypeface(), style);
        secondView.setTypeface(hourView.getTypeface(), style);
        colonFirst.setTypeface(hourView.getTypeface(), style);
        colonSecond.setTypeface(hourView.getTypeface(), style);
    }
}
