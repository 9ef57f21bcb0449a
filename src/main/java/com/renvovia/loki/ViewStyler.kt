/*
 * Turns a StyleBean's string-valued properties into Android view styling: a background drawable
 * with border and corner radii, text appearance, margins, padding, size and outline clipping.
 * applyStyle runs the background, padding, margin, size and text steps in that order, and
 * applyCorner is called on its own. Most numbers are parsed inside runCatching, so a malformed
 * value is skipped or replaced by a default instead of throwing. dp values become pixels through
 * dpToPx and dpToPxInt, which read display metrics from Loki.appContext, so that context must be
 * set before any call.
 */
package com.renvovia.loki

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvovia.loki.lopt.component.bean.ComponentBean.StyleBean

object ViewStyler {

fun applyBackground(view: View, style: StyleBean) {
    // A missing width gives null and an unparseable one gives 0f, and neither passes the
    // greater-than-zero checks below.
    val borderWidth = runCatching { style.borderWidth?.toFloat() }.getOrElse { 0f }
    // A drawable is built only for a non-empty colour or a positive border; otherwise the view's
    // existing background is left alone.
    if (!style.backgroundColor.isNullOrEmpty() || (borderWidth != null && borderWidth > 0f)) {
        val drawable = GradientDrawable()
        // With no usable colour the fill is transparent, so a border-only style draws just the
        // stroke.
        drawable.setColor(parseColor(Color.TRANSPARENT, style.backgroundColor))
        if (borderWidth != null && borderWidth > 0f) {
            // Width is converted from dp and truncated, e.g. 1.5 at density 2.0 gives 3.0 px, then
            // 3.
            drawable.setStroke(borderWidth.dpToPx()?.toInt()!!, parseColor(Color.TRANSPARENT, style.borderColor))
        }
        // One malformed per-corner value throws here and leaves all corners square, but the
        // drawable is still assigned below.
        runCatching {
            val radius = style.borderRadius.let {
                if (!it.isNullOrEmpty()) {
                    runCatching {
                        it.toFloat()
                    }.getOrNull()
                } else null
            }
            var topLeft = radius
            var topRight = radius
            var bottomRight = radius
            var bottomLeft = radius
            // Per-corner values override borderRadius, e.g. borderRadius "8" with
            // borderTopLeftRadius "0" rounds every corner but the top-left.
            style.borderTopLeftRadius?.let { topLeft = it.toFloat() }
            style.borderTopRightRadius?.let { topRight = it.toFloat() }
            style.borderBottomLeftRadius?.let { bottomLeft = it.toFloat() }
            style.borderBottomRightRadius?.let { bottomRight = it.toFloat() }
            // When no radius is given at all, cornerRadii is never set and the corners stay
            // square.
            if (topLeft != null || topRight != null || bottomRight != null || bottomLeft != null) {
                // x/y pairs in the order top-left, top-right, bottom-right, bottom-left
                val cornerRadii =
                    floatArrayOf(
                        topLeft.dpToPx() ?: 0f,
                        topLeft.dpToPx() ?: 0f,
                        topRight.dpToPx() ?: 0f,
                        topRight.dpToPx() ?: 0f,
                        bottomRight.dpToPx() ?: 0f,
                        bottomRight.dpToPx() ?: 0f,
                        bottomLeft.dpToPx() ?: 0f,
                        bottomLeft.dpToPx() ?: 0f,
                    )
                drawable.cornerRadii = cornerRadii
            }
        }
        view.background = drawable
    }
}

fun applyTextStyle(view: View, style: StyleBean) {
    // Views that are not TextViews are ignored.
    if (view !is TextView) return

    if (!style.color.isNullOrEmpty()) {
        view.setTextColor(parseColor(Color.BLACK, style.color))
    }

    if (!style.fontWeight.isNullOrEmpty()) {

        // Known names map to CSS-style weights and numeric strings such as "600" are used as is;
        // anything else becomes 0 and leaves the typeface unchanged.
        val fontWeight = when (style.fontWeight) {
            "SemiBold", "semibold", "Semibold" -> 600
            "Bold", "bold" -> 700
            "Medium", "medium" -> 500
            "Regular", "regular" -> 400
            else -> runCatching {
                style.fontWeight!!.toInt()
            }.getOrElse { 0 }
        }

        if (fontWeight > 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                view.typeface =
                    Typeface.create(view.typeface, fontWeight, false)
            } else {
                // Below API 28 only bold or normal exists, so 600 and 700 become BOLD while 500
                // and 400 stay NORMAL.
                view.typeface = Typeface.create(
                    view.typeface,
                    if (fontWeight > 500) Typeface.BOLD else Typeface.NORMAL
                )
            }
        }
    }
    // Only the exact lowercase "italic" matches.
    val italic = "italic" == style.fontStyle
    if (italic) {
        view.setTypeface(view.typeface, Typeface.ITALIC)
    }
    // Only lowercase "bold" reaches this step; each setTypeface call applies its style to the
    // typeface set so far.
    val bold = "bold" == style.fontWeight
    if (bold) {
        view.setTypeface(view.typeface, Typeface.BOLD)
    }
    // With both flags set, BOLD_ITALIC is applied last so neither style is lost.
    if (italic && bold) {
        view.setTypeface(view.typeface, Typeface.BOLD_ITALIC)
    }
    if (!style.fontSize.isNullOrEmpty()) {
        runCatching {
            // setTextSize(float) takes the value in sp; an unparseable size is ignored.
            view.setTextSize(style.fontSize!!.toFloat())
        }
    }

