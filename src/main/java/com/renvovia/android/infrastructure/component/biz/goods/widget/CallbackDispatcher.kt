/*
 * A single class acts as a Glide image listener, an RxJava predicate and an okhttp callback,
 * choosing its behaviour from the integer kind and casting owner to whatever type that branch
 * expects. Each interface method switches on kind separately, so one kind number can mean a
 * different owner type in different methods, and an owner of the wrong type fails with a
 * ClassCastException. Predicate checks go through test into isLokiResponseOk, which for kind 1
 * also writes status and loading state into the order view model. Image success callbacks put the
 * drawable into a view, start animated drawables, or resize a view to fit the image.
 */
package com.renvovia.android.infrastructure.component.biz.goods.widget

import android.app.Activity
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.DispatchRunnable
import com.google.common.util.concurrent.ResponseFuture
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.gson.Gson
import com.paytm.pgsdk.PaytmWebView
import com.renvovia.business.bean.jsbridge.ImageUploadFailBean
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.databinding.CompNoticeBarBinding
import com.renvovia.components.order.details.NoticeBar
import com.renvovia.components.order.details.PushNoticeBar
import com.renvovia.details.databinding.DetailsGoodsDetailFragmentBinding
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import com.renvovia.home.databinding.ItemHomeModuleUniversalBinding
import com.renvovia.order.loki.CountryNoMatchData
import com.renvovia.order.loki.vm.LokiOrderDetailViewModel
import com.renvovia.user.databinding.LoginBrandActivityBinding
import com.renvovia.user.login.brand.activity.LoginBrandActivity
import com.renvovia.user.login.brand.view.MeLevelInfoView

import imageload.ImageLoadListener
import image.decode.ImageDecoderHelper
import com.bumptech.glide.request.target.Target as GlideTarget
import io.reactivex.rxjava3.functions.Predicate

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.IOException

import kotlin.math.roundToInt

