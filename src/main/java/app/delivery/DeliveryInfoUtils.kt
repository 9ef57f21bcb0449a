/*
 * Builds the delivery-info block of a goods page as rows of views, and holds a few unrelated view
 * and bitmap helpers. fillDeliveryRows turns each inner list of typed entries into a horizontal
 * row with an optional left icon, a weighted text view and an optional right icon. It then swaps
 * the rows into the container and reports an exposure for each row's text through reportExposure.
 * The other helpers change a RecyclerView's touch slop by reflection, index runs of colour ids,
 * and average two top-edge pixels of a bitmap.
 */
package app.delivery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import app.richtext.RichTextHelper
import app.richtext2.TextViewImageGetter
import app.tracking.TrackingReporter
import com.google.android.play.core.internal.ClickTracker
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.details.DeliveryInfoResponseBody
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.library.bean.NbEventBean
import java.lang.reflect.Field

object DeliveryInfoUtils {

    /**
     * Each inner list of data becomes one row, and the rows replace whatever the container held
     * before. Within a row, whatever the order of the entries, the children end up as left icon,
     * then text, then right icon.
     */
    fun fillDeliveryRows(
        container: LinearLayout,
        goodsId: String,
        data: List<List<DeliveryInfoResponseBody.DeliveryInfoBottomBean>>,
        context: Context,
    ) {
        container.visibility = View.VISIBLE
        // All rows are built first, and the container is cleared only once they are ready.
        val rows = mutableListOf<LinearLayout>()
        data.forEach { rightContent ->
            var hasContentValue = false
            var hasIconValue = false
            var hasIconRightDesc = false
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            val tv = createInfoTextView(context)
            // Collects the HTML of every CONTENT entry in the row, so all of them show together in
            // the one text view.
            val reportContentString = SpannableStringBuilder("")
            rightContent.forEach { content ->
                when (content.type) {
                    CONTENT -> {
                        // A CONTENT entry whose richContent is null adds nothing.
                        content.richContent?.run {
                            reportContentString.append(
                                RichTextHelper.htmlToSpannable(this, imageGetter = TextViewImageGetter(tv), vAlignCenter = true)
                            )

                            if (reportContentString.isNotEmpty()) {
                                // For example, "Ships today\n\n" is shown as "Ships today",
                                // without the trailing blank line.
                                if (reportContentString.endsWith("\n\n")) {
                                    // drop the last two characters
                                    tv.text = reportContentString.subSequence(0, reportContentString.length - 2)
                                } else {
                                    tv.text = reportContentString
                                }
                            }
                            // Only the first CONTENT entry adds the view; later entries just
                            // update its text.
                            if (!hasContentValue) {
                                hasContentValue = true
                                val textLayoutParams = LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                textLayoutParams.weight = 1F
                                // the text goes before the right icon, if one was added already
                                row.addView(tv, if (hasIconRightDesc) row.childCount - 1 else -1, textLayoutParams)
                                // The exposure is reported once per row, with the text as it
                                // stands at the first CONTENT entry, so text appended later is not
                                // reported.
                                reportExposure(container, PagerHolder.defaultPager, tv.text.toString(), goodsId)
                            }
                        }
                    }

                    ICON_LEFT -> {
                        if (!hasIconValue) {
                            hasIconValue = true
                            val iconView = ImageView(context)
                            val leftIconLayoutParams =
                                LinearLayout.LayoutParams(
                                    AppHelpers.fractionalDpToPx(context, 18F),
                                    AppHelpers.fractionalDpToPx(context, 18F)
                                )
                            leftIconLayoutParams.gravity = Gravity.TOP
                            leftIconLayoutParams.rightMargin = AppHelpers.fractionalDpToPx(context, 9F)
                            ImageLoader.getInstance()
                                .loadImage(iconView, content.richContent)
                            // Inserting at index 0 keeps the left icon first, even when the text
                            // or right icon was added earlier.
                            row.addView(iconView, 0, leftIconLayoutParams)
                        }
                    }

                    ICON_RIGHT -> {
                        if (!hasIconRightDesc) {
                            hasIconRightDesc = true
                            val iconContainer = ImageView(context)
                            val rightIconLayoutParams =
                                LinearLayout.LayoutParams(
                                    AppHelpers.dpToPx(context, 77),
                                    AppHelpers.dpToPx(context, 15)
                                ).apply {
                                            gravity = Gravity.BOTTOM
                                            leftMargin = AppHelpers.fractionalDpToPx(context, 9F)
                                        }
                            ImageLoader.getInstance()
                                .loadImage(iconContainer, content.richContent)
                            // Appended last; the text is inserted before this view, so the right
                            // icon stays at the end of the row.
                            row.addView(iconContainer, rightIconLayoutParams)
                        }
                    }
                }
            }
            // Rows where no entry had a known type, or every CONTENT entry was null, are dropped.
            if (row.childCount > 0) {
                rows.add(row)
            }
        }
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        val rowVerticalSpace = AppHelpers.dpToPx(context, 20)
        rows.forEachIndexed { index, linearLayout ->
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the gaps between rows get the 20dp spacing, not the space above the first row.
            if (index > 0) {
                layoutParams.topMargin = rowVerticalSpace
            }
            container.addView(linearLayout, layoutParams)
        }
    }

