/*
 * Turns network results into typed values and filters them, with one case per integer chosen at
 * construction. apply casts HttpResponse.data, or the response wrapped in a CachedValue, to the
 * body type of its case. Cases that use !! throw on missing data, while nullable cases pass null
 * on. test decides whether a result goes on by checking success, whether data is present, or the
 * status code. The only state is caseIndex, so the shared companion instances carry nothing
 * between calls. For some indexes apply and test cast their input to different types.
 */
package com.renvovia.android.domain.home

import com.renvovia.common.cache.data.CachedValue
import com.renvovia.android.domain.user.body.AuthInfoResponseBody
import com.renvovia.android.domain.user.body.AuthResponseBody
import com.renvovia.android.infrastructure.component.biz.rate.data.RateCommentData
import com.renvovia.android.infrastructure.component.biz.rate.data.RateConfigData
import com.renvovia.android.infrastructure.i18n.bean.LanguagePatchBean
import com.renvovia.business.bean.message.UnReadMessage
import com.renvovia.business.body.CountryProperties
import com.renvovia.business.body.details.CommentOverViewBody
import com.renvovia.business.body.details.DeliveryInfoResponseBody
import com.renvovia.business.body.details.WearWithResponse
import com.renvovia.business.body.login.LoginByOtpResponseBody
import com.renvovia.business.body.login.LoginByPasswordResponseBody
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.business.body.search.SearchFlexItemMultiTypeBean
import com.renvovia.business.body.search.SearchImageListResponseBody
import com.renvovia.business.body.search.UploadSearchImageResponseBody
import com.renvovia.business.body.user.VLoginResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.payment.model.response.CodCallbackResponseBody
import com.renvovia.payment.model.response.PaytmTokenResponseBody
import functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * caseIndex picks the branch in apply, test and the helpers. Any value outside 0..28 takes apply's
 * last branch, and any value outside 0..15 makes test return true.
 */
class HomeResponseMapper(private val caseIndex: Int) : Function<Any?, Any?>, Predicate<Any> {

    /**
     * Every branch casts its input, and all but 13 also cast the data, so a wrong type throws
     * ClassCastException. A branch using !! throws NullPointerException when data is null.
     */
    override fun apply(input: Any?): Any? {
        return when (caseIndex) {
            0 -> (input as HttpResponse<*>).data as LanguagePatchBean?
            1 -> (input as HttpResponse<*>).data!! as RateConfigData
            2 -> (input as HttpResponse<*>).data!! as RateCommentData
            3 -> (input as HttpResponse<*>).data!! as VLoginResponseBody
            4 -> (input as HttpResponse<*>).data!! as CountryProperties
            5 -> (input as HttpResponse<*>).data!! as UnReadMessage
            // Case 6 takes a CachedValue, unwraps its value as an HttpResponse and requires
            // non-null Map data.
            6 -> ((input as CachedValue).value as HttpResponse<*>).data!! as Map<*, *>
            // Cases 7 and 11 share this helper: it is strict for 7 and lets null through for 11.
            7 -> toRecommendResponseBody(input as HttpResponse<*>)
            8 -> (input as HttpResponse<*>).data as CommentOverViewBody?
            9 -> (input as HttpResponse<*>).data as DeliveryInfoResponseBody?
            10 -> toPictureId(input as HttpResponse<*>)
            11 -> toRecommendResponseBody(input as HttpResponse<*>)
            12 -> (input as HttpResponse<*>).data as WearWithResponse?
            13 -> (input as HttpResponse<*>).data
            // Cases 14, 15 and 17 all produce a nullable SearchImageListResponseBody.
            14 -> toSearchImageListBody(input as HttpResponse<*>)
            15 -> toSearchImageListBody(input as HttpResponse<*>)
            16 -> toPictureId(input as HttpResponse<*>)
            17 -> toSearchImageListBody(input as HttpResponse<*>)
            18 -> {
                // Each word becomes a search item of type 1 with that word as title
                val strings = input as List<String>
                strings.map { word ->
                    val bean = SearchFlexItemMultiTypeBean(1)
                    bean.title = word
                    bean
                }.toList()
            }
            19 -> (input as HttpResponse<*>).data!! as CodCallbackResponseBody
            20 -> {
                // data's type is one the app never creates, so this branch throws whatever data
                // holds (null fails the !!, anything else the cast).
                val data = (input as HttpResponse<*>).data!!
                android.support.v4.media.StringHelpers.failCastUnlessNull(data)
                null
            }
            21 -> (input as HttpResponse<*>).data!! as PaytmTokenResponseBody
            22 -> toAuthResponseBody(input as HttpResponse<*>)
            23 -> (input as HttpResponse<*>).data as LoginInitConfigResponseBody?
            24 -> toAuthResponseBody(input as HttpResponse<*>)
            25 -> (input as HttpResponse<*>).data as AuthInfoResponseBody?
            26 -> toList(input as HttpResponse<*>)
            27 -> toList(input as HttpResponse<*>)
            28 -> (input as HttpResponse<*>).data as LoginByOtpResponseBody?
            else -> (input as HttpResponse<*>).data as LoginByPasswordResponseBody?
        }
    }

