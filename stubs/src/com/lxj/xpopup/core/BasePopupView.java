// Stand-in for XPopup (not served by Maven Central): a popup drawn as a full-screen layer over the
// activity's decor view. show() adds it there (building its content and calling onCreate() the
// first time), dismiss() removes it; both report to onShow()/onDismiss() and the popup callback.
// Like the library's, a popup is a LifecycleOwner: created, resumed while shown, stopped once dismissed.
// Subclasses place the content: centred, at the bottom, or next to an anchor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    static final int ANIMATION_DURATION = 250;

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    /** Holds the popup's own layout; subclasses place it. */
    protected final FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private Runnable afterDismiss;
    /** Created with its content, resumed while shown, back to created once dismissed. */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(clamp(widthMeasureSpec, getMaxWidth()), clamp(heightMeasureSpec, getMaxHeight()));
            }
        };
        contentContainer.setClickable(true);
        addView(contentContainer, containerLayoutParams());
        setFocusableInTouchMode(true);
    }

    private static int clamp(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** Where the content sits in the full-screen layer. */
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Inflates getImplLayoutId() into the content once. */
    protected void addInnerContent() {
        if (implView != null || getImplLayoutId() == 0) {
            return;
        }
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
        contentContainer.addView(implView);
    }

    protected void initPopupContent() {
        addInnerContent();
    }

    /** The popup's own layout, inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return implView;
    }

    /** The frame that holds the popup's own layout. */
    public View getPopupContentView() {
        return contentContainer;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    protected boolean onBackPressed() {
        return false;
    }

    /** Places the content once the layer has its size; attach popups move it next to the anchor. */
    protected void doAttach() {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    protected PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.popupCallback;
    }

    private Activity hostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }

    /** The activity's content view, below which the popup is drawn. */
    public ViewGroup getActivityContentView() {
        return hostActivity().findViewById(android.R.id.content);
    }

    public int getActivityContentLeft() {
        int[] location = new int[2];
        getActivityContentView().getLocationOnScreen(location);
        return location[0];
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        Activity activity = hostActivity();
        if (activity.isFinishing()) {
            return this;
        }
        PopupInfo info = info();
        popupStatus = PopupStatus.Showing;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setBackgroundColor(Boolean.FALSE.equals(info.hasShadowBg) ? Color.TRANSPARENT : 0x7F000000);
        XPopupCallback callback = callback();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        requestFocus();
        post(() -> {
            doAttach();
            initAnimator();
            doShowAnimation();
            postDelayed(this::doAfterShow, getAnimationDuration());
        });
        return this;
    }

    public int getAnimationDuration() {
        return popupInfo != null && popupInfo.popupAnimation == PopupAnimation.NoAnimation ? 0 : ANIMATION_DURATION;
    }

    /** Puts the popup where its show animation starts. */
    public void initAnimator() {
        setAlpha(getAnimationDuration() == 0 ? 1f : 0f);
    }

    public void doShowAnimation() {
        // Every popupAnimation other than NoAnimation becomes this same fade of the whole layer.
        // The XPopup library instead runs an animator on the content that matches the chosen
        // PopupAnimation, such as scale, translate or scroll.
        animate().alpha(1f).setDuration(getAnimationDuration()).start();
    }

    public void doAfterShow() {
        if (popupStatus != PopupStatus.Showing) {
            return;
        }
        popupStatus = PopupStatus.Show;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (Boolean.TRUE.equals(info().autoOpenSoftInput)) {
            openSoftInput(this);
        }
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.onShow(this);
        }
    }

    /** Focuses the first text field under [view] and opens the soft keyboard for it. */
    private static boolean openSoftInput(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (openSoftInput(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        clearFocus();
        animate().cancel();
        animate().alpha(0f).setDuration(getAnimationDuration()).start();
        postDelayed(this::doAfterDismiss, getAnimationDuration());
    }

    /** Dismisses, then runs {@code runnable}. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    protected void doAfterDismiss() {
        if (popupStatus != PopupStatus.Dismissing) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        setAlpha(1f);
        popupStatus = PopupStatus.Dismiss;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.onDismiss(this);
        }
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) {
            runnable.run();
        }
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.destroyOnDismiss)) {
            onDestroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShow()) {
            XPopupCallback callback = callback();
            if (onBackPressed() || (callback != null && callback.onBackPressed(this))) {
                return true;
            }
            if (!Boolean.FALSE.equals(info().dismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only by touches outside the content, which consumes its own.
        if (event.getAction() == MotionEvent.ACTION_UP && isOutside(event)
                && !Boolean.FALSE.equals(info().dismissOnTouchOutside)) {
            dismiss();
        }
        // Returning false for a down event hands the rest of that touch to the views below, so
        // this view never sees its ACTION_UP. With isClickThrough set, a tap outside therefore
        // never dismisses the popup here. The library passes the touch on to the activity and can
        // still dismiss on it.
        return !info().isClickThrough;
    }

    private boolean isOutside(MotionEvent event) {
        Rect rect = new Rect();
        contentContainer.getGlobalVisibleRect(rect);
        return !rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /** The anchor's rectangle on screen. */
    protected Rect anchorRect() {
        View anchor = info().anchorView;
        if (anchor == null) {
            throw new IllegalArgumentException("This popup needs popupInfo.anchorView");
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + anchor.getMeasuredWidth(),
                location[1] + anchor.getMeasuredHeight());
    }
}
