/*
 * Clips an image view to a shape that its outline provider computes from displayType and radius.
 * Each setter stores its value and calls invalidateOutline. The provider then runs again, and the
 * clip follows the new shape on the next draw.
 */
package com.renvovia.business.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image clipped by its outline: an oval for CIRCLE, a rectangle with corners of radius px for
 * ROUND_RECT (the default; a radius of 0 leaves square corners).
 */
public class RoundImageView extends AppCompatImageView {

    public enum DisplayType {
        CIRCLE,
        ROUND_RECT
    }

    private DisplayType displayType = DisplayType.ROUND_RECT;
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                // The shape is chosen by the DISPLAY_TYPE_CASES value at this type's ordinal. A
                // value of 1 gives an oval, 2 a rounded rectangle, and any other value a plain
                // rectangle.
                switch (RoundImageDisplayTypeMap.DISPLAY_TYPE_CASES[displayType.ordinal()]) {
                    case 1:
                        // The oval spans the full view bounds, padding included, so a view that is
                        // not square gets an ellipse.
                        outline.setOval(0, 0, width, height);
                        break;
                    case 2:
                        outline.setRoundRect(0, 0, width, height, radius);
                        break;
                    default:
                        outline.setRect(0, 0, width, height);
                        break;
                }
            }
        });
        // Without this, the outline would shape only the shadow and not the drawn image.
        setClipToOutline(true);
    }

    public void setDisplayType(DisplayType displayType) {
        this.displayType = displayType;
        invalidateOutline();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}
