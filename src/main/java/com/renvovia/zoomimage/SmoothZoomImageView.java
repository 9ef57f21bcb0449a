/*
 * Touches pass through onTouchEvent in a fixed order: multi-finger events are reported to the
 * scale-change listener while the static isScale switch is on, the gesture-scale listener hears a
 * pinch begin and end, and a one-finger drag on the unzoomed image moves the view and may close
 * it; anything not consumed falls through to PhotoView. The transform is started from onDraw, so
 * the view's laid-out size and screen position are known when startTransform reads them. status,
 * transforming and the running animator together decide whether taps, drags and a new transform
 * are allowed.
 */
package com.renvovia.zoomimage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

import banner.BannerAdapterListener;

import imagezoom.ImageClickListener;
import imagezoom.PreloadTarget;

/**
 * A zoomable image that grows out of a thumbnail's screen rect (status STATE_IN) and shrinks back
 * into it (STATE_OUT). Setting the status with transforming on and invalidating starts the
 * transform; the transform listener hears when it ends. With drag on, pulling the unzoomed image
 * down past the sensitivity share of its height asks the out listener to close it.
 */
public class SmoothZoomImageView extends PhotoView {

    /**
     * STATE_IN and STATE_OUT choose the transform's direction in onDraw, STATE_MOVE is set while a
     * drag moves the view, and both a finished transform and a released drag return to
     * STATE_NORMAL.
     */
    public enum Status {
        STATE_NORMAL, STATE_IN, STATE_OUT, STATE_MOVE
    }

    /**
     * In milliseconds, as ValueAnimator.setDuration takes it.
     */
    private static final long TRANSFORM_DURATION = 300L;

    /**
     * Static, so setting either one changes it for every instance at once.
     */
    private static boolean fullscreen;
    private static boolean isScale;

    /**
     * A caller sets STATE_IN or STATE_OUT together with transforming; onDraw starts the transform
     * only when both are set.
     */
    public Status status = Status.STATE_NORMAL;
    /**
     * Stays true until the animator ends, and while true it blocks drags and taps.
     */
    public boolean transforming;

    /**
     * Screen coordinates, since startTransform compares it with getLocationOnScreen; null makes
     * the transform a fade instead of a move.
     */
    private Rect thumbRect;
    private boolean drag;
    /**
     * A share of the view's height: with 0.2 on a 1000 px view, a release after more than 200 px
     * of drag closes the image.
     */
    private float dragSensitivity;
    /**
     * Raw screen Y, because the view itself moves with setTranslationY and view-relative
     * coordinates would shift under the finger.
     */
    private float downY;
    /**
     * Once true, later moves keep following the finger even below the 5% start threshold.
     */
    private boolean dragging;
    /**
     * Non-null only while a transform runs, which keeps repeated draws from starting a second
     * animator.
     */
    private ValueAnimator animator;
    private ZoomAnimationCallback transformListener;
    private OnTransformOutListener transformOutListener;
    private ImageClickListener photoTapListener;
    private PreloadTarget scaleChangeListener;
    private OnGestureScaleListener gestureScaleListener;
    private BannerAdapterListener dragListener;
    /**
     * Ensures the listener hears true once per pinch and false only after a true.
     */
    private boolean pinching;

    /** Asked to close the image when a drag pulls it far enough. */
    public interface OnTransformOutListener {
        void onTransformOut();
    }

    /** Told when a pinch on the image starts (true) and when its fingers lift (false). */
    public interface OnGestureScaleListener {
        void onGestureScale(boolean scaling);
    }

    public SmoothZoomImageView(Context context) {
        super(context);
    }

    public SmoothZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setFullscreen(boolean fullscreen) {
        SmoothZoomImageView.fullscreen = fullscreen;
    }

    public static void setIsScale(boolean isScale) {
        SmoothZoomImageView.isScale = isScale;
    }

    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    public void setDrag(boolean drag, float sensitivity) {
        this.drag = drag;
        this.dragSensitivity = sensitivity;
    }

    public void setOnTransformListener(ZoomAnimationCallback listener) {
        this.transformListener = listener;
    }

    public void setTransformOutListener(OnTransformOutListener listener) {
        this.transformOutListener = listener;
    }

    public void setOnPhotoTapListener(ImageClickListener listener) {
        this.photoTapListener = listener;
    }

    public void setOnScaleChangeListener(PreloadTarget listener) {
        this.scaleChangeListener = listener;
    }

    public void setOnGestureScaleListener(OnGestureScaleListener listener) {
        this.gestureScaleListener = listener;
    }

    public void setOnDragListener(BannerAdapterListener listener) {
        this.dragListener = listener;
    }

