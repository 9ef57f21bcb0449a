/*
 * Data-binding adapters that fill a TextView from bound values: a ticking countdown, a formatted
 * timestamp, compound drawables loaded from URLs, font style, HTML, strikethrough and colour. The
 * countdown keeps its CountDownTimer in the view's tag, so each rebind cancels the running timer
 * before starting a new one. Ticks travel from the timer through a main-looper MessageHandler that
 * holds the view only weakly. The countdown and the order-details adapter both read timestamps as
 * plain longs and fall back to splitting scientific notation into mantissa and exponent.
 */
package com.renvovia.components.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.Gson
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.locale.CountryManager
import com.renvovia.components.R as ComponentsR
import com.renvovia.components.bean.common.CountdownTimeBean
import com.renvovia.loki.lopt.component.DomBlock
import app.message.MessageHandler
import timeformat.formatCountdown
import image.ImageLoader
import imageload.ImageLoadListener
import com.bumptech.glide.request.target.Target as GlideTarget
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * All four attributes are optional (requireAll = false), so any of them may arrive null; the
 * earlier timer found in the tag is cancelled before anything else.
 */
@BindingAdapter(value = ["countdown", "format", "prefix", "suffix"], requireAll = false)
fun applyCountdown(
    view: TextView,
    countdownTimeBean: CountdownTimeBean?,
    format: String?,
    prefix: String?,
    suffix: String?
) {
    (view.tag as? CountDownTimer)?.cancel()

    // A null or empty timestamp clears the text and starts no new timer.
    val time = countdownTimeBean?.timestamp?.data
    if (TextUtils.isEmpty(time)) {
        view.setText("")
        return
    }

    val nowTime = System.currentTimeMillis()
    // For "1.7E12", toLong fails, the split gives "1.7" and "12", and 1.7 × 10^12 yields
    // 1700000000000.
    val endTime = countdownTimeBean?.timestamp?.data?.let {
        try {
            it.toLong()
        } catch (e: Exception) {
            // Fall back to scientific notation such as "1.7E12"
            if (it.contains("E") || it.contains("e")) {
                val arr = it.split(if (it.contains("E")) "E" else "e")
                if (arr.size == 2) {
                    try {
                        val value = BigDecimal(arr[0]).multiply(BigDecimal(10).pow(arr[1].toInt())).longValueExact()
                        value
                    } catch (e1: NumberFormatException) {
                        // A non-numeric mantissa or exponent, or any other unparsable string,
                        // gives an end time of 0, so the remaining time below is negative.
                        0L
                    }
                } else 0L
            } else {
                0L
            }
        }
    } ?: nowTime
    // Remaining milliseconds. When the end time has already passed, this is zero or negative and
    // CountDownTimer finishes at once without a tick, leaving the text unchanged.
    val time1 = endTime - nowTime

    // The weak reference lets the view be collected while the timer still runs; ticks arriving
    // after that are dropped.
    val weakReference = WeakReference(view)
    val callbackHandler: MessageHandler = MessageHandler(Looper.getMainLooper()) {
        val view = weakReference.get() ?: return@MessageHandler
        // Integer division to whole seconds, e.g. 90500 ms becomes 90, which is passed to
        // formatCountdown with the day unit labels.
        val diff = it.obj as Long / 1000

        val resources = view.resources

        // Unit labels come from the bean when present, otherwise from string resources.
        val dayText = countdownTimeBean?.dayUnit?.data ?: resources?.getString(R.string.ubc_text_day)
        val daysText =
            countdownTimeBean?.daysUnit?.data ?: resources?.getString(R.string.ubc_text_days)
        val dateDays = diff.toInt().formatCountdown(dayText, daysText)

        // A format string takes precedence and the prefix and suffix are ignored; the format
        // receives the countdown text as its only argument.
        if (format != null) {
            view.text = String.format(format, dateDays)
        } else {
            val key = "${prefix ?: ""}$dateDays${suffix ?: ""}"
            view.text = key
        }
    }

    // Storing the timer in the tag is what lets the next bind cancel it; ticks come every 1000 ms.
    view.tag = object : CountDownTimer(time1, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Each tick only posts the remaining time; the main-looper handler updates the text.
            val message = callbackHandler.obtainMessage()
            message.obj = millisUntilFinished
            callbackHandler.sendMessage(message)
        }

        // Nothing happens at the end, so the last tick's text stays on screen.
        override fun onFinish() {

        }
    }.start()

}

