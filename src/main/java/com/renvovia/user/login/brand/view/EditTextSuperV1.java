/*
 * Edit text that shows an optional end icon as its right compound drawable and acts on taps on it
 * according to endIconMode. The view registers itself as its own TextWatcher and focus listener.
 * Focus and text changes therefore feed setEndIconShow, which recomputes endIconVisible and
 * attaches or removes the drawable. onTouchEvent turns a finger-up near the right edge into
 * setEndIconLogic. It also stops a parent from stealing drags while the text itself can scroll.
 */
package com.renvovia.user.login.brand.view;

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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.renvovia.android.infrastructure.component.ui.R;

import viewlayout.GlobalLayoutListener;

public class EditTextSuperV1 extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Result of the last setEndIconShow call, which decides whether endIcon is attached.
     */
    public boolean endIconVisible;
    /**
     * Pixel size applied to endIcon's bounds before it is attached or measured.
     */
    public int endIconWidth, endIconHeight;
    /**
     * Null when no end_icon attribute is set, in which case nothing is ever attached, whatever the
     * mode.
     */
    public Drawable endIcon;
    /**
     * 0 means no icon, 1 a password toggle, 2 a clear button shown while focused with text, and 3
     * an always-shown icon with no tap action. Values outside 0 to 3 display like 0.
     */
    public int endIconMode = 0;

    public EditTextSuperV1(Context context) {
        this(context, null);
    }

    public EditTextSuperV1(Context context, AttributeSet attributeSet) {
        // Defaulting to editTextStyle keeps the platform EditText look when no style is given.
        this(context, attributeSet, android.R.attr.editTextStyle);
    }

    public EditTextSuperV1(final Context context, AttributeSet attributeSet, int defaultStyleAttr) {
        super(context, attributeSet, defaultStyleAttr);
        // Resolves attributes from XML first, then the default style attribute. The array is
        // recycled only after every read below.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EditTextSuper, defaultStyleAttr, 0);
        endIcon = typedArray.getDrawable(R.styleable.EditTextSuper_end_icon);
        // Width and height fall back to AppHelpers.dpToPx(context, 15) when the attributes are unset.
        endIconWidth = (int) typedArray.getDimension(R.styleable.EditTextSuper_end_icon_width, com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 15));
        // Uses the same 15dp fallback as the width, so an icon with no size attributes is square.
        endIconHeight = (int) typedArray.getDimension(R.styleable.EditTextSuper_end_icon_height, com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 15));
        // An unset mode reads as 0, no icon.
        endIconMode = typedArray.getInt(R.styleable.EditTextSuper_end_icon_Mode, 0);
        // Modes 1 and 3 show the icon from the start. Mode 2 waits for focus and text, and mode 0
        // never shows it.
        if (endIconMode == 1 || endIconMode == 3) {
            setEndIconShow(true);
        }

        typedArray.recycle();
        // The view watches its own text, which is what lets onTextChanged drive the mode-2 clear
        // icon.
        addTextChangedListener(this);

        // A later setOnFocusChangeListener call replaces this one, and mode 2 would then stop
        // reacting to focus.
        setOnFocusChangeListener(this);

        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 5));
    }

    public void setAfterTextChangedListener(BrandAfterTextChangedListener listener) {

    }

    public void setCustomFocusChangeListener(CustomFocusChangeListener listener) {

    }

    public void setTextContentChangeListener(TextContentChangeListener listener) {

    }

    /**
     * Updated only in mode 2, because onFocusChange returns before assigning in other modes.
     * onTextChanged reads it.
     */
    public boolean focused;

    public void setEndIconClickListener(EndIconClickListener listener) {

    }

    public void setOnClipboardOperationListener(ClipboardOperationListener listener) {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (endIcon != null) {
            // Re-applies the configured size on every measure, so the icon keeps, for example, its
            // 15dp square after being swapped.
            endIcon.setBounds(0, 0, endIconWidth, endIconHeight);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean touchable = false;
        // Only a finger-up counts as an icon tap, so a down or a move over the icon triggers
        // nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of the compound drawables is the right one, which setEndIconShow attaches
            // only while the icon is visible.
            if (getCompoundDrawables()[2] != null) {
                // Hit zone with slack s = AppHelpers.dpToPx(context, 6): width 300, total right padding 40,
                // padding 10 gives s less than 260 < x < 290 plus s.
                touchable = event.getX() > (getWidth() - getTotalPaddingRight() - com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(getContext(), 6)) && (event.getX() < ((getWidth() - getPaddingRight()) + com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(getContext(), 6)));
                if (touchable) {
                    // Passes the current mode, so a tap toggles the password in mode 1, clears the
                    // text in mode 2, and does nothing in modes 0 and 3.
                    setEndIconLogic(endIconMode);
                }
            }
        }

        boolean b = false;
        if (getLayout() != null) {
            int scrollY = getScrollY();
            Layout layout = getLayout();
            if (layout != null) {
                // Overflow of the text beyond the inner height. For example, a layout of 500 in a
                // 200-high view with 20 padding top and bottom gives 500 - 160 = 340.
                int s = layout.getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
                // With s = 340 and scrollY 0, 0 < 339 holds, so the field counts as scrollable.
                // Text shorter than the box gives a negative s and, at scrollY 0, false.
                b = s != 0 && (scrollY > 0 || scrollY < s - 1);
            }
        }

        if (b) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // While the text can scroll, down and move events keep the parent from
                // intercepting, so a drag scrolls the field rather than the page.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Releasing on up lets the parent handle later gestures again.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // A field with nothing to scroll never blocks its parent.
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        // The base EditText handling still runs for every event, icon taps included.
        return super.onTouchEvent(event);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocused) {
        // Only mode 2 reacts to focus. Other modes keep whatever visibility they already had.
        if (endIconMode != 2) {
            return;
        }
        this.focused = hasFocused;
        // Check if the text is not null before accessing its length
        if (hasFocused && getText() != null) {
            // Gaining focus shows the clear icon only with text present. For example, "abc" shows
            // it and "" hides it.
            boolean endIconShow = getText().length() > 0;
            setEndIconShow(endIconShow);
        } else {
            // Losing focus always hides the clear icon, even when text remains.
            setEndIconShow(false);
        }
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Typing while unfocused, or in any mode but 2, leaves the icon as it is.
        if (!focused ||  endIconMode!=2) {
            return;
        }
        // Shows the clear icon from the first character and hides it again when the last one is
        // deleted.
        setEndIconShow(charSequence.length() > 0);
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    /**
     * The argument matters only in mode 2. Modes 1 and 3 always show the icon, while mode 0 and
     * unknown modes always hide it.
     */
    public void setEndIconShow(boolean endIconShow) {
        switch (endIconMode) {
            case 0:
            default:
                endIconVisible = false;
                break;
            case 1:
                endIconVisible = true;
                break;
            case 2:
                endIconVisible = endIconShow;
                break;
            case 3:
                endIconVisible = true;
                break;
        }

        // A visible mode with a null endIcon still falls through to removing all compound
        // drawables.
        if (endIconVisible && endIcon != null) {
            endIcon.setBounds(0, 0, endIconWidth, endIconHeight);
            // setCompoundDrawables uses the drawable's own bounds, hence the setBounds call first.
            // It also sets the left, top and bottom drawables to null.
            setCompoundDrawables(null, null, endIcon, null);
        } else {
            // Hiding removes every compound drawable, not only the right one.
            setCompoundDrawables(null, null, null, null);
        }
        invalidate();
    }

    /**
     * Runs the tap action for the given mode. onTouchEvent passes endIconMode, but a caller may
     * pass any mode.
     */
    public void setEndIconLogic(int endIconMode) {
        switch (endIconMode) {
            case 0:

                break;
            case 1:
                // Flips the password state, then loads the matching eye drawable. The text is
                // shown plainly when visible and masked otherwise.
                passwordVisible = !passwordVisible;
                    endIcon = ResourcesCompat.getDrawable(getResources(), passwordVisible ? R.drawable.ui_component_password_visible : R.drawable.ui_component_password_invisible, null);
                if (passwordVisible) {
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Re-attaches the icon, because the compound drawable slot still holds the
                // previously loaded drawable until this call.
                setEndIconShow(true);
                getText();
                break;
            case 2:
                // Clearing fires onTextChanged with empty text, which in mode 2 with focus hides
                // the clear icon.
                setText("");
                setCursorVisible(true);
                // Keeps focus in the field so the user can type again right away.
                requestFocus();
                Editable text = getText();
                break;
            case 3:

                break;
        }
    }

    /**
     * Shows the new icon at once in modes 1, 2 and 3, in mode 2 even without focus or text. Mode 0
     * keeps it hidden.
     */
    public void setEndIcon(Drawable drawable) {
        endIcon = drawable;
        setEndIconShow(true);
    }

    /**
     * Same as the Drawable overload, but loads the resource first with no theme.
     */
    public void setEndIcon(@DrawableRes int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        endIcon = drawable;
        setEndIconShow(true);
    }

    // for password start

    public boolean passwordVisible = false;

    /**
     * Sets rather than flips the password state, and does nothing outside mode 1. The drawable and
     * masking match what a tap to that state would give.
     */
    public void setShowPassword(boolean showPassword) {
        if (endIconMode!=1){
            return;
        }
        passwordVisible = showPassword;

        if (showPassword) {
            endIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_component_password_visible, null);
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            endIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_component_password_invisible, null);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        setEndIconShow(true);
    }


    // for password end

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with a single length cap. For example, 11 stops
        // input at 11 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