    /** Taps count only while no transform or drag is running. */
    public boolean canPerformClick() {
        // A closing request is allowed under exactly the same conditions, see canTransformOut.
        return !transforming && !dragging && status == Status.STATE_NORMAL;
    }

    public boolean canTransformOut() {
        return canPerformClick();
    }

    @Override
    public boolean performClick() {
        // super.performClick runs first so the View's own click handling still happens; the tap
        // listener then claims the click.
        boolean handled = super.performClick();
        if (photoTapListener != null && canPerformClick()) {
            photoTapListener.onImageClick(this);
            return true;
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reported on every event with two or more pointers, so each move of a pinch reports
        // again.
        if (isScale && event.getPointerCount() > 1 && scaleChangeListener != null) {
            scaleChangeListener.report();
        }
        if (gestureScaleListener != null) {
            int action = event.getActionMasked();
            // ACTION_POINTER_DOWN is an extra finger; the pinch ends only on the last finger's
            // ACTION_UP or a cancel, so lifting one of two fingers keeps it open.
            if (action == MotionEvent.ACTION_POINTER_DOWN && !pinching) {
                pinching = true;
                gestureScaleListener.onGestureScale(true);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pinching) {
                pinching = false;
                gestureScaleListener.onGestureScale(false);
            }
        }
        // Only one finger, no transform and a scale at or below the minimum; a zoomed image pans
        // through PhotoView instead.
        if (drag && event.getPointerCount() == 1 && !transforming && getScale() <= getMinimumScale()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getRawY() - downY;
                    // Example: on a 1920 px view a move of 97 px (over 96) starts the drag; upward
                    // moves never drag and go to PhotoView.
                    if (dy > 0 && (dragging || dy > getHeight() * 0.05f)) {
                        dragging = true;
                        status = Status.STATE_MOVE;
                        setTranslationY(dy);
                        // Consumed so PhotoView does not also pan the image under the drag.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        // Read before the reset below zeroes the translation.
                        float moved = getTranslationY();
                        dragging = false;
                        status = Status.STATE_NORMAL;
                        setTranslationY(0f);
                        // Example: height 1000, sensitivity 0.25: 300 px closes, 200 px only snaps
                        // back.
                        if (moved > getHeight() * dragSensitivity) {
                            if (photoTapListener != null) {
                                photoTapListener.onDismiss();
                            }
                            if (transformOutListener != null) {
                                transformOutListener.onTransformOut();
                            }
                        }
                        // The release that ends a drag goes no further to PhotoView.
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Waiting for onDraw means the view has been laid out, so its width, height and screen
        // location are real.
        if (transforming && animator == null && (status == Status.STATE_IN || status == Status.STATE_OUT)) {
            startTransform(status == Status.STATE_IN);
        }
        super.onDraw(canvas);
    }

    /** Moves the view between the thumbnail rect and its own bounds; without a rect it fades. */
    private void startTransform(boolean in) {
        final int width = getWidth();
        final int height = getHeight();
        final float fromScaleX;
        final float fromScaleY;
        final float fromX;
        final float fromY;
        // Without a rect or before layout (zero size) nothing moves; only a missing rect also
        // fades.
        if (thumbRect != null && width > 0 && height > 0) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            // Example: a 1080x1920 view at (0,0) and a thumb rect 100..400 by 200..500 give scales
            // 0.278 and 0.156.
            fromScaleX = thumbRect.width() / (float) width;
            fromScaleY = thumbRect.height() / (float) height;
            // Offsets run from the view's center to the rect's center, because scaling pivots on
            // the view's center by default; the example gives 250-540 = -290 and 350-960 = -610.
            fromX = thumbRect.centerX() - (location[0] + width / 2f);
            fromY = thumbRect.centerY() - (location[1] + height / 2f);
        } else {
            fromScaleX = 1f;
            fromScaleY = 1f;
            fromX = 0f;
            fromY = 0f;
        }
        final boolean fade = thumbRect == null;
        // In runs from the thumb (0) to full size (1); out runs back from 1 to 0.
        animator = in ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(TRANSFORM_DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // At f=0.5 the example's scaleX is 0.278 + 0.722*0.5, about 0.639, and translationX is
            // -145.
            setScaleX(fromScaleX + (1f - fromScaleX) * f);
            setScaleY(fromScaleY + (1f - fromScaleY) * f);
            setTranslationX(fromX * (1f - f));
            setTranslationY(fromY * (1f - f));
            if (fade) {
                setAlpha(f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view keeps its last frame, which after an out transform is the thumb's size
                // and place; clearing animator and status lets taps, drags and a later transform
                // work again.
                animator = null;
                transforming = false;
                status = Status.STATE_NORMAL;
                if (transformListener != null) {
                    transformListener.onAnimationFinished();
                }
            }
        });
        animator.start();
    }
}