/**
 * Returns without touching the text when the bean, its format or its timestamp is null.
 */
@BindingAdapter(value = ["dateFormatText"])
fun applyDateFormatText(view: TextView, dateFormat: CountdownTimeBean?) {
    if (dateFormat?.timeFormat == null || dateFormat.timestamp == null) return
    // runCatching absorbs a bad pattern or a non-numeric timestamp, leaving the text as it was;
    // there is no scientific-notation fallback here.
    runCatching {
        val format = dateFormat.timeFormat?.data
        val sdf = SimpleDateFormat(format, CountryManager.appLocale)
        // A null timestamp value formats as epoch 0.
        val time = dateFormat.timestamp?.data?.toLong() ?: 0L
        val dateText = sdf.format(Date(time))
        view.setText(dateText)
    }
}

/**
 * A null URL does nothing, and a failed load is ignored, so the existing drawable stays.
 */
@BindingAdapter(value = ["drawableBottomUrl"])
fun applyDrawableBottom(view: TextView, url: String?) {
    if (url == null) return

    ImageLoader.getInstance().loadDrawable(view.context, url, object : ImageLoadListener {
        override fun onSuccess(
            drawable: Drawable?,
            model: Any?,
            target: GlideTarget<*>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ) {
            // The result is set via post, and the other three positions are set to null in the
            // same call.
            view.post { view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable) }
        }

        override fun onFail(
            e: GlideException?,
            model: Any?,
            target: GlideTarget<*>?,
            isFirstResource: Boolean
        ) = Unit
    })
}

/**
 * Same flow as the bottom variant, placing the drawable at the end position.
 */
@BindingAdapter(value = ["drawableEndUrl"])
fun applyDrawableEnd(view: TextView, url: String?) {
    if (url == null) return

    ImageLoader.getInstance().loadDrawable(view.context, url, object : ImageLoadListener {
        override fun onSuccess(
            drawable: Drawable?,
            model: Any?,
            target: GlideTarget<*>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ) {
            view.post { view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null) }
        }

        override fun onFail(
            e: GlideException?,
            model: Any?,
            target: GlideTarget<*>?,
            isFirstResource: Boolean
        ) = Unit
    })
}

/**
 * Same flow, placing the drawable at the start position.
 */
@BindingAdapter(value = ["drawableStartUrl"])
fun applyDrawableStart(view: TextView, url: String?) {
    if (url == null) return

    ImageLoader.getInstance().loadDrawable(view.context, url, object : ImageLoadListener {
        override fun onSuccess(
            drawable: Drawable?,
            model: Any?,
            target: GlideTarget<*>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ) {
            view.post { view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null) }
        }

        override fun onFail(
            e: GlideException?,
            model: Any?,
            target: GlideTarget<*>?,
            isFirstResource: Boolean
        ) = Unit
    })
}

/**
 * Same flow, placing the drawable at the top position.
 */
@BindingAdapter(value = ["drawableTopUrl"])
fun applyDrawableTop(view: TextView, url: String?) {
    if (url == null) return

    ImageLoader.getInstance().loadDrawable(view.context, url, object : ImageLoadListener {
        override fun onSuccess(
            drawable: Drawable?,
            model: Any?,
            target: GlideTarget<*>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ) {
            view.post { view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null) }
        }

        override fun onFail(
            e: GlideException?,
            model: Any?,
            target: GlideTarget<*>?,
            isFirstResource: Boolean
        ) = Unit
    })
}

/**
 * Only "bold" and "medium" are handled, in lower or capitalised form; any other value, including
 * null, leaves the typeface alone.
 */
