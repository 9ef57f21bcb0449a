/*
 * Pairs a button's title text with an optional icon drawable.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.graphics.drawable.Drawable

data class ButtonSpec(val title: CharSequence, val icon: Drawable?)