    if ("line-through" == style.textDecoration) {
        val spannable = view.text
        // The strikethrough covers the whole text present at this call.
        val ss = SpannableStringBuilder()
        val strikethroughSpan = StrikethroughSpan()
        ss.append(spannable)
        ss.setSpan(
            strikethroughSpan,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = ss
    }

    style.maxLines?.let {
        view.maxLines = it.toInt()
    }
    // Only true sets end truncation; false or null leaves the current ellipsize setting.
    style.ellipsize.let {
        if (it == true) {
            view.ellipsize = TextUtils.TruncateAt.END
        }
    }
}

fun applyMargin(view: View, style: StyleBean) {
    val oldParams = view.layoutParams as? ViewGroup.MarginLayoutParams
    // Margins are whole dp; a missing or malformed side becomes null.
    val top = runCatching { style.marginTop?.toInt() }.getOrNull()
    val bottom = runCatching { style.marginBottom?.toInt() }.getOrNull()
    val left = runCatching { style.marginLeft?.toInt() }.getOrNull()
    val right = runCatching { style.marginRight?.toInt() }.getOrNull()

    if (top != null || bottom != null || left != null || right != null) {
        // A view whose layout params carry no margins is skipped silently.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Sides not given keep their current margin.
        params.leftMargin = left.dpToPxInt() ?: params.leftMargin
        params.rightMargin = right.dpToPxInt() ?: params.rightMargin
        params.topMargin = top.dpToPxInt() ?: params.topMargin
        params.bottomMargin = bottom.dpToPxInt() ?: params.bottomMargin
    }
}

fun applyPadding(view: View, style: StyleBean) {
    val top = runCatching { style.paddingTop?.toInt() }.getOrNull()
    val right = runCatching { style.paddingRight?.toInt() }.getOrNull()
    val bottom = runCatching { style.paddingBottom?.toInt() }.getOrNull()
    val start = runCatching { style.paddingLeft?.toInt() }.getOrNull()

    // Sides not given keep their current padding.
    if (top != null || right != null || bottom != null || start != null) {
        view.setPadding(
            start.dpToPxInt() ?: view.paddingLeft,
            top.dpToPxInt() ?: view.paddingTop,
            right.dpToPxInt() ?: view.paddingRight,
            bottom.dpToPxInt() ?: view.paddingBottom
        )
    }
    // Extra padding is added after the base step, e.g. paddingLeft "8" and extraPaddingLeft "4" at
    // density 2.0 give 16 px, then 24 px.
    val extraStart = runCatching { style.extraPaddingLeft?.toInt() }.getOrNull()
    val extraTop = runCatching { style.extraPaddingTop?.toInt() }.getOrNull()
    val extraRight = runCatching { style.extraPaddingRight?.toInt() }.getOrNull()
    val extraBottom = runCatching { style.extraPaddingBottom?.toInt() }.getOrNull()
    if (extraStart != null || extraTop != null || extraRight != null || extraBottom != null) {
        view.setPadding(
            view.paddingLeft + (extraStart.dpToPxInt() ?: 0),
            view.paddingTop + (extraTop.dpToPxInt() ?: 0),
            view.paddingRight + (extraRight.dpToPxInt() ?: 0),
            view.paddingBottom + (extraBottom.dpToPxInt() ?: 0)
        )
    }
}

fun applySize(view: View, style: StyleBean) {
    // A missing width gives null and leaves lp unchanged, while an unparseable one throws and
    // becomes MATCH_PARENT; height falls back the same way to WRAP_CONTENT.
    val width = runCatching { style.width?.toInt().dpToPxInt() }.getOrDefault(ViewGroup.LayoutParams.MATCH_PARENT)
    val height = runCatching { style.height?.toInt().dpToPxInt() }.getOrDefault(ViewGroup.LayoutParams.WRAP_CONTENT)
    // The view must already have layout params for the assignments below.
    val lp = view.layoutParams
    width?.let {
        lp.width = it
    }
    height?.let {
        lp.height = it
    }
    if (view is TextView) {
        val maxWidth = runCatching { style.maxWidth?.toInt() }.getOrNull()
        maxWidth?.let {
            view.maxWidth = it.dpToPxInt()!!
        }
    }
}

/**
 * Clips the view to the style's borderRadius (dp); an absent or malformed radius leaves it as it is.
 */
fun applyCorner(view: View, style: StyleBean) {
    val radius = style.borderRadius?.toFloatOrNull().dpToPx() ?: return
    // The outline reads the view's size each time it is requested, so it follows later resizes.
    view.outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(v: View, outline: android.graphics.Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
    // Without clipToOutline the outline would only shape shadows, not clip the content.
    view.clipToOutline = true
}

/**
 * applyCorner is not part of this sequence and must be called separately.
 */
fun applyStyle(view: View, style: StyleBean) {
    applyBackground(view, style)
    applyPadding(view, style)
    applyMargin(view, style)
    applySize(view, style)
    applyTextStyle(view, style)
}

fun Float?.dpToPx(): Float? {
    // null passes through so callers can chain a fallback with the elvis operator.
    if (this == null) return null
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Loki.appContext.resources.displayMetrics
    )
}

fun Int?.dpToPxInt(): Int? {
    if (this == null) return null
    // The result is truncated, e.g. 3 dp at density 1.5 gives 4.5, then 4 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Loki.appContext.resources.displayMetrics
    ).toInt()
}

