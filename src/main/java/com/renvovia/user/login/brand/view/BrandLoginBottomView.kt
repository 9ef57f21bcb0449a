/*
 * Builds the bottom strip of a login screen: a line of agreement text with two tappable link
 * ranges, and a row of social-login icons that is filled on demand. Each constructor inflates the
 * same layout, joins four localized strings, and attaches a LinkClickableSpan over the terms part
 * and another over the privacy part. Each span wraps a LoginBottomClickListener that holds this
 * view and an action code. setThirdLogoVisible rebuilds the icon row from a list of type values
 * and gives each icon the same kind of listener. The companion's openTermsPage and openPrivacyPage
 * open web routes through the weakly held context, so they do nothing once that context is gone.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import navigation.Navigator
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R as I18nR
import com.renvovia.business.widget.webview.RouteUrls
import com.renvovia.user.R
import com.renvovia.user.login.brand.type.LoginBindType
import java.lang.ref.WeakReference

/**
 * 第三方登陆注册
 */
class BrandLoginBottomView : FrameLayout {
    private val socialIconsContainer: LinearLayout // 图标容器
    /**
     * Held weakly so the companion's page-opening helpers do not keep the context alive; get()
     * returns null once it has been collected.
     */
    private val contextRef: WeakReference<Context?>
    var mOnThirdLoginClickListener: BrandStateListener? = null

    constructor(context: Context) : super(context) {
        contextRef = WeakReference<Context?>(context)
        LayoutInflater.from(context).inflate(R.layout.view_login_bottom_layout, this, true)
        val tvPolicy = findViewById<TextView>(R.id.tv_policy_conditions)
        socialIconsContainer = findViewById<LinearLayout>(R.id.ll_icon_facebook_google)

        // 1. 定义原始文本
        val big_text =
            context.getString(I18nR.string.login_third_policy_agree_remind_title_agree)
        // Padded with a space on both sides, so the clickable range includes those spaces and the
        // link text stays apart from the words around it.
        val term_text =
            " "+context.getString(I18nR.string.login_third_policy_agree_remind_title_t_c)+" "
        val and_text =
            context.getString(I18nR.string.login_third_policy_agree_remind_title_and)
        val polciy_text =
            " "+context.getString(I18nR.string.login_third_policy_agree_remind_title_policy_privacy)

        // LinkMovementMethod is what lets the TextView pass taps to its ClickableSpans; without it
        // the ranges would show but would not respond to taps.
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance())

        // 2. 创建一个可修改的 SpannableString
        val spannable = SpannableString(big_text + term_text + and_text + polciy_text)

