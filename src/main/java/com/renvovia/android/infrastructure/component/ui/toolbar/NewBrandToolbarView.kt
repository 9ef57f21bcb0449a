package com.renvovia.android.infrastructure.component.ui.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentRenvoviaNewBrandToolbarBinding

/**
 * Every method reads mToolbarBinding, so attachTo must run first; otherwise the lateinit access
 * throws UninitializedPropertyAccessException.
 */
class NewBrandToolbarView : IconToolbar {

    /**
     * Assigned only in attachTo. Calling attachTo again replaces it and adds a second root to the
     * parent, while the earlier root stays attached.
     */
    lateinit var mToolbarBinding: UiComponentRenvoviaNewBrandToolbarBinding

    /**
     * 将视图附加到 [parent] 的动态初始化方法。
     *
     * @param context 上下文环境
     * @param parent  父容器，视图将被附加到此容器
     */
    fun attachTo(context: Context, parent: ViewGroup) {
        // attachToParent is false so the root is added once, by the addView below with its own
        // layout params.
        mToolbarBinding = UiComponentRenvoviaNewBrandToolbarBinding.inflate(LayoutInflater.from(context), parent, false)
        parent.addView(
            mToolbarBinding.root,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppHelpers.dpToPx(context, 44)
            )
        )
    }

    override fun setLeftIcon(@DrawableRes res: Int) {
        mToolbarBinding.ivToolbarLeft.visibility = View.VISIBLE
        mToolbarBinding.ivToolbarLeft.setImageResource(res)
    }

    override fun setRightIcon(@DrawableRes res: Int) {
        mToolbarBinding.ivToolbarRight.visibility = View.VISIBLE
        mToolbarBinding.ivToolbarRight.setImageResource(res)
    }

    /**
     * Setting an icon or listener always forces the view VISIBLE, even when the listener is null.
     */
    override fun setRightIconAndListener(@DrawableRes res: Int, listener: View.OnClickListener?) {
        mToolbarBinding.ivToolbarRight.visibility = View.VISIBLE
        mToolbarBinding.ivToolbarRight.setImageResource(res)
        mToolbarBinding.ivToolbarRight.setOnClickListener(listener)
    }

    override fun setRightListener(listener: View.OnClickListener?) {
        mToolbarBinding.ivToolbarRight.visibility = View.VISIBLE
        mToolbarBinding.ivToolbarRight.setOnClickListener(listener)
    }

    override fun setRightSecondIcon(@DrawableRes res: Int) {
        mToolbarBinding.ivToolbarRightSecond.visibility = View.VISIBLE
        mToolbarBinding.ivToolbarRightSecond.setImageResource(res)
    }

    override fun setRightSecondIconAndListener(@DrawableRes res: Int, listener: View.OnClickListener?) {
        mToolbarBinding.ivToolbarRightSecond.visibility = View.VISIBLE
        mToolbarBinding.ivToolbarRightSecond.setImageResource(res)
        mToolbarBinding.ivToolbarRightSecond.setOnClickListener(listener)
    }

    override fun setRightSecondListener(listener: View.OnClickListener?) {
        mToolbarBinding.ivToolbarRightSecond.visibility = View.VISIBLE
        mToolbarBinding.ivToolbarRightSecond.setOnClickListener(listener)
    }

    override fun setTitle(text: CharSequence?) {
        mToolbarBinding.tvToolbarTitle.text = text
    }

    override fun setTitle(@StringRes res: Int) {
        mToolbarBinding.tvToolbarTitle.setText(res)
    }

    /**
     * A null or empty string hides the badge, so "" is treated as no count; "0" is shown as a
     * badge.
     */
    override fun setRightText(right: String?) {
        mToolbarBinding.tvToolbarRightCartNum.text = right
        mToolbarBinding.tvToolbarRightCartNum.visibility = if (right.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setRightVisible(setValue: Boolean) {
        mToolbarBinding.ivToolbarRight.visibility = if (setValue) View.VISIBLE else View.GONE
    }

    override fun setRightSecondVisible(boolean: Boolean) {
        mToolbarBinding.ivToolbarRightSecond.visibility = if (boolean) View.VISIBLE else View.GONE
    }

    override fun showRightUnreadDot() {
        mToolbarBinding.ivToolbarRightUnreadDot.visibility = View.VISIBLE
    }

    override fun hideRightUnreadDot() {
        mToolbarBinding.ivToolbarRightUnreadDot.visibility = View.GONE
    }

    /**
     * The live ImageView is returned, so changes made through it bypass this class's visibility
     * handling.
     */
    override fun getLeftIcon(): ImageView {
        return mToolbarBinding.ivToolbarLeft
    }

    override fun getRightIcon(): ImageView {
        return mToolbarBinding.ivToolbarRight
    }

    override fun getRightSecondIcon(): ImageView {
        return mToolbarBinding.ivToolbarRightSecond
    }

    /**
     * Same rule as setRightText: null or "" hides the filter badge, and any other text, including
     * "0", shows it.
     */
    override fun setRightSecondText(right: String?) {
        mToolbarBinding.tvFilterNum.text = right
        mToolbarBinding.tvFilterNum.visibility = if (right.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * View.setOnClickListener turns clickable back on, so a later setLeftClickListener call undoes
     * setClickableLeftButton(false).
     */
    override fun setClickableLeftButton(clickable: Boolean) {
        mToolbarBinding.ivToolbarLeft.isClickable = clickable
    }

    override fun setClickableRightButton(clickable: Boolean) {
        mToolbarBinding.ivToolbarRight.isClickable = clickable
    }

    override fun setClickableRightSecondButton(clickable: Boolean) {
        mToolbarBinding.ivToolbarRightSecond.isClickable = clickable
    }

    override fun setLeftClickListener(listener: View.OnClickListener?) {
        mToolbarBinding.ivToolbarLeft.setOnClickListener(listener)
    }

    override fun setRightSecondUnreadDotVisible(isVisible: Boolean) {
        mToolbarBinding.ivToolbarRightSecondUnreadDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setRightUnreadDotIcon(res: Int) {
        mToolbarBinding.ivToolbarRightUnreadDot.setImageResource(res)
    }

    override fun setRightUnreadDotVisible(isVisible: Boolean) {
        mToolbarBinding.ivToolbarRightUnreadDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setTitleColor(color: Int) {
        mToolbarBinding.tvToolbarTitle.setTextColor(color)
    }

}
