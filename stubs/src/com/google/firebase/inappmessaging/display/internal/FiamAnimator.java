// Stand-in for Firebase In-App Messaging Display (not served by Maven Central; a plain stand-in
// that lets the app's code run): the sides a message view slides in from.
package com.google.firebase.inappmessaging.display.internal;

import android.graphics.Point;
import android.view.View;

public final class FiamAnimator {

    private FiamAnimator() {
    }

    public enum Position {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM;

        /** The offset that puts the view just outside its parent on this side. */
        public static Point getPoint(Position position, View view) {
            View parent = (View) view.getParent();
            int parentWidth = parent == null ? view.getRight() : parent.getWidth();
            int parentHeight = parent == null ? view.getBottom() : parent.getHeight();
            switch (position) {
                case LEFT:
                    return new Point(-view.getRight(), 0);
                case RIGHT:
                    return new Point(parentWidth - view.getLeft(), 0);
                case TOP:
                    return new Point(0, -view.getBottom());
                default:
                    return new Point(0, parentHeight - view.getTop());
            }
        }
    }
}