@BindingAdapter("fontStyle")
fun applyFontStyle(view: TextView, fontStyle: String?) {
    when (fontStyle) {
        "Bold", "bold" -> view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        "Medium", "medium" -> {
            // Below API 23, "medium" has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setTextAppearance(ComponentsR.style.thm_text_medium)
            }
        }
    }
}


@BindingAdapter(value = ["htmlText"])
fun applyHtmlText(view: TextView, text: String?) {
    // A null input becomes an empty string; compact mode is used from API 24.
    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(text ?: "")
    }
    // trim drops leading and trailing whitespace, such as the newlines that block tags produce.
    view.text = result.trim()
}

/**
 * Strikes through whatever text is already set, so the text must be bound first; false leaves an
 * existing strike in place.
 */
@BindingAdapter(value = ["applyLineThrough"])
fun applyLineThrough(view: TextView, applyLineThrough: Boolean) {
    if (applyLineThrough) {
        val tempText = view.text
        val spannableBuilder = SpannableStringBuilder()
        val span1 = StrikethroughSpan()
        spannableBuilder.append(tempText)
        // The span covers the whole text; for empty text the range is 0 to 0.
        spannableBuilder.setSpan(
            span1,
            /*start=*/ 0,
            tempText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableBuilder
    }
}

/**
 * Both attributes are required. Only a String is parsed, e.g. "#FF0000" or "#80FF0000"; null or
 * any other type falls back to the colour resource.
 */
@BindingAdapter(value = ["customTextColor", "defaultTextColor"])
fun applyTextColor(view: TextView, colorText: Any?, @ColorRes defaultColor: Int) {
    if (colorText is String) {
        val color = Color.parseColor(colorText)
        view.setTextColor(color)
    } else {
        view.setTextColor(ContextCompat.getColor(view.context, defaultColor))
    }
}

@BindingAdapter("textDecoration")
fun applyTextDecoration(view: TextView, textDecoration: String?) {
    // Only the exact lower-case value "line-through" applies the strike.
    if (textDecoration == "line-through") {
        applyLineThrough(view, true)
    }
}

@BindingAdapter("odkvc")
fun handleOrderDetailsKeyValueContent(view: TextView, data: Map<String,Any>?) {
    // 情况1：data 是文本类型的数据
    val gson = Gson()
    // Round-tripping the map through Gson maps its keys onto DomBlock; a map that does not fit
    // gives null.
    val block = try {
        gson.fromJson(gson.toJson(data), DomBlock::class.java)
    } catch (e: Exception) {
        null
    }

    // Text content wins and stops here; the time case is tried only when no data field is present.
    if (block?.data != null) {
        view.text = block?.data
        return
    }

    // 情况2：data 是时间类型的数据
    val timestampStr = try {
        // The timestamp and timeFormat entries are each converted to a DomBlock separately; any
        // failure gives null.
        gson.fromJson(gson.toJson(data?.get("timestamp")), DomBlock::class.java)?.data
    } catch (e: Exception) {
        null
    }

    val timeFormat = try {
        gson.fromJson(gson.toJson(data?.get("timeFormat")), DomBlock::class.java)?.data
    } catch (e: Exception) {
        null
    }

    // When either value is missing, the view's text is left unchanged.
    if (timeFormat != null && timestampStr != null) {
        // Uses the same scientific-notation fallback as applyCountdown, with 0 for anything
        // unparsable.
        val timestamp = try {
            timestampStr.toLong()
        } catch (e: Exception) {
            if (timestampStr.contains("E") || timestampStr.contains("e")) {
                val arr = timestampStr.split(if (timestampStr.contains("E")) "E" else "e")
                if (arr.size == 2) {
                    try {
                        BigDecimal(arr[0])
                            .multiply(BigDecimal(10).pow(arr[1].toInt()))
                            .longValueExact()
                    } catch (e1: NumberFormatException) {
                        0L
                    }
                } else 0L
            } else {
                0L
            }
        }

        val sdf = SimpleDateFormat(timeFormat, CountryManager.appLocale)
        view.text = sdf.format(Date(timestamp))
    }
}
