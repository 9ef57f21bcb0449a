// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served by Maven Central):
// the frame that holds a tab strip (the layouts and bindings name it; nothing sets a navigator).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
