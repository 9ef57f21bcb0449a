/*
 * Binding adapters that apply a style bean to a view, load a cover image and hide views that have
 * nothing to show. applyStyle paints the background through applyBgColor, then sets the height,
 * then sets TextView text properties. Each stage has its own try, so a failure in one keeps what
 * earlier stages already applied. autoHide walks view groups recursively and returns whether the
 * view ended up not visible.
 */
package com.renvovia.components.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.components.R.style
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.renvovia.theme.view.ThmGoodsImgCard

@BindingAdapter("lokiStyle")
fun applyStyle(view: View, bean: ComponentBean.StyleBean?) {
    // A bean colour paints the background and border. Without one, a view tagged with the
    // force-radius string only gets the rounded corners, and its colour is kept.
    if (bean?.backgroundColor != null) {
        view.applyBgColor(bean.backgroundColor, bean.borderWidth, bean.borderColor)
    } else if (view.tag == view.context.getString(string.ubc_tag_force_radius)) {
        view.applyBgColor(null)
    }
    try {
        bean?.height?.let {
            // The height is read as dp and converted to pixels. Any failure here is swallowed, and
            // the text stage still runs.
            view.layoutParams.height =
                AppHelpers.fractionalDpToPx(view.context, it.toFloat())
        }
    } catch (e: Throwable) {
    }
    try {
        if (view is TextView) {
            bean?.color?.let {
                view.setTextColor(Color.parseColor(it))
            }
            bean?.fontSize?.let {
                // TextView.textSize is set in sp.
                view.textSize = it.toFloat()
            }
            bean?.fontWeight?.let {
                // "medium" is checked first, so a weight that contains both words gets only the
                // medium appearance.
                if (it.contains("medium")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setTextAppearance(style.thm_text_medium)
                    } else {
                        view.setTextAppearance(
                            view.context,
                            style.thm_text_medium
                        )
                    }
                } else if (it.contains("bold")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setTextAppearance(style.thm_text_medium)
                    } else {
                        view.setTextAppearance(
                            view.context,
                            style.thm_text_medium
                        )
                    }
                    // The appearance call can replace the typeface, so bold is forced after it on
                    // the resulting typeface.
                    view.setTypeface(view.typeface, Typeface.BOLD)
                }
            }
            bean?.textDecoration?.let {
                applyTextDecoration(view, it)
            }
        }
    } catch (e: Exception) {

    }
}

private fun View.applyBgColor(
    colorString: String?,
    strokeWidth: String? = "",
    strokeColor: String? = "",
) {
    try {
        // Mutating first keeps the colour, radius and stroke changes off other views that share
        // this drawable's state.
        val drawable = background.mutate()
        if (drawable is GradientDrawable) {
            colorString?.let {
                drawable.setColor(Color.parseColor(it))
            }
            // 10dp corner radius
            drawable.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                context.resources.displayMetrics
            ).toInt().toFloat()
            // The stroke width is in raw pixels. Null, empty or non-numeric text gives 0, so no
            // stroke is drawn. This is the case for the call with only a colour argument.
            val strokeWidth = strokeWidth?.toIntOrNull() ?: 0
            if (strokeWidth > 0 && !strokeColor.isNullOrEmpty()) {
                drawable.setStroke(strokeWidth, ViewStyler.parseColor(0, strokeColor))
            }
        } else if (drawable is ColorDrawable && colorString != null) {
            // A plain ColorDrawable only gets its colour; no radius or stroke is applied.
            drawable.color = Color.parseColor(colorString)
        }
        background = drawable
    } catch (e: Throwable) {
    }
}

@BindingAdapter("melteVioCoverUrl")
fun loadMelteVioCoverImage(view: ThmGoodsImgCard, url: String?) {
    view.loadImage(url, null)
}

@BindingAdapter("autoHide")
fun autoHide(view: View, text: String?): Boolean {
    if (view is ViewGroup) {
        // all() stops at the first child that stays visible. For children [TextView, ImageView
        // with a drawable, TextView] and empty text, the first is hidden, the second stays
        // visible, and the third is never visited. Every TextView checks the same text.
        val success = view.children.all { autoHide(it, text) }
        if (success) {
            view.visibility = View.GONE
        }
    } else if (view is TextView) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    } else if (view is ImageView) {
        view.visibility = if (view.drawable == null) View.GONE else View.VISIBLE
    }

    // Any other view keeps its visibility, and the result reflects it as it is.
    return view.visibility != View.VISIBLE
}
