/*
 * Shows an image over a placeholder. A FrameLayout stacks a placeholder ImageView under a main
 * ImageView, both filling the frame, and switches their visibility so the placeholder shows
 * whenever the main image is hidden. XML attributes read in the constructor set the first image,
 * the placeholder drawable, background, tint, padding and scale type. setImageDrawable and
 * setImageResource reveal the main image and remove the placeholder. The companion loadImage
 * either shows the placeholder for an empty URL or starts an asynchronous load into imageView,
 * with a PlaceholderLoadListener receiving the result.
 */
package com.renvovia.theme.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.renvovia.common.imageloader.ImageUrlProcessor
import com.renvovia.theme.R
import app.bridge.TaggedDelegate as ImageEngine
import image.ImageLoader
import app.glide.ContextLoadAction
import app.glide.ImageLoadAction
import app.glide.GlideRequestConfig as ImageOptions
import app.glide.GlideRequestConfig as ImageOptionsBuilder
import app.task.ImageOverrideSize
import imageload.ImageLoadCallback
import placeholder.PlaceholderLoadListener
import kotlin.math.roundToInt

open class ThmPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Main image, added last so it draws above placeholderView; it is public so loadImage and
     * callers can set its content and visibility directly.
     */
    val imageView: ImageView
    /**
     * Layer beneath imageView that shows through while imageView is INVISIBLE; only this view gets
     * the tint and the padding attributes.
     */
    val placeholderView: ImageView

    init {
        // TypedValue holders keep each padding attribute's unit type, so dimensions and fractions
        // can be told apart below; an attribute that is not set leaves the type as TYPE_NULL,
        // which falls through to the else and non-matching branches.
        val horizontalPadding = TypedValue()
        val verticalPadding = TypedValue()
        val padding = TypedValue()
        val attr = context.obtainStyledAttributes(attrs, R.styleable.ThmPlaceholderView)
        val src = attr.getDrawable(R.styleable.ThmPlaceholderView_thm_src)
        val placeholder = attr.getDrawable(R.styleable.ThmPlaceholderView_thm_placeholder)
        val placeholderBackground = attr.getDrawable(R.styleable.ThmPlaceholderView_thm_placeholder_background)
        // The default tint is transparent, so without the attribute the color filter leaves the
        // placeholder drawable unchanged.
        val placeholderTint = attr.getColor(R.styleable.ThmPlaceholderView_thm_placeholder_tint, Color.TRANSPARENT)
        attr.getValue(R.styleable.ThmPlaceholderView_thm_placeholder_padding, padding)
        attr.getValue(R.styleable.ThmPlaceholderView_thm_placeholder_padding_horizontal, horizontalPadding)
        attr.getValue(R.styleable.ThmPlaceholderView_thm_placeholder_padding_vertical, verticalPadding)
        val scaleType = attr.getInt(R.styleable.ThmPlaceholderView_thm_scaleType, 6)
        // The TypedArray must be recycled only after every read, and must not be used afterwards.
        attr.recycle()

        // Main image view
        imageView = ImageView(context)
        // The integer, which defaults to 6, is used as an index into ScaleType.values(), so the
        // attribute's values must follow that enum's declaration order; an index past its end
        // throws ArrayIndexOutOfBoundsException.
        imageView.scaleType = ImageView.ScaleType.values()[scaleType]
        if (src != null) {
            imageView.setImageDrawable(src)
        } else {
            // With no thm_src, the main image starts hidden so the placeholder underneath is what
            // shows.
            imageView.visibility = View.INVISIBLE
        }
        imageView.setBackgroundColor(Color.TRANSPARENT)

        // Placeholder view (shown when loading/empty)
        placeholderView = ImageView(context)
        placeholderView.setColorFilter(placeholderTint)
        placeholderView.setImageDrawable(placeholder)
        placeholderView.background = placeholderBackground

        // Order of adding sets the z-order: the placeholder goes first and so sits beneath
        // imageView.
        addView(placeholderView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        if (src == null) {
            imageView.visibility = View.INVISIBLE
        }

        // The general padding applies to both axes; the horizontal and vertical values override it
        var paddingH = when (padding.type) {
            TypedValue.TYPE_DIMENSION -> padding.getDimension(resources.displayMetrics)
            // Fractions are read with base 1, so 25% becomes 0.25 px and rounds to 0, while 50%
            // gives 0.5, which roundToInt turns into 1.
            TypedValue.TYPE_FRACTION -> padding.getFraction(1f, 1f)
            else -> 0f
        }
        // Example at density 2: thm_placeholder_padding of 8dp gives 16px on both axes; also
        // setting thm_placeholder_padding_horizontal to 4dp replaces only left and right with 8px,
        // and top and bottom stay 16px.
        var paddingV = paddingH
        when (horizontalPadding.type) {
            TypedValue.TYPE_DIMENSION -> paddingH = horizontalPadding.getDimension(resources.displayMetrics)
            TypedValue.TYPE_FRACTION -> paddingH = horizontalPadding.getFraction(1f, 1f)
        }
        when (verticalPadding.type) {
            TypedValue.TYPE_DIMENSION -> paddingV = verticalPadding.getDimension(resources.displayMetrics)
            TypedValue.TYPE_FRACTION -> paddingV = verticalPadding.getFraction(1f, 1f)
        }
        // Only the placeholder is padded, so its drawable is inset while imageView still fills the
        // frame.
        placeholderView.setPadding(paddingH.roundToInt(), paddingV.roundToInt(), paddingH.roundToInt(), paddingV.roundToInt())
    }

    /**
     * Any call, even with null, hides the placeholder with GONE and shows imageView, so a null
     * drawable leaves both children drawing nothing.
     */
    fun setImageDrawable(drawable: Drawable?) {
        imageView.visibility = View.VISIBLE
        placeholderView.visibility = View.GONE
        imageView.setImageDrawable(drawable)
    }

    /**
     * Same visibility switch as setImageDrawable, but loads a resource into imageView.
     */
    fun setImageResource(@DrawableRes imgRes: Int) {
        imageView.visibility = View.VISIBLE
        placeholderView.visibility = View.GONE
        imageView.setImageResource(imgRes)
    }

    /**
     * Affects only placeholderView; the main image keeps the scale type from setScaleType or the
     * thm_scaleType attribute.
     */
    fun setPlaceHolderScaleType(scaleType: ImageView.ScaleType) {
        placeholderView.scaleType = scaleType
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        imageView.scaleType = scaleType
    }

    /**
     * Sets the background color for the placeholder view.
     */
    fun setPlaceholderBackgroundColor(@ColorInt backgroundColor: Int) {
        placeholderView.setBackgroundColor(backgroundColor)
    }

    /**
     * Sets the drawable for the placeholder view.
     */
    fun setPlaceholderDrawable(placeholderDrawable: Drawable?) {
        placeholderView.setImageDrawable(placeholderDrawable)
    }

    /**
     * Sets the resource for the placeholder view.
     */
    fun setPlaceholderResource(@DrawableRes placeholderRes: Int) {
        placeholderView.setImageResource(placeholderRes)
    }

    /**
     * Sets the tint color for the placeholder view.
     */
    fun setPlaceholderTint(@ColorInt tintColor: Int) {
        // setColorFilter uses its default mode, so the tint recolors the drawable's visible
        // pixels; Color.TRANSPARENT leaves the drawable as drawn.
        placeholderView.setColorFilter(tintColor)
    }

    companion object {
        /**
         * Loads and displays an image from the given URL to the specified [ThmPlaceholderView].
         *
         * @param view The [ThmPlaceholderView] where the image will be displayed.
         * @param imgUrl The URL of the image to load.
         * @param placeholderRes The drawable shown in the placeholder view when [imgUrl] is empty;
         * it is also handed to the load listener.
         * @param callback Hears the loaded bitmap and the failure, after the views are updated.
         */
        @JvmStatic
        fun loadImage(
            view: ThmPlaceholderView,
            imgUrl: String?,
            placeholderRes: Drawable?,
            callback: ImageLoadCallback? = null
        ) {
            // TextUtils.isEmpty treats null and "" alike. Either one shows placeholderRes and
            // makes the placeholder VISIBLE again, even after setImageDrawable set it GONE, and no
            // load starts.
            if (TextUtils.isEmpty(imgUrl)) {
                val placeholder = view.placeholderView
                placeholder.setImageDrawable(placeholderRes)
                view.imageView.visibility = View.INVISIBLE
                placeholder.visibility = View.VISIBLE
            } else {
                // An image already shown stays visible during the new load; only an empty
                // imageView is hidden, so the placeholder shows while loading.
                if (view.imageView.drawable == null) {
                    view.imageView.visibility = View.INVISIBLE
                }
                val loader = ImageLoader.getInstance()
                // roundToInt of 0f is 0, so no corner rounding is requested.
                val cornerRadius = 0f.roundToInt()
                val listener = PlaceholderLoadListener(view, placeholderRes, callback)
                // The cast throws ClassCastException if the loader's delegate is not a
                // TaggedDelegate.
                val engine = loader.delegate as ImageEngine
                val context = view.imageView.context
                val builder = ImageOptionsBuilder()
                builder.url = imgUrl
                builder.skipMemoryCache = false
                builder.target = view.imageView
                builder.cornerRadius = cornerRadius
                builder.overrideSize = ImageOverrideSize(0, 0)
                builder.resultCallback = listener
                val options = ImageOptions(builder)
                // With no context or target, nothing is loaded and callback is never reached from
                // here.
                if (context != null && options.target != null) {
                    // Skip loading into a screen that is already going away
                    if (context is Activity) {
                        // Returning here leaves imageView hidden if it was empty above, and
                        // callback is not invoked.
                        if (context.isDestroyed || context.isFinishing) {
                            return
                        }
                    }
                    val loadAction = ImageLoadAction(engine, options)
                    // No load call is made directly here; the ContextLoadAction wrapping the
                    // ImageLoadAction is handed to ImageUrlProcessor.convert along with the
                    // options.
                    ImageUrlProcessor.convert(context, options, ContextLoadAction(engine, context, loadAction, 0))
                }
            }
        }
    }
}
