/*
 * Binds a policy row from a PolicyBean: it loads the icon URL, sets the title text and, when no
 * background exists yet, applies a default light grey fill. A parse failure leaves the row
 * untouched.
 */
package com.renvovia.components.common

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.PolicyBean
import com.renvovia.components.databinding.CompCommonPolicyBinding
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader
import kotlin.jvm.JvmOverloads

class Policy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCommonPolicyBinding>(context, attrs, defStyleAttr) {
    override fun bindDomBlock(nb: DomBlock?, json: String?, position: Int) {
        super.bindDomBlock(nb, json, position)
        val bean = try {
            getGson.fromJson(json, PolicyBean::class.java)
        } catch (e: Exception) {
            null
        }
        bean?.let {nbPolicyBean->
            ImageLoader.getInstance().loadUrl(binding.policyIcon, nbPolicyBean.icon?.data)
            //title
            binding.policyContent.text =nbPolicyBean.title?.data
            if (binding.root.background == null) {
                // 0xFFF4F4F4 exceeds Int.MAX_VALUE, so Kotlin types it as Long. toInt() keeps the
                // same 32 bits as an opaque ARGB color.
                binding.root.setBackgroundColor(0xFFF4F4F4.toInt())
            }
        }

    }
}
