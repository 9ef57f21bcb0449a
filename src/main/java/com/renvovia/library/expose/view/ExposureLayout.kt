/*
 * A FrameLayout that feeds its window and visibility lifecycle into an ExposureHandler, which
 * decides when the view counts as exposed. Init reads showRation and duration from XML into the
 * handler. Attach registers the handler as a pre-draw listener, and detach removes it. Detach,
 * focus changes and visibility changes each update one handler flag and then call checkExposure.
 * The public setters let code replace the XML values and the listener.
 */
package com.renvovia.library.expose.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.renvovia.library.R
import handler.ExposureHandler
import listener.ExposureListener

/**
 * 封装了 ExposureHandler 更方便使用
 */
open class ExposureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but init touches it at once, so the handler is created during construction and is
     * bound to this view.
     */
    private val mExposureHandler by lazy {
        ExposureHandler(this)
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExposureLayout)
        // With base and pbase both 1, a value of "50%" or "50%p" yields 0.5. When the attribute is
        // absent it defaults to 0.5.
        val showRation = array.getFraction(R.styleable.ExposureLayout_showRation, 1, 1, 0.5f)
        // Defaults to 0 when the attribute is absent.
        val duration = array.getInt(R.styleable.ExposureLayout_duration, 0)
        mExposureHandler.showRatio = showRation
        mExposureHandler.timeLimit = duration
        // Recycled only after both values are copied into the handler.
        array.recycle()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mExposureHandler.attached = true
        // The handler is called before every draw while the view is attached.
        mExposureHandler.view.viewTreeObserver.addOnPreDrawListener(mExposureHandler)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mExposureHandler.attached = false
        // The listener is removed before the final check runs, so that check sees attached false.
        mExposureHandler.view.viewTreeObserver.removeOnPreDrawListener(mExposureHandler)
        mExposureHandler.checkExposure()
    }

    final override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        mExposureHandler.windowFocused = hasWindowFocus
        mExposureHandler.checkExposure()
    }

    /**
     * The framework calls this when the effective visibility of this view or any ancestor changes.
     */
    final override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        mExposureHandler.visible = isVisible
        mExposureHandler.checkExposure()
        if (!isVisible) {
            // The hidden flag makes repeated invisible notifications call hide() only once.
            if (!mExposureHandler.hidden) {
                val callback = mExposureHandler.listener
                callback?.hide()
                mExposureHandler.hidden = true
            }
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // 外部功能
    // /////////////////////////////////////////////////////////////////////////

    fun setExposureCallback(callback: ExposureListener) {
        // Replaces any earlier listener, including the one BeeExposureLayout installs in its init.
        mExposureHandler.listener = callback
    }

    fun setShowRatio(ratio: Float) {
        // Overrides the ratio read from XML.
        mExposureHandler.showRatio = ratio
    }

    fun setTimeLimit(timeLimit: Int) {
        mExposureHandler.timeLimit = timeLimit
    }

}