        // 第二个参数决定点击后执行的动作
        val blueClickSpan_terms = LinkClickableSpan(
            LoginBottomClickListener(
                this,
                2
            )
        )
        // The terms range starts right after big_text and covers all of term_text, spaces
        // included; e.g. with big_text of 10 chars and term_text of 8 chars it covers offsets 10
        // to 18, end exclusive.
        spannable.setSpan(
            blueClickSpan_terms,
            big_text.length,
            big_text.length + term_text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val blueClickSpan_policy = LinkClickableSpan(
            LoginBottomClickListener(
                this,
                3
            )
        )
        // The policy range skips and_text and runs to the end of the string; continuing the
        // example with and_text of 3 chars and polciy_text of 9 chars, it covers 21 to 30. These
        // offsets must follow the same concatenation order used to build spannable.
        spannable.setSpan(
            blueClickSpan_policy,
            big_text.length + term_text.length + and_text.length,
            big_text.length + term_text.length + and_text.length + polciy_text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 5. 将拼接后的 Spannable 显示为：
        tvPolicy.setText(spannable)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Unlike the other constructor, this one wraps getContext(), the context the superclass
        // stored, rather than the parameter.
        contextRef = WeakReference<Context?>(getContext())
        LayoutInflater.from(context).inflate(R.layout.view_login_bottom_layout, this, true)
        val tvPolicy = findViewById<TextView>(R.id.tv_policy_conditions)
        socialIconsContainer = findViewById<LinearLayout>(R.id.ll_icon_facebook_google)

        // 1. 定义原始文本
        val big_text = context.getString(I18nR.string.login_third_policy_agree_remind_title_agree)
        val term_text = " "+context.getString(I18nR.string.login_third_policy_agree_remind_title_t_c)+" "
        val and_text = context.getString(I18nR.string.login_third_policy_agree_remind_title_and)
        val polciy_text = " "+context.getString(I18nR.string.login_third_policy_agree_remind_title_policy_privacy)

        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance())

        // 2. 创建一个可修改的 SpannableString
        val spannable = SpannableString(big_text + term_text + and_text + polciy_text)

        // This constructor passes action codes 4 and 5, while the single-argument constructor
        // passes 2 and 3, so the code a tap sends depends on how the view was created.
        val blueClickSpan_terms = LinkClickableSpan(
            (LoginBottomClickListener(
                this,
                4
            ))
        )
        spannable.setSpan(
            (blueClickSpan_terms),
            big_text.length,
            big_text.length + term_text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val blueClickSpan_policy = LinkClickableSpan(
            (LoginBottomClickListener(
                this,
                5
            ))
        )
        spannable.setSpan(
            (blueClickSpan_policy),
            big_text.length + term_text.length + and_text.length,
            big_text.length + term_text.length + and_text.length + polciy_text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 5. 将拼接后的 Spannable 显示为：
        tvPolicy.setText(spannable)
    }

    /**
     * 设置哪些第三方
     */
    fun setThirdLogoVisible(thirdLoginTypeList: List<Int>?) {
        // Clearing first makes each call a full rebuild. A null or empty list leaves no icons,
        // values other than Facebook or Google are skipped, and a repeated value adds a repeated
        // icon, all in list order.
        socialIconsContainer.removeAllViews()
        thirdLoginTypeList?.forEach {
            when (it) {
                LoginBindType.FACEBOOK.value -> {
                    val facebook = ImageView(context)
                    // 35 dp is converted to pixels and used for both the icon's width and its
                    // height.
                    val iconSize = AppHelpers.fractionalDpToPx(facebook.context, 35F)
                    val params = LinearLayout.LayoutParams(iconSize, iconSize)
                    facebook.setLayoutParams(params)
                    val src = com.renvovia.theme.R.drawable.thm_facebook_icon
                    facebook.setImageResource(src);
                    // Facebook icons get action code 0 and Google icons get 1, both through the
                    // same listener type.
                    facebook.setOnClickListener(
                        LoginBottomClickListener(
                            this,
                            0
                        )
                    )
                    socialIconsContainer.addView(facebook)
                }

                LoginBindType.GOOGLE.value -> {
                    val google = ImageView(context)
                    val iconSize = AppHelpers.fractionalDpToPx(google.context, 35F)
                    val params = LinearLayout.LayoutParams(iconSize, iconSize)
                    google.setLayoutParams(params)
                    val src = com.renvovia.theme.R.drawable.thm_google_icon
                    google.setImageResource(src);
                    google.setOnClickListener(
                        LoginBottomClickListener(
                            this,
                            1
                        )
                    )
                    socialIconsContainer.addView(google)
                }
            }
        }

    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        fun openTermsPage(view: BrandLoginBottomView) {
            // If the weakly held context has been collected, nothing is opened and no error is
            // raised.
            view.contextRef.get()?.let {
                Navigator.openWeb(
                    context = it, path = RouteUrls.TermsConditionsWebPath
                )
            }
        }

        fun openPrivacyPage(view: BrandLoginBottomView) {
            view.contextRef.get()?.let {
                Navigator.openWeb(
                    context = it, path = RouteUrls.PrivacyPolicyWebPath
                )
            }
        }
    }

}
