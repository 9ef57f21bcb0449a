/*
 * Shows a member's level card: a rounded VIP icon, a progress bar tinted with the level color, and
 * a row of level names above a row of colored dots. setMemberInfoData fills all of it from one
 * UserInfo, building a text view and a dot-plus-space pair for each level except the last, which
 * uses fixed views; the private helpers only create those children.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.me.dto.UserInfo
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.components.R
import com.renvovia.me.databinding.ViewMemberLevelLayoutBinding
import image.ImageLoader

class MeLevelInfoView : FrameLayout {
    /**
     * Inflation happens on the first read of binding, not in the constructors, and adds the layout
     * as a child of this view.
     */
    private val bindingDelegate = lazy {
        ViewMemberLevelLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewMemberLevelLayoutBinding
            by bindingDelegate

    constructor(context: Context) : super(context)

    companion object {
        /** The view's binding, for the icon callback that sizes the member level image. */
        @JvmStatic
        fun bindingOf(view: MeLevelInfoView): ViewMemberLevelLayoutBinding = view.binding
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    fun setMemberInfoData(userInfo: UserInfo) {
        //VIP卡图标
        ImageLoader.getInstance().loadRoundedImage(binding.igMemberLevel, userInfo.vipCardIcon, 6, CallbackDispatcher(this, 7))

        //进度条
        userInfo.vipTotalPercent?.let {
            binding.progressBarLevel.visibility = View.VISIBLE
            // Scaled by 100 and truncated, so 0.425 becomes 42.
            binding.progressBarLevel.progress = (it * 100).toInt()
        } ?: run {
            binding.progressBarLevel.visibility = View.GONE
        }

        //进度条颜色设置
        userInfo.vipLevelColor?.let {
            // Null or empty keeps the bar's previous tint.
            if (it.isNotEmpty()) {
                binding.progressBarLevel.progressTintList = ColorStateList.valueOf(Color.parseColor(it))
            }
        }
        val levelList = userInfo.vipDesc
        // With one or no level there is nothing to lay out, so both rows are hidden and the rest
        // is skipped.
        if (levelList.isNullOrEmpty() || levelList.size <= 1) {
            binding.rlRootLevelName.visibility = GONE
            binding.llRootLevelDot.visibility = GONE
            return
        } else {
            binding.rlRootLevelName.visibility = VISIBLE
            binding.llRootLevelDot.visibility = VISIBLE
        }
        //根布局部分设置
        val lastBean = levelList[levelList.size - 1]
        // The last level is drawn in fixed views; its name gets the highlight color only when it
        // equals the user's vipName and both are non-null.
        binding.igLastLevel.background = ShapeDrawable(OvalShape()).apply { paint.color = Color.parseColor(lastBean.color) }
        binding.tvLastLevel.setTextColor(
            Color.parseColor(if (userInfo.vipName != null && lastBean.name != null && lastBean.name == userInfo.vipName) "#131415" else "#E6E6E6")
        )
        binding.tvLastLevel.text = lastBean.name

        //动态设置等级名字
        binding.llLevelName.removeAllViews()
        binding.llLevelDot.removeAllViews()
        // Both rows are cleared first so repeated calls don't stack children; then every level but
        // the last adds one name and one dot plus space, e.g. four levels give three of each.
        val sublist = levelList.subList(0, levelList.size - 1)
        sublist.forEach {
            binding.llLevelName.addView(
                newTextView(
                    it.name,
                    Color.parseColor(if (userInfo.vipName != null && it.name != null && it.name == userInfo.vipName) "#131415" else "#E6E6E6")
                )
            )
            binding.llLevelDot.addDotAndSpace(it.color)
        }
    }

    private fun newTextView(name: String?, color: Int): TextView? {
        return TextView(context).apply {
            // Zero width with weight 1 splits the row equally among the names.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                weight = 1f
            }
            text = name
            textSize = 10f
            // The one-argument setTextAppearance exists only from API 23; older versions need the
            // context overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                setTextAppearance(R.style.thm_text_medium)
            else
                setTextAppearance(context, R.style.thm_text_medium)
            // Set after the appearance so the passed color wins over the style's.
            setTextColor(color)
        }
    }

    private fun newSpace(): Space {
        return Space(context).apply {
            // Weighted like the names, so the spaces between dots stretch to fill the row; 2 dp
            // tall.
            layoutParams = LinearLayout.LayoutParams(
                0,
                AppHelpers.dpToPx(context, 2)
            ).apply {
                weight = 1f
            }
        }
    }

    private fun newLevelDot(color: String?): FrameLayout {
        val img = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                AppHelpers.dpToPx(context, 4),
                AppHelpers.dpToPx(context, 4)
            )
            background = ShapeDrawable(OvalShape()).apply {
                paint.color = Color.parseColor(color)
            }
        }
        // The 4 dp dot sits in a frame with 1 dp horizontal padding on white, giving it a white
        // edge on each side.
        return FrameLayout(context).apply {
            val ll = AppHelpers.fractionalDpToPx(context, 1f)
            setPadding(
                ll,
                0,
                ll,
                0
            )
            setBackgroundColor(Color.WHITE)
            addView(img)
        }
    }

    /**
     * Each call adds two children: the dot, then a weighted space after it.
     */
    private fun ViewGroup.addDotAndSpace(color: String?) {
        addView(newLevelDot(color))
        addView(newSpace())
    }
}
