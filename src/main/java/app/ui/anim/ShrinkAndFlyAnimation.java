/*
 * Builds a two-phase view animation. For the first 350 ms the view grows to 1.5 times its size
 * around the pivot. Then, for 700 ms more, it shrinks toward 0.2, moves by the difference between
 * the two locations and fades to 0.8 alpha.
 */
package app.ui.anim;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 自定义动画: 缩小并飞行消失动画
 *
 */
public final class ShrinkAndFlyAnimation extends AnimationSet {
    public ShrinkAndFlyAnimation(int[] fromLocation, int[] toLocation, float pivot) {
        // false keeps each child's own interpolator instead of sharing one.
        super(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, pivot,
                Animation.RELATIVE_TO_SELF, pivot);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(350);

        ScaleAnimation flyScaleAnimation = new ScaleAnimation(1f, 0.2f, 1f, 0.2f, Animation.RELATIVE_TO_SELF, pivot,
                Animation.RELATIVE_TO_SELF, pivot);
        flyScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        flyScaleAnimation.setDuration(700);
        flyScaleAnimation.setStartOffset(350);
        // Both arrays need at least two entries, x then y; for example, moving from {100, 200} to
        // {400, 50} goes 300 right and 150 up.
        int xOffset = toLocation[0] - fromLocation[0];
        int yOffset = toLocation[1] - fromLocation[1];
        TranslateAnimation xAnimation = new TranslateAnimation(0, xOffset, 0, 0);
        // A linear x motion combined with an accelerate-decelerate y motion makes the path curve
        // when both offsets are non-zero.
        xAnimation.setInterpolator(new LinearInterpolator());
        xAnimation.setRepeatCount(0);// 动画重复执行的次数
        xAnimation.setDuration(700);
        xAnimation.setStartOffset(350);
        TranslateAnimation yAnimation = new TranslateAnimation(0, 0, 0, yOffset);
        yAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        yAnimation.setRepeatCount(0);// 动画重复执行的次数
        yAnimation.setDuration(700);
        yAnimation.setStartOffset(350);
        AlphaAnimation fAlphaAnimation = new AlphaAnimation(1f, 0.8f);
        fAlphaAnimation.setDuration(700);
        fAlphaAnimation.setStartOffset(350);
        //动画集合

        setFillAfter(false);
        this.addAnimation(scaleAnimation);
        this.addAnimation(flyScaleAnimation);
        this.addAnimation(xAnimation);
        this.addAnimation(yAnimation);
        this.addAnimation(fAlphaAnimation);
    }
}
