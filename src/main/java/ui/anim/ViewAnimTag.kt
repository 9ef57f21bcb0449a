/*
 * Pairs a view's animator with a running flag checked by ScrollFadeAnim.
 */
package ui.anim

import android.view.ViewPropertyAnimator
import app.runner.AnimEndListener

class ViewAnimTag(val animator: ViewPropertyAnimator) {

    var running = false

    init {
        animator.setListener(AnimEndListener(this, 1))
    }

}
