/*
 * Keeps a float window's config anim flag in step with an animation. The kind field picks one of
 * two targets. For kind 0 the target is a ConnectionState: start sets the view's visibility and
 * raises the flag, and end lowers it, may replace the window flags and may attach an edit text.
 * For any other kind the target is a FloatCallbackHost: start raises the flag, and end or cancel
 * lowers it and queries the config's callbacks.
 */
package app.runner;

import android.animation.Animator;
import android.view.View;

import app.builder.BuilderHolder;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.widget.ParentFrameLayout;

public final class FloatAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 selects the ConnectionState path and every other value selects the FloatCallbackHost path;
     * target must match, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    /**
     * Read only for kind 0, at animation start.
     */
    public final View view;

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConnectionState floatWindow = (ConnectionState) obj;
                floatWindow.config.setAnim(false);
                FloatConfig floatConfig = floatWindow.config;
                if (!floatConfig.getImmersionStatusBar()) {
                    // Assigns rather than ORs, so flags set earlier on these layout params are
                    // replaced by 40; this is skipped when immersion status bar is on.
                    floatWindow.getLayoutParams().flags = 40;
                }
                if (floatConfig.getHasEditText()) {
                    ParentFrameLayout parentFrameLayout = floatWindow.parentFrameLayout;
                    // attachEditText needs the parent layout, so nothing is attached while it is
                    // unset.
                    if (parentFrameLayout != null) {
                        floatWindow.attachEditText(parentFrameLayout);
                    }
                }
                break;
            default:
                FloatCallbackHost builderHost = (FloatCallbackHost) obj;
                FloatConfig config = builderHost.config;
                config.setAnim(false);
                config.getCallbacks();
                BuilderHolder callbacks2 = config.getFloatCallbacks();
                if (callbacks2 != null) {
                    callbacks2.getBuilder();
                }
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // For kind 0 a cancel does nothing, so the anim flag stays as onAnimationStart
                // left it.
                return;
            default:
                FloatConfig config = ((FloatCallbackHost) target).config;
                config.setAnim(false);
                config.getCallbacks();
                BuilderHolder callbacks2 = config.getFloatCallbacks();
                if (callbacks2 != null) {
                    callbacks2.getBuilder();
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.view.setVisibility(0);
                ((ConnectionState) this.target).config.setAnim(true);
                return;
            default:
                ((FloatCallbackHost) target).config.setAnim(true);
                return;
        }
    }

    /**
     * Arguments come in the order target, view, kind, which differs from the field order.
     */
    public FloatAnimatorListener(Object obj, View view, int i) {
        this.kind = i;
        this.target = obj;
        this.view = view;
    }
}
