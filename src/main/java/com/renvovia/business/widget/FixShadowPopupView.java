/*
 * A partial-shadow popup tied to an anchor view that, when attached, lines its content up with the
 * anchor's left edge and places it above or below the anchor. doAttach throws unless
 * popupInfo.anchorView is set. It limits the horizontal offset so the content ends within the
 * activity content width, picks the side from the anchor's vertical centre or a forced
 * PopupPosition, and writes heights and gravities into both layout params.
 */
package com.renvovia.business.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;
import app.bridge.TaggedDelegate;
import delegates.LongClickDelegate;

/**
 * Description: 依附于某个View出现的弹窗
 */
public class FixShadowPopupView extends PartShadowPopupView {

    public FixShadowPopupView(@NonNull Context context) {
        super(context);
    }


    @Override
    public void doAttach() {
        if (popupInfo.anchorView == null) {
            throw new IllegalArgumentException("atView must not be null for FixShadowPopupView！");
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getPopupContentView().getLayoutParams();
        layoutParams.width = getMeasuredWidth();
        Rect atRect = popupInfo.getAtViewRect();
        // Shifts the anchor rect into the activity content's horizontal coordinates so it can be
        // compared with that view's width.
        atRect.left -= getActivityContentLeft();
        atRect.right-=getActivityContentLeft();
        int offsetX = DEFAULT_OFFSET;
        offsetX+=atRect.left;
        int w = getActivityContentView().getMeasuredWidth();
        if (offsetX + getPopupImplView().getMeasuredWidth() > w) {
            // Example: anchor left 300, popup width 200 and container 400 give 500 > 400, so the
            // offset becomes 300 - 100 = 200 and the right edge meets 400.
            offsetX = offsetX - (offsetX + getPopupImplView().getMeasuredWidth() - w);
        }
        getPopupImplView().setTranslationX(offsetX);

        boolean shouldLayoutAbove = false;
        int centerY = atRect.top + atRect.height() / 2;
        View implView = getPopupImplView();
        FrameLayout.LayoutParams implParams = (FrameLayout.LayoutParams) implView.getLayoutParams();
        int[] p = new int[2];
        getLocationOnScreen(p);

        // Above is chosen when the anchor centre lies in the lower half or Top is requested,
        // unless Bottom is forced. p[1] is this view's screen top, so the height spans from there
        // to the anchor top, and BOTTOM gravity keeps the content against the anchor.
        if (centerY > getMeasuredHeight() / 2 || popupInfo.popupPosition == PopupPosition.Top) {
            if (popupInfo.popupPosition != PopupPosition.Bottom) {
                shouldLayoutAbove = true;
                layoutParams.height = atRect.top - p[1];
                implParams.gravity = Gravity.BOTTOM;
                if (getMaxHeight() != 0) {
                    implParams.height = Math.min(implView.getMeasuredHeight(), getMaxHeight());
                }
            }
        }
        // Below: with height 2000, anchor bottom 800 and p[1] 100, the topMargin is 700 and the
        // height is 1300. A non-zero getMaxHeight caps the inner view's height in either branch.
        if (!shouldLayoutAbove || popupInfo.popupPosition == PopupPosition.Bottom) {
            layoutParams.height = getMeasuredHeight() - atRect.bottom+p[1];
            layoutParams.topMargin =  atRect.bottom-p[1];
            isShowUp = false;
            implParams.gravity = Gravity.TOP;
            if (getMaxHeight() != 0) {
                implParams.height = Math.min(implView.getMeasuredHeight(), getMaxHeight());
            }
        }else {

            isShowUp = true;
        }

        getPopupContentView().setLayoutParams(layoutParams);
        implView.setLayoutParams(implParams);


        // The stand-in's show() runs the show animation once doAttach returns.



        contentContainer.setOnLongClickListener(new LongClickDelegate(1,this));
        setOnClickOutsideListener(new TaggedDelegate(this,21));


    }

    public static final int DEFAULT_OFFSET = 0;

}
