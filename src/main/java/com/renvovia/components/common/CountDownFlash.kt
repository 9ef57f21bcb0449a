/*
 * Binds a countdown banner from a CountDownBean: a background image sized to the screen width, a
 * styled title, a running countdown and an optional link arrow. Each part is driven by its own
 * bean field. A parse failure leaves all views as the previous bind left them.
 */
package com.renvovia.components.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.CountDownBean
import com.renvovia.components.databinding.CompCountDownBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader
import com.google.firebase.crashlytics.internal.common.AppHelpers
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import kotlin.jvm.JvmOverloads

class CountDownFlash @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCountDownBinding>(context, attrs, defStyleAttr) {


    override fun bindDomBlock(nb: DomBlock?,  json: String?, position: Int) {
        super.bindDomBlock(nb, json,  position)
        val bean = try {
            getGson.fromJson(json, CountDownBean::class.java)
        } catch (e: Exception) {null}
        // If parsing fails, nothing below runs.
        bean?.let { it1 ->
            //展示背景图片
            it1.backgroundImage?.let {nbImageBean->
                //修改容器的高度,图片按宽填充修改  parent布局内
                val height = runCatching { nbImageBean.height?.data?.toInt() }.getOrDefault(0)
                val width =runCatching { nbImageBean.width?.data?.toInt() }.getOrDefault(0)
                // Resizes only when both height and width parse to positive ints; absent or
                // non-numeric values skip the resize. The height keeps the image's ratio against
                // AppHelpers.screenWidth(). For example, a 300 high by 600 wide image gives 0.5 × AppHelpers.screenWidth().
                if (height!=null&&height > 0&&width!=null&&width>0){
                    val  realHeight = height *1f *AppHelpers.screenWidth()  / width
                    binding.countDownBg.layoutParams?.height = realHeight.toInt()
                }
                nbImageBean.url?.let {
                val config = GlideRequestConfig().apply {
                    target = binding.countDownBg
                    source = nbImageBean.url.data
                    displayOptions = DisplayOptions(0, 2, 0)
                }
                // The request goes through ImageLoader with a config that names the same view as
                // its target and the url as its source.
                ImageLoader.getInstance().loadRequest(
                    binding.countDownBg,ImageRequest(config)
                )
            }
            }
            // 设置标题
            binding.countDownTitle.text = it1.title?.data
            it1.title?.style?.let {
                ViewStyler.applyStyle(binding.countDownTitle,it)
            }

            // 创建倒计时相关属性 设置倒计时样式 默认是12sp
            it1.leftTime?.timestamp?.let {
                // The countdown ends at the timestamp parsed as a Long. A null data value or
                // non-numeric text throws here, because neither case is caught, and the finish
                // callback does nothing.
                binding.countDownText.startCountdown(
                    endTime =  it1.leftTime.timestamp.data!!.toLong(),
                    onFinish = {}
                )
                // 12sp is only a fallback; when a style is present, ViewStyler decides the text
                // size.
                if (it1.leftTime.style==null){
                    binding.countDownText.textSize = 12f
                }else{
                    ViewStyler.applyStyle(binding.countDownText,it1.leftTime.style!!)
                }
            }
            if (it1.linkIcon!=null){
                // Visibility is set in both branches, so a recycled view does not keep the arrow
                // from an earlier bind.
                binding.countDownArrow.visibility=View.VISIBLE
                ImageLoader.getInstance().loadUrl(
                    binding.countDownArrow, it1.linkIcon.data
                )
            }else{
                binding.countDownArrow.visibility=View.GONE
            }
        }

    }
}
