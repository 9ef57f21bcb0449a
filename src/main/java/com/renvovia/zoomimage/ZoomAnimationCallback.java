package com.renvovia.zoomimage;

/** Told when a zoom view's enter or exit transform has finished. */
public interface ZoomAnimationCallback {
    void onAnimationFinished();
}