    /**
     * Type codes matched against each entry's type; entries with any other type are skipped.
     */
    private val CONTENT = 0

    private val ICON_LEFT = 2

    private val ICON_RIGHT = 1

    /**
     * Multiplies the RecyclerView's private mTouchSlop field by factor, for example 8 × 3 = 24.
     * Any reflection failure, such as the field being absent, is caught by runCatching and leaves
     * the slop unchanged.
     */
    fun scaleTouchSlop(recyclerView: RecyclerView, factor: Int) {
        runCatching {
            val mTouchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlopField.isAccessible = true
            val touchSlop: Int = mTouchSlopField.get(recyclerView) as Int * factor
            mTouchSlopField.set(recyclerView, touchSlop)
        }
    }

    /**
     * Maps each colour id to a start-inclusive, end-exclusive index range of its run. For example,
     * ids [5,5,7,7,7] give 5→(0,2) and 7→(2,5). The list must not be empty, because list[0] is
     * read first. If an id appears in two separate runs, the later run overwrites the earlier one:
     * [5,7,5] leaves 5→(2,3).
     */
    fun indexColorRanges(
        list: List<DetailsGoodsImage>,
        sparseArray: SparseArray<Pair<Int, Int>>,
    ) {
        var lastColor = list[0].colorId
        var startIndex = 0
        list.indices.forEach { i ->
            if (lastColor != list[i].colorId) {
                sparseArray.put(lastColor, startIndex to i)
                startIndex = i
                lastColor = list[i].colorId
            }
        }
        // The last run has no colour change after it, so it is closed at list.size here.
        sparseArray.put(lastColor, startIndex to list.size)
    }

    /**
     * Text views here are 12sp, black, with a 20dp line height.
     */
    fun createInfoTextView(context: Context): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        textView.setTextColor(Color.BLACK)
        textView.setLineHeight(AppHelpers.dpToPx(context, 20))
        return textView
    }

    /**
     * Reads two pixels on the top row, at 5% and 95% of the width, and averages each ARGB channel
     * with integer division. For a width of 200, these are x=10 and x=190; a red of 255 and 0
     * averages to 127.
     */
    fun averageEdgeColor(bitmap: Bitmap): Int {
        val w = bitmap.width
        val x1 = 0.05f
        val x2 = 0.95f

        val leftPixel = bitmap.getPixel((w * x1).toInt(), 0)
        val rightPixel = bitmap.getPixel((w * x2).toInt(), 0)
        val alpha = ((leftPixel shr 24 and 0xFF) + (rightPixel shr 24 and 0xFF)) / 2
        val red = ((leftPixel shr 16 and 0xFF) + (rightPixel shr 16 and 0xFF)) / 2
        val green = ((leftPixel shr 8 and 0xFF) + (rightPixel shr 8 and 0xFF)) / 2
        val blue = ((leftPixel and 0xFF) + (rightPixel and 0xFF)) / 2
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Binds a "show" event for the delivery-info block to view through ClickTracker, then sends a
     * show through TrackingReporter keyed by goodsId and nid. A null nid appears as the text
     * "null" in both the event map and the trackShow id.
     */
    fun reportExposure(view: View, pager: Pager, nid: String?, goodsId: String) {
        val placeOcc = NbEventBean(
            "show", null, null, "deliveryInfo", "shippingInfo", null,
            null, null, goodsId, null, null, null, mapOf("content" to nid), "app-9962fe96"
        )
        ClickTracker.bindExposure(
            view, pager, placeOcc,
            ExposeBeanConverterHelper.getConverter(),
            null
        )
        TrackingReporter.trackShow("DeliveryInfo:${goodsId}", "DeliveryInfo:shippingInfo:${nid}")
    }
}
