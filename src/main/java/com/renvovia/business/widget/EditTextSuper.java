/*
 * An editable text field that draws an optional icon at its right end and reacts to taps on it
 * according to a mode read from XML attributes: mode 1 toggles password masking, mode 2 clears the
 * text, mode 3 shows a fixed icon, and 0 or any other value hides it. The view registers itself as
 * its own text watcher and focus listener, so text and focus changes update endIconVisible through
 * setEndIconShow, which invalidates. onDraw then attaches or removes the icon as the right
 * compound drawable, and onMeasure gives it its size. onTouchEvent sends an up-event inside the
 * icon zone to setEndIconLogic and also keeps the parent from intercepting touches while the text
 * can scroll.
 */
package com.renvovia.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.renvovia.android.infrastructure.component.ui.R;
import observers.LayoutObserver;

public class EditTextSuper extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {


    /**
     * onDraw shows no icon while this is null. It stays null when no end_icon attribute is given,
     * and it is replaced on each password toggle or setEndIcon call.
     */
    private Drawable           endIcon;
    /**
     * Icon size in pixels, defaulting to 15dp converted by AppHelpers.dpToPx. It is applied as
     * bounds in onMeasure because setCompoundDrawables draws with the drawable's existing bounds.
     */
    private int                endIconWidth;
    private int                endIconHeight;
    public static final int    END_ICON_MODE_NONE     = 0x00; // 尾部图标不显示
    public static final int    END_ICON_MODE_PSW      = 0x01; // 密码展示
    private final        int    END_ICON_MODE_CLEAR    = 0x02; // 点击清空
    private final        int    END_ICON_MODE_ALWAYS   = 0x03; // 一直展示
    /**
     * Read from end_icon_Mode with 0 as the default. It decides both visibility in setEndIconShow
     * and the tap action in setEndIconLogic.
     */
    private              int    endIconMode;
    private              boolean endIconVisible;
    /**
     * Updated only in clear mode by onFocusChange, so in every other mode it stays false.
     */
    private              boolean focused;
    /**
     * True means the text is shown unmasked. Starting false does not by itself apply a
     * transformation method.
     */
    private              boolean passwordVisible = false;

    @Nullable
    private FocusChangeListener         focusChangeListener;
    @Nullable
    private PickerMarker      afterTextChangedListener;
    @Nullable
    private PreloadTarget     textContentChangeListener;



    public EditTextSuper(Context context) {
        this(context, null);
    }