    /**
     * Indexes 0-9, 13 and 14 check the HttpResponse itself, while 10-12 expect a CachedValue.
     * Index 15 rejects every input, and any other index accepts every input, so mappers 16-29 drop
     * nothing when used as filters.
     */
    override fun test(input: Any): Boolean {
        return when (caseIndex) {
            in 0..9 -> checkResponse(input as HttpResponse<*>)
            10, 11, 12 -> checkHolder(input as CachedValue)
            13, 14 -> checkResponse(input as HttpResponse<*>)
            15 -> false
            else -> true
        }
    }

    fun toAuthResponseBody(hrs: HttpResponse<*>): AuthResponseBody? {
        return hrs.data as AuthResponseBody?
    }

    /**
     * For example, a response with null data returns null under case 11 but throws under case 7.
     */
    fun toRecommendResponseBody(hrs: HttpResponse<*>): ListRecommendResponseBody? {
        return when (caseIndex) {
            7 -> hrs.data!! as ListRecommendResponseBody
            else -> hrs.data as ListRecommendResponseBody?
        }
    }

    fun toSearchImageListBody(hrs: HttpResponse<*>): SearchImageListResponseBody? {
        return hrs.data as SearchImageListResponseBody?
    }

    /**
     * Case 10 returns data as it is. Any other index requires both the upload body and its
     * pictureId to be non-null.
     */
    fun toPictureId(hrs: HttpResponse<*>): String? {
        return when (caseIndex) {
            10 -> hrs.data as String?
            else -> (hrs.data!! as UploadSearchImageResponseBody).pictureId!!
        }
    }

    fun toList(hrs: HttpResponse<*>): List<*>? {
        return hrs.data as List<*>?
    }

    /**
     * Reached from test only for 0-9, 13 and 14. Cases 2, 4, 5 and 8 ignore isSuccess. For case 5,
     * a response with code 203 and data passes, but code 200 with the same data fails.
     */
    fun checkResponse(response: HttpResponse<*>): Boolean {
        return when (caseIndex) {
            2, 4, 8 -> response.data != null
            5 -> {
                val code = response.code
                code != null && code == 203 && response.data != null
            }
            6 -> response.isSuccess && response.data != null
            else -> response.isSuccess
        }
    }

    /**
     * Reached from test only for 10-12. Case 12 needs only a non-null cached value, while 10 and
     * 11 cast that value to HttpResponse and throw if it is null or of another type.
     */
    fun checkHolder(holder: CachedValue): Boolean {
        return when (caseIndex) {
            10 -> (holder.value as HttpResponse<*>).data != null
            11 -> (holder.value as HttpResponse<*>).isSuccess
            else -> holder.value != null
        }
    }