val rgbPattern: Regex =
    Regex("rgb *\\( *([0-9]+) *, *([0-9]+) *, *([0-9]+) *\\)")
/**
 * Alpha is a 0 to 1 fraction scaled by 255, e.g. rgba(255,0,0,0.5) gives alpha 127; no space may
 * come between the blue value and its comma.
 */
val rgbaPattern: Regex = Regex(
    "rgba *\\( *([0-9]+) *, *([0-9]+) *, *([0-9]+), *([0-9|.]+) *\\)"
)

/**
 * Hex is tried first, then rgba, then rgb, and def is returned when none succeeds.
 */
fun parseColor(def: Int, color: String?): Int {
    if (color.isNullOrEmpty()) {
        return def
    }

    runCatching {
        // Any string with '#' goes to Color.parseColor; if that throws, the regexes below are
        // tried and usually fail too, so def comes back.
        if (color.contains("#")) {
            return Color.parseColor(color)
        }
    }

    runCatching {
        // runCatching is inline, so this return exits parseColor directly.
        rgbaPattern.matchEntire(color)?.let {
            val groups = it.groupValues
            return Color.argb(
                (groups[4].toFloat() * 255).toInt(),
                groups[1].toInt(),
                groups[2].toInt(),
                groups[3].toInt()
            )
        }
    }

    runCatching {
        rgbPattern.matchEntire(color)?.let {
            val groups = it.groupValues
            return Color.rgb(
                groups[1].toInt(),
                groups[2].toInt(),
                groups[3].toInt()
            )
        }
    }
    return def
}
}
