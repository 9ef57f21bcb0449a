/*
 * Declares a toolbar with a left icon, a right slot and a second right slot. Each right slot can
 * show an icon or text and has its own click listener, clickability switch and unread-dot control.
 * Icons are passed as int ids. Listeners marked Nullable may be cleared with null. The getters
 * return each slot's ImageView so callers can adjust it directly.
 */
package com.renvovia.android.infrastructure.component.ui.toolbar;

import android.view.View;
import android.widget.ImageView;

import org.jetbrains.annotations.Nullable;

public interface IconToolbar {

    void setLeftIcon(int iconId);

    void setRightIcon(int iconId);

    /**
     * Sets the right icon and its listener in one call, instead of calling setRightIcon and
     * setRightListener separately.
     */
    void setRightIconAndListener(int iconId, View.OnClickListener listener);

    void setRightText(String text);

    /**
     * Overload taking an int, named iconID, whereas the CharSequence overload takes the title text
     * itself.
     */
    void setTitle(int iconID);

    void setTitle(CharSequence title);

    void setTitleColor(int colorId);

    void setRightVisible(boolean visible);

    void setRightSecondVisible(boolean visibility);

    void setRightListener(@Nullable View.OnClickListener listener);

    ImageView getLeftIcon();

    ImageView getRightIcon();

    void setClickableLeftButton(boolean clickableLeftButton);

    void setClickableRightButton(boolean clickableRightButton);

    void showRightUnreadDot();

    void hideRightUnreadDot();

    void setRightUnreadDotVisible(boolean isShow);

    void setRightUnreadDotIcon(int iconID);

    void setLeftClickListener(@Nullable View.OnClickListener clickListener);

    void setRightSecondIcon(int iconID);

    void setRightSecondIconAndListener(int iconID, View.OnClickListener listener);

    void setRightSecondText(String text);

    void setRightSecondListener(@Nullable View.OnClickListener listener);

    void setClickableRightSecondButton(boolean clickableRightSecondButton);

    ImageView getRightSecondIcon();

    void setRightSecondUnreadDotVisible(boolean isShow);
}
