package com.renvovia.components.common

import android.content.Context
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.renvovia.components.base.Component

/**
 * Base class for full-screen overlays. Tapping the backdrop dismisses the overlay only when
 * isClosable is true.
 */
abstract class CommonFloatComponent<T : ViewBinding>(context: Context) : Component<T>(context, null, 0){

    init{
        // Black at alpha 0x80, which is 128 of 255 or about 50% opacity.
        setBackgroundColor(Color.parseColor("#80000000"))
        setOnClickListener { if (isClosable()) dismiss() }
        // Consume clicks on the content so they don't reach the dimmed background
        binding.root.setOnClickListener { }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Makes the overlay and its content visible again on every attach.
        visibility = VISIBLE
        binding.root.visibility = VISIBLE
    }

    abstract fun isClosable(): Boolean

    companion object {
        /** Read by CartClickListener type 1, which only takes the click. */
        const val DEFAULT_FLAG = 0
    }

    fun dismiss() {
        // Nothing happens when lokiContext is null.
        lokiContext?.dismissPopup(domComponent?.name)
    }
}
