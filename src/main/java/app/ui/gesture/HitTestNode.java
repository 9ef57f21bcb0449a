/*
 * Hit-test nodes form a chain through parent, and both checks walk up to the node with no parent,
 * so only that root's anchorPoint and includeOverlap reach HitTestUtil.
 */
package app.ui.gesture;

import android.graphics.PointF;
import android.view.View;

import app.ui.hittest.HitTestUtil;

public final class HitTestNode {
    public PointF anchorPoint;
    public HitTestNode parent;
    public boolean includeOverlap = true;

    public final boolean hitTest(View view) {
        HitTestNode hitTestNode = this.parent;
        if (hitTestNode != null) {
            return hitTestNode.hitTest(view);
        }
        return HitTestUtil.hitTest(view, this.anchorPoint, this.includeOverlap);
    }

    public final boolean isPointInside(View view) {
        HitTestNode hitTestNode = this.parent;
        if (hitTestNode != null) {
            return hitTestNode.isPointInside(view);
        }
        return HitTestUtil.isPointInside(view, this.anchorPoint);
    }
}
