/*
 * Builds a single row showing a key label and a value label, with an optional action image button
 * on the right. The inflated layout is attached to this `LinearLayout`, and all later calls work
 * on its `binding`. Initial text, sizes, colours and the icon come from XML attributes read once
 * in `init`. The setters change the same views from code and replace anything `init` applied.
 * `bind` fills the layout's data variable from the component's dom blocks instead.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.google.gson.Gson
import com.renvovia.components.R
import com.renvovia.components.bean.details.KeyValueActionBarDataBean
import com.renvovia.components.databinding.CompKeyValueActionBarBinding
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition
import component.FloatComponent
import image.ImageLoader

/**
 * 通用的键值行，右侧支持动作图标（可选）。
 */
class KeyValueActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FloatComponent {

    /**
     * Passing `true` attaches the inflated layout straight to this view, so no separate `addView`
     * call is needed.
     */
    private val binding: CompKeyValueActionBarBinding =
        CompKeyValueActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.KeyValueActionBar, defStyleAttr, 0)
        // `getString` yields null when the attribute is missing, which leaves the key label empty.
        val keyText = typedArray.getString(R.styleable.KeyValueActionBar_key_text)
        // `getDimension` returns pixels that are already scaled for density. The 0f default means
        // "attribute not set".
        val keyTextSize = typedArray.getDimension(R.styleable.KeyValueActionBar_key_textSize, 0f)
        // null marks the colour attribute as absent, so the colour from the layout is kept.
        val keyTextColor =
            if (typedArray.hasValue(R.styleable.KeyValueActionBar_key_textColor))
                typedArray.getColor(R.styleable.KeyValueActionBar_key_textColor, -1) else null
        val valueText = typedArray.getString(R.styleable.KeyValueActionBar_value_text)
        val valueTextSize = typedArray.getDimension(R.styleable.KeyValueActionBar_value_textSize, 0f)
        val valueTextColor =
            if (typedArray.hasValue(R.styleable.KeyValueActionBar_value_textColor))
                typedArray.getColor(R.styleable.KeyValueActionBar_value_textColor, -1) else null
        val iconDrawable = typedArray.getDrawable(R.styleable.KeyValueActionBar_action_src)
        // Recycle only after every value has been read, because the array cannot be used
        // afterwards.
        typedArray.recycle()

        binding.tvKey.text = keyText
        // The size is applied in raw pixels because it is already scaled. For example, 14sp at a
        // scale of 2 arrives as 28f, and setting it in SP would scale it a second time.
        if (keyTextSize > 0) {
            binding.tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize)
        }
        if (keyTextColor != null) {
            binding.tvKey.setTextColor(keyTextColor)
        }
        binding.tvValue.text = valueText
        if (valueTextSize > 0) {
            binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
        }
        if (valueTextColor != null) {
            binding.tvValue.setTextColor(valueTextColor)
        }
        // Without an `action_src` attribute the button keeps whatever image the layout gives it.
        if (iconDrawable != null) {
            binding.ibAction.setImageDrawable(iconDrawable)
        }

    }

    override fun bind(
        lokiContext: LokiContext,
        outerData: LokiDomComponent,
        outerIndex: Int
    ) {
        // The JSON in `domBlocks` is parsed into the layout's data variable. Any parse exception
        // binds null instead of being thrown to the caller.
        binding.data = try {
            Gson().fromJson(outerData.domBlocks, KeyValueActionBarDataBean::class.java)
        } catch (e: Exception) {
            null
        }

    }

    override fun updateWithPayloads(
        lokiContext: LokiContext,
        outerData: LokiDomComponent,
        outerIndex: Int,
        payloads: MutableList<Any>
    ) {
    }

    /**
     * Returns null, so this component reports no float position.
     */
    override fun getFloatPosition(): RenderPosition.FLOAT? {
        return null
    }

    fun setActionIcon(
        drawable: Drawable?,
    ) {
        binding.ibAction.setImageDrawable(drawable)
    }

    fun setActionIcon(
        url: String?,
    ) {
        // The image is loaded into the action button by the shared `ImageLoader`, not set
        // synchronously like the `Drawable` overload.
        ImageLoader.getInstance().displayImage(binding.ibAction, url)
    }

    fun setActionListener(
        listener: OnClickListener,
    ) {
        binding.ibAction.setOnClickListener(listener)
    }

    fun setKeyText(
        key: CharSequence?,
    ) {
        binding.tvKey.text = key
    }

    fun setKeyTextColor(
        @ColorInt color: Int,
    ) {
        binding.tvKey.setTextColor(color)
    }

    /**
     * `unit` is a `TypedValue` unit constant such as `COMPLEX_UNIT_SP`. Unlike `init`, which
     * always uses pixels, the caller chooses the unit here.
     */
    fun setKeyTextSize(
        unit: Int,
        size: Float,
    ) {
        binding.tvKey.setTextSize(unit, size)
    }

    fun setValueText(
        value: CharSequence?,
    ) {
        binding.tvValue.text = value
    }

    fun setValueTextColor(
        @ColorInt color: Int,
    ) {
        binding.tvValue.setTextColor(color)
    }

    fun setValueTextSize(
        unit: Int,
        size: Float,
    ) {
        binding.tvValue.setTextSize(unit, size)
    }

    override fun setRootVisible(visible: Boolean) {
        // `GONE` also removes the row's space from the layout, not just its drawing.
        binding.root.visibility = if (visible) VISIBLE else GONE
    }

}
