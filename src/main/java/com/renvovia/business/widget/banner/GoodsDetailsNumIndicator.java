/*
 * Draws a banner page counter such as "3/5" as white centered text on a translucent dark rounded
 * pill of a fixed 48 by 24 dp size. The constructor sets up the shared paint and precomputes the
 * size and bounds rectangle, which onMeasure and onDraw both reuse. Both methods skip their own
 * work when the banner has one page or fewer.
 */
package com.renvovia.business.widget.banner;

import util.DensityUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class GoodsDetailsNumIndicator extends BaseIndicator {
    public final int indicatorWidth;
    public final int indicatorHeight;
    public final int cornerRadius;
    public final RectF bounds;

    public GoodsDetailsNumIndicator(Context context) {
        this(context, null);
    }

    public GoodsDetailsNumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailsNumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setTextSize(DensityUtils.spToPx(12, context));
        mPaint.setTextAlign(Paint.Align.CENTER);

        indicatorWidth = BannerUtils.dp2px(48f);
        indicatorHeight = BannerUtils.dp2px(24f);
        cornerRadius = BannerUtils.dp2px(20f);

        // The bounds start at the view origin and match the measured size, so the pill fills the
        // whole view.
        bounds = new RectF(0, 0, indicatorWidth, indicatorHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        // With one page or none nothing is drawn, so the counter disappears rather than showing
        // "1/1".
        if (count <= 1) {
            return;
        }

        mPaint.setColor(Color.parseColor("#4D333333"));
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, mPaint);

        // The current position is zero-based, so index 2 of 5 pages reads "3/5".
        String indicatorText = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(0xFFFFFFFF);

        // Text is centered horizontally, and its baseline sits at 70% of the height, for example
        // 16.8 dp in a 24 dp pill, so the glyphs sit near the middle.
        canvas.drawText(indicatorText, indicatorWidth / 2f, (float) (indicatorHeight * 0.7), mPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        // With one page or fewer the superclass measurement is kept; otherwise the view is forced
        // to exactly the pill size, whatever the measure specs ask for.
        if (count <= 1) {
            return;
        }

        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }
}