// kind 决定当前实例作为哪一种回调使用，owner 为该回调持有的对象
class CallbackDispatcher(@JvmField val owner: Any?, @JvmField val kind: Int) :
    ImageLoadListener, Predicate<Any>, Callback {

    /**
     * Kind 0 is the branch that forwards the okhttp failure or response to the ResponseFuture owner.
     */
    constructor(future: ResponseFuture) : this(future, 0)

    /**
     * For kind 1, returns true only when the response reports success; any failure also updates
     * the LokiOrderDetailViewModel owner. Kinds 2 and 3, and every other kind, return
     * MvvmBaseViewModel.isSuccessResponse.
     */
    fun isLokiResponseOk(response: LokiResponse): Boolean {
        when (this.kind) {
            1 -> {
                val loadingState = this.owner as LokiOrderDetailViewModel
                // The status code is stored before the success check, so it is recorded for
                // successful responses too.
                loadingState.statusCode = response.getCode().toInt()

                if (response.isSuccess()) {
                    return true
                } else if (loadingState.statusCode == 340) {
                    val jsonStr = response.getData()
                    // runCatching keeps a Gson parse error from propagating; getOrNull then posts
                    // null to countryNoMatchData instead.
                    var data = runCatching { Gson().fromJson<CountryNoMatchData>(jsonStr, CountryNoMatchData::class.java) }
                    loadingState.countryNoMatchData.postValue(data.getOrNull())
                }
                // Every failing response, including 340, posts loading state 3 and returns false.
                loadingState.postLoadingState(3)
                return false
            }
            2 -> {
                return MvvmBaseViewModel.isSuccessResponse(response)
            }
            3 -> {
                return MvvmBaseViewModel.isSuccessResponse(response)
            }
        }

        return MvvmBaseViewModel.isSuccessResponse(response)
    }

    /**
     * Load failures are ignored for every kind, so the target views keep whatever they already
     * showed.
     */
    override fun onFail(e: GlideException?, model: Any?, target: GlideTarget<*>?, isFirstResource: Boolean) {
    }

    /**
     * Kind 0 completes the owner future with the IOException, and kind 1 ignores the failure. Any
     * other kind treats owner as a PaytmWebView and posts DispatchRunnable(this, 23) on the UI
     * thread of the Activity behind its context.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (this.kind) {
            0 -> {
                ((this.owner as ResponseFuture).setFailure(e))
            }
            1 -> {
            }
            else -> {
                (((this.owner as PaytmWebView).context as Activity).runOnUiThread(DispatchRunnable(this, 23)))
            }
        }
    }

    /**
     * Kind 0 hands the response to the future, and kind 1 only closes the body. Any other kind
     * posts a runnable built from this response onto the PaytmWebView Activity's UI thread.
     */
    override fun onResponse(call: Call, response: Response) {
        when (this.kind) {
            0 -> {
                (this.owner as ResponseFuture).setResponse(response)
            }
            1 -> {
                // The body is nullable, so it is closed only when present; nothing else reads it
                // in this branch.
                val body = response.body
                if (body != null) {
                    body.close()
                }
            }
            else -> {
                (((this.owner as PaytmWebView).context as Activity).runOnUiThread(com.paytm.pgsdk.i_2(0, this, response)))
            }
        }
    }

    /**
     * The kind numbers here are independent of those used by the okhttp and predicate methods.
     */
    override fun onSuccess(resource: Drawable?, model: Any?, target: GlideTarget<*>?, dataSource: DataSource?, isFirstResource: Boolean) {
        when (this.kind) {
            0 -> {
                // The owner is cast to a lambda without checks, and the lambda runs whether or not
                // a drawable arrived.
                val block = this.owner as () -> Unit
                block.invoke()
            }
            1 -> {
                val noticeBar = this.owner as NoticeBar

                (noticeBar.binding as CompNoticeBarBinding).ivIcon.setImageDrawable(resource)
                // On API 28 and above, an AnimatedImageDrawable gets setRepeatOnce before it
                // starts. A Glide GifDrawable gets a loop count of 1 instead, so either kind of
                // icon animation plays a single loop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource is AnimatedImageDrawable) {
                    ImageDecoderHelper.setRepeatOnce(resource)
                    (resource as AnimatedImageDrawable).start()
                } else if (resource is GifDrawable) {
                    ((resource as GifDrawable).setLoopCount(1))
                    (resource as GifDrawable).start()
                }
            }
            2 -> {
                // Same handling as kind 1, applied to a PushNoticeBar's icon.
                val pushNoticeBar = this.owner as PushNoticeBar

                (pushNoticeBar.binding as CompNoticeBarBinding).ivIcon.setImageDrawable(resource)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource is AnimatedImageDrawable) {
                    ImageDecoderHelper.setRepeatOnce(resource)
                    (resource as AnimatedImageDrawable).start()
                } else if (resource is GifDrawable) {
                    ((resource as GifDrawable).setLoopCount(1))
                    (resource as GifDrawable).start()
                }
            }
            3 -> {
                // bindingOf may return null, and the safe call then drops the drawable silently.
                val goodsDetailFragment = this.owner as GoodsDetailFragment

                ((GoodsDetailFragment.bindingOf(goodsDetailFragment) as DetailsGoodsDetailFragmentBinding?)?.detailsAddCartAnim?.setImageDrawable(resource))
            }
            4 -> {
                val view = this.owner as View

                // The drawable is applied only while the view's tag is still this dispatcher.
                // Because equals is not overridden, that is an identity check, so a result for a
                // view since tagged with another request is dropped. No loop count is set here,
                // unlike in kinds 1 and 2.
                if (this.equals(view.tag)) {
                    view.background = resource
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource is AnimatedImageDrawable) {
                        (resource as AnimatedImageDrawable).start()
                    } else if (resource is GifDrawable) {
                        (resource as GifDrawable).start()
                    }
                }
            }
            5 -> {
                val view = this.owner as ItemHomeModuleUniversalBinding

                // Uses the same tag identity check as kind 4, on the moduleBackground view of the
                // binding.
                if (this.equals(view.moduleBackground.tag)) {
                    view.moduleBackground.setImageDrawable(resource)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource is AnimatedImageDrawable) {
                        (resource as AnimatedImageDrawable).start()
                    } else if (resource is GifDrawable) {
                        (resource as GifDrawable).start()
                    }
                }
            }
            // Height follows the image's aspect ratio over AppHelpers.screenWidth() minus 60dp. For a 750x300 image,
            // AppHelpers.screenWidth() of 1080 and density 3: 0.4 * (1080 - 180) = 360.
            6 -> if (resource != null) {
                val loginBrandActivity = this.owner as LoginBrandActivity

                val layoutParams = (loginBrandActivity.binding as LoginBrandActivityBinding).ivTopBanner.layoutParams

                // A zero intrinsic width makes this ratio infinite, or NaN when the height is also
                // zero, in which case roundToInt throws.
                val fl = resource.intrinsicHeight *1.0f / resource.intrinsicWidth
                val screenWidth = AppHelpers.screenWidth()
                // Converts 60dp to pixels and truncates the result toward zero with toInt.
                val applyDimension = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 30f * 2, loginBrandActivity.getResources().getDisplayMetrics()
                ).toInt()
                // The existing layout params object is mutated, then set again so the view picks
                // up the new height.
                layoutParams.height = (fl * (screenWidth - applyDimension)).roundToInt()
                (loginBrandActivity.binding as LoginBrandActivityBinding).ivTopBanner.setLayoutParams(layoutParams)
            }
            else -> if (resource != null) {
                // Height comes from AppHelpers.dpToPx(context, 20), and width keeps the aspect ratio, truncated.
                // If that height is 60, a 120x40 image gets width 180.
                val levelInfoView = this.owner as MeLevelInfoView
                val layoutParams =
                    MeLevelInfoView.bindingOf(levelInfoView).igMemberLevel.getLayoutParams()
                // The height is set first because the width calculation on the next lines reads it
                // back.
                layoutParams.height = AppHelpers.dpToPx(levelInfoView.getContext(), 20)
                val fl = resource.intrinsicWidth / (resource.intrinsicHeight * 1.0f)
                layoutParams.width = (fl * layoutParams.height).toInt()
                // Setting the same params object again makes the view apply the changed size.
                MeLevelInfoView.bindingOf(levelInfoView).igMemberLevel.setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Kind 0 checks an HttpResponse, and kinds 1 to 3 and any other kind pass the item to
     * isLokiResponseOk with this same kind. A kind 1 predicate therefore also updates the order
     * view model.
     */
    override fun test(it: Any): Boolean {
        when (this.kind) {
            0 -> {
                val httpResponse = it as HttpResponse<*>
                if (!httpResponse.isSuccess()) {
                    // The owner may be null, in which case a failed upload is reported only
                    // through the false return value.
                    val response = this.owner as ((result: HttpResponse<String>?, errorMessage: ImageUploadFailBean?) -> Unit)?
                    if (response != null) {
                        // The failure callback receives a null result and an ImageUploadFailBean
                        // with code 1, and it runs before the predicate returns false.
                        response.invoke(null, ImageUploadFailBean(1, "preSignedUpload fail"))
                    }
                }
                return httpResponse.isSuccess()
            }
            1 -> {
                return isLokiResponseOk(it as LokiResponse)
            }
            2 -> {
                return isLokiResponseOk(it as LokiResponse)
            }
            3 -> {
                return isLokiResponseOk(it as LokiResponse)
            }
        }

        // Kinds other than 0 to 3 still cast the item to LokiResponse, so any other input type
        // throws.
        return isLokiResponseOk(it as LokiResponse)
    }
}