    /**
     * The *Filter fields cover indexes 0-14 and the *Mapper fields cover 0-29. A filter and a
     * mapper with the same index are separate objects that behave identically; for example,
     * languagePatchFilter and languagePatchMapper both use 0.
     */
    companion object {
        @JvmField
        val languagePatchFilter = HomeResponseMapper(0)
        @JvmField
        val rateConfigFilter = HomeResponseMapper(1)
        @JvmField
        val rateCommentFilter = HomeResponseMapper(2)
        @JvmField
        val vLoginFilter = HomeResponseMapper(3)
        @JvmField
        val countryPropertiesFilter = HomeResponseMapper(4)
        @JvmField
        val unReadMessageFilter = HomeResponseMapper(5)
        @JvmField
        val languageMapFilter = HomeResponseMapper(6)
        @JvmField
        val recommendFilter = HomeResponseMapper(7)
        @JvmField
        val commentOverViewFilter = HomeResponseMapper(8)
        @JvmField
        val deliveryInfoFilter = HomeResponseMapper(9)
        @JvmField
        val pictureIdFilter = HomeResponseMapper(10)
        @JvmField
        val recommendListFilter = HomeResponseMapper(11)
        @JvmField
        val wearWithFilter = HomeResponseMapper(12)
        @JvmField
        val rawDataFilter = HomeResponseMapper(13)
        @JvmField
        val searchImageListFilter = HomeResponseMapper(14)
        @JvmField
        val languagePatchMapper = HomeResponseMapper(0)
        @JvmField
        val rateConfigMapper = HomeResponseMapper(1)
        @JvmField
        val rateCommentMapper = HomeResponseMapper(2)
        @JvmField
        val vLoginMapper = HomeResponseMapper(3)
        @JvmField
        val countryPropertiesMapper = HomeResponseMapper(4)
        @JvmField
        val unReadMessageMapper = HomeResponseMapper(5)
        @JvmField
        val languageMapMapper = HomeResponseMapper(6)
        @JvmField
        val recommendMapper = HomeResponseMapper(7)
        @JvmField
        val commentOverViewMapper = HomeResponseMapper(8)
        @JvmField
        val deliveryInfoMapper = HomeResponseMapper(9)
        @JvmField
        val stringDataMapper = HomeResponseMapper(10)
        @JvmField
        val recommendListMapper = HomeResponseMapper(11)
        @JvmField
        val wearWithMapper = HomeResponseMapper(12)
        @JvmField
        val rawDataMapper = HomeResponseMapper(13)
        @JvmField
        val searchImageListMapper = HomeResponseMapper(14)
        /**
         * Index 15's test always returns false, so used as a Predicate it lets nothing through.
         */
        @JvmField
        val imageSearchListMapper = HomeResponseMapper(15)
        @JvmField
        val pictureIdMapper = HomeResponseMapper(16)
        @JvmField
        val searchImageResultMapper = HomeResponseMapper(17)
        @JvmField
        val searchWordsMapper = HomeResponseMapper(18)
        @JvmField
        val codCallbackMapper = HomeResponseMapper(19)
        @JvmField
        val paymentResultMapper = HomeResponseMapper(20)
        @JvmField
        val paytmTokenMapper = HomeResponseMapper(21)
        @JvmField
        val authResponseMapper = HomeResponseMapper(22)
        @JvmField
        val loginInitMapper = HomeResponseMapper(23)
        @JvmField
        val authMapper = HomeResponseMapper(24)
        @JvmField
        val authInfoMapper = HomeResponseMapper(25)
        @JvmField
        val listMapper = HomeResponseMapper(26)
        @JvmField
        val dataListMapper = HomeResponseMapper(27)
        @JvmField
        val loginOtpMapper = HomeResponseMapper(28)
        @JvmField
        val loginPasswordMapper = HomeResponseMapper(29)
    }

}