    public EditTextSuper(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * Reads the styled attributes, then shows the icon at once in password and always modes, while
     * clear mode waits for focus and text. Because the view occupies its own single
     * OnFocusChangeListener slot, outside code should use setCustomFocusChangeListener rather than
     * replace it.
     */
    public EditTextSuper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditTextSuper, defStyleAttr, 0);
        endIcon = array.getDrawable(R.styleable.EditTextSuper_end_icon);
        endIconWidth = (int) array.getDimension(R.styleable.EditTextSuper_end_icon_width, com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 15));
        endIconHeight = (int) array.getDimension(R.styleable.EditTextSuper_end_icon_height, com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 15));
        endIconMode = array.getInt(R.styleable.EditTextSuper_end_icon_Mode, 0);
        if (endIconMode == END_ICON_MODE_PSW || endIconMode == END_ICON_MODE_ALWAYS) {
            setEndIconShow(true);
        }
        array.recycle();
        this.addTextChangedListener(this);
        this.setOnFocusChangeListener(this);


        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutObserver(this, 2));
    }



    @Override
    public boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * In clear mode with focus, the icon follows emptiness: typing the first character shows it,
     * and deleting the last hides it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused && endIconMode == END_ICON_MODE_CLEAR) {
            setEndIconShow(s.length() > 0);
        }
    }

    /**
     * Passes the final text as a String to both optional listeners, afterTextChangedListener
     * first.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (afterTextChangedListener != null) {
            afterTextChangedListener.onTextChanged(s.toString());
        }
        if (textContentChangeListener != null) {
            textContentChangeListener.onTextContentChanged(s.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clear mode also requires current focus. Since super.onDraw has already run, the drawable
        // set here shows on a later draw pass.
        if (endIconVisible && endIcon != null && (endIconMode != END_ICON_MODE_CLEAR || hasFocus())) {
            setCompoundDrawables(null, null, endIcon, null);
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (endIcon != null) {
            // Bounds are set again on every measure so that a newly loaded drawable, whose default
            // bounds are empty, gets the configured size.
            endIcon.setBounds(0, 0, endIconWidth, endIconHeight);
        }
    }

    /**
     * Index 2 of getCompoundDrawables is the right drawable, so a tap counts only while onDraw has
     * attached the icon.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击尾部图标
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone is the icon area widened by a margin m from AppHelpers.dpToPx(getContext(), 6). With
            // width 300, total right padding 60, right padding 15 and m 10, x must lie between 230
            // and 295. The event still goes on to super afterwards.
            boolean touch = event.getX() > getWidth() - getTotalPaddingRight() - com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(getContext(), 6) && event.getX() < (getWidth() - getPaddingRight()) + com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(getContext(), 6);
            if (touch) {
                // In always or none mode, setEndIconLogic does nothing.
                setEndIconLogic(endIconMode);
            }
        }
        boolean canTextScroll = false;
        if (getLayout() != null) {
            int scrollY = getScrollY();
            Layout layout = getLayout();
            if (layout != null) {
                int layoutHeight = layout.getHeight();
                int editPreDrawContentHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
                int maxScrollValue = layoutHeight - editPreDrawContentHeight;
                // maxScrollValue is how far the text layout exceeds the content box. With layout
                // 500 and content 300 it is 200, and scrollY 0 passes because 0 < 199. With a
                // shorter text, say -50, scrollY 0 fails both tests, and a value of 1 also fails
                // at scrollY 0.
                canTextScroll = maxScrollValue != 0 && (scrollY > 0 || scrollY < maxScrollValue - 1);
            }
        }
        // While the text can scroll, down and move events stop the parent from taking the gesture
        // and up releases it. Other actions, such as cancel, leave the request as it is.
        if (canTextScroll) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }

        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.onTouchEvent(event);
    }

    /**
     * The custom listener is told first in every mode. Only clear mode updates focused and the
     * icon: the icon shows on focus gain when there is text and hides on focus loss.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
        if (endIconMode == END_ICON_MODE_CLEAR) {
            focused = hasFocus;
            if (focused && getText() != null) {
                setEndIconShow(getText().length() > 0);
            } else {
                setEndIconShow(false);
            }
        }
    }

    /**
     * Clear mode empties the text and takes focus, and the watcher or the focus callback then
     * hides the icon because the text is empty. Password mode flips passwordVisible, swaps between
     * the visible and invisible drawables and switches the transformation method to match. Other
     * values are ignored.
     */
    public void setEndIconLogic(int endIconMode) {
        switch (endIconMode) {
            case END_ICON_MODE_CLEAR:
                setText("");
                setCursorVisible(true);
                requestFocus();
                getText();
                break;
            case END_ICON_MODE_PSW:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    endIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_component_password_visible, null);
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    endIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_component_password_invisible, null);
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                setEndIconShow(true);
                getText();
                break;
        }

    }

    /**
     * The argument matters only in clear mode. Password and always modes force true, and none or
     * unknown modes force false.
     */
    public void setEndIconShow(boolean visible) {
        switch (endIconMode) {
            case END_ICON_MODE_CLEAR:
                endIconVisible = visible;
                break;
            case END_ICON_MODE_PSW:
                endIconVisible = true;
                break;
            case END_ICON_MODE_ALWAYS:
                endIconVisible = true;
                break;
            case END_ICON_MODE_NONE:
            default:
                endIconVisible = false;
                break;
        }
        invalidate();

    }

    /**
     * Sets the masking state directly instead of toggling it. Outside password mode it returns
     * without any change.
     */
    public void setShowPassword(boolean pswShow) {
        if (endIconMode != END_ICON_MODE_PSW) return;
        passwordVisible = pswShow;
        if (passwordVisible) {
            endIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_component_password_visible, null);
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            endIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_component_password_invisible, null);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        setEndIconShow(true);
    }


    /**
     * Visibility is worked out again under the current mode, so in none mode the new icon stays
     * hidden.
     */
    public void setEndIcon(Drawable endIcon) {
        this.endIcon = endIcon;
        setEndIconShow(true);
    }

    public void setEndIcon(@DrawableRes int endIconResId) {
        endIcon = ResourcesCompat.getDrawable(getResources(), endIconResId, null);
        setEndIconShow(true);
    }

    /**
     * Replaces every existing input filter with a single length cap instead of adding to them.
     */
    public void setMaxLength(int length) {
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilter.LengthFilter(length);
        setFilters(inputFilters);
    }

    public void setCustomFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }


    public void setAfterTextChangedListener(PickerMarker afterTextChangedListener) {
        this.afterTextChangedListener = afterTextChangedListener;
    }
    public void setOnClipboardOperationListener(LayoutMarker l) {
    }

    public void setEndIconClickListener(ValueMarker listener) {
    }
    public void setTextContentChangeListener(PreloadTarget textChangeListener) {
        this.textContentChangeListener = textChangeListener;
    }

}
