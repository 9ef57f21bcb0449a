/*
 * Gives a CircleImageView its outline: the background outline when t is true, otherwise a round
 * rectangle built from the bounds filled in by roundOut.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    public final CircleImageView circleImage;

    public CircleOutlineProvider(CircleImageView circleImageView) {
        this.circleImage = circleImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        CircleImageView circleImageView = this.circleImage;
        if (circleImageView.t) {
            ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
            return;
        }
        Rect rect = new Rect();
        circleImageView.b.roundOut(rect);
        // The corner radius is half the width. Bounds 120 wide give 60.0, which makes a circle
        // when the bounds are square.
        outline.setRoundRect(rect, rect.width() / 2.0f);
    }
}
