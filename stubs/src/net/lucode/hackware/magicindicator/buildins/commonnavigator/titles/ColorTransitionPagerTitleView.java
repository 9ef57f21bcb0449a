// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served by Maven Central):
// a tab title whose text colour moves between the normal and the selected colour as its page
// scrolls in (b) or out (d); a and c are told when it is deselected or selected. (The single
// letter names are the ones that the app's subclasses override.)
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorTransitionPagerTitleView extends AppCompatTextView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    protected int normalColor;
    protected int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        normalColor = getCurrentTextColor();
        selectedColor = normalColor;
    }

    /** Deselected. */
    public void a(int index, int totalCount) {
    }

    /** Entering: enterPercent 0 shows the normal colour, 1 the selected one. */
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
    }

    /** Selected. */
    public void c(int index, int totalCount) {
    }

    /** Leaving: leavePercent 0 shows the selected colour, 1 the normal one. */
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
    }
}
