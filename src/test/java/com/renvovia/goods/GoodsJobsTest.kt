package com.renvovia.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.app.Application
import android.content.ClipboardManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.jaygoo.widget.RangeSeekBar
import com.renvovia.NewStyleLauncherActivity
import com.renvovia.ProgramHost
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBottomSheetDialog
import com.renvovia.android.infrastructure.component.biz.filter.UucFilterItemView
import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.body.common.MediaCommonBody
import com.renvovia.business.widget.webview.CommonWebContainerActivity
import com.renvovia.details.R
import com.renvovia.android.infrastructure.i18n.R as I18nR
import com.renvovia.android.infrastructure.component.biz.R as BizR
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity
import com.renvovia.goods.action.MeetingPlaceActivity
import com.renvovia.goods.activity.ActivityPageActivity
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import com.renvovia.goods.category.CategoryListActivity
import com.renvovia.goods.category.detail.CategoryDetailActivity
import com.renvovia.goods.personalization.PersonalMainActivity
import com.renvovia.goods.search.view.SearchActivity
import com.renvovia.goods.search.view.TextSearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * The browsing jobs (category tab, goods lists, the search page): each screen opened with the
 * intent its route gives, in the program's own application, the stand-in server answering through
 * the environment the debug switch stores; the test reads what the screen shows. The goods page's
 * pictures: the page opened by its link, the zoomed pictures by a tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoodsJobsTest {

    private lateinit var app: Context

    @Before
    fun setUp() {
        app = ProgramHost.startForAnActivity()
    }

    @Test
    fun categoryTabListsTheCategories() {
        val page = open(CategoryListActivity::class.java, Intent())
        val texts = shown(page) { it.containsAll(listOf("Women", "Men", "Shoes")) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Women", "Men", "Shoes")))
    }

    @Test
    fun categoryListShowsItsGoods() {
        val page = open(CategoryDetailActivity::class.java, Intent()
            .putExtra("front_category_id_first", "101").putExtra("title", "Dresses"))
        // the three dresses' offer prices, no shirt's
        val texts = shown(page) { "₹1599" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Dresses", "₹1299", "₹899", "₹1599")))
        assertTrue(texts.toString(), "₹999" !in texts)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun activityListShowsTheGoodsOnOffer() {
        val page = open(ActivityPageActivity::class.java, Intent().putExtra("activity_id", "sale-7"))
        val texts = shown(page) { "₹1299" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Offers", "₹1299")))
    }

    @Test
    fun venueShowsItsSections() {
        val page = open(MeetingPlaceActivity::class.java, Intent().putExtra("meeting_place_id", 1))
        // the venue's title, its first section, a dress's name and the dresses' offer prices
        val texts = shown(page) { "₹1299" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Women", "Dresses", "Floral Wrap Midi Dress", "₹1299", "₹899")))
    }

    @Test
    fun personalPageShowsItsModulesGoods() {
        val page = open(PersonalMainActivity::class.java, Intent().putExtra("personal_id", 101))
        // the page's title, its category module and the floral dress's name and prices
        val texts = shown(page) { "₹1299" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Dresses", "More in Dresses", "Floral Wrap Midi Dress", "₹1299", "₹1999")))
    }

    /** Job 5: in the category tab (link /c) a group shows its sub-categories, and a sub-category opens its list. */
    @Test
    fun categoryGroupShowsSubCategoriesThatOpenTheirList() {
        val tab = ProgramHost.open(fromWithNativeLists(), "/c")
        ProgramHost.click(tab, "Women")
        ProgramHost.click(tab, "Dresses")
        ProgramHost.waitFor(ProgramHost.started(), "Floral Wrap Midi Dress", "Satin Slip Dress")
    }

    /** Job 6: the category list's filter bar sorts the list, and a colour narrows it. */
    @Test
    fun categoryListFilterBarSortsAndNarrows() {
        val list = ProgramHost.open(fromWithNativeLists(), "/category/101")
        ProgramHost.waitFor(list, "Satin Slip Dress")
        ProgramHost.click(list, "Sort")
        ProgramHost.click(list, "Price: high to low")
        ProgramHost.waitUntil { texts(list).indexOf("Satin Slip Dress") in 0 until texts(list).indexOf("Ribbed Knit Bodycon Dress") }
        ProgramHost.click(list, "Color")
        ProgramHost.click(list, "Black")
        ProgramHost.click(list, "Apply")
        ProgramHost.waitUntil { "Satin Slip Dress" !in texts(list) }
        assertTrue("Ribbed Knit Bodycon Dress" in texts(list))
    }

    /** Job 6: a filter chip nothing is chosen in has the bar's light grey pill (the list's filters name no colours). */
    @Test
    fun theFilterBarsUnchosenChipIsLightGrey() {
        val list = ProgramHost.open(fromWithNativeLists(), "/category/101")
        ProgramHost.waitFor(list, "Color")
        val chip = ProgramHost.find(list.window.decorView) { it is UucFilterItemView && it.textView.text == "Color" }!!
        assertEquals(0xFFF4F4F4.toInt(), (chip.background.current as GradientDrawable).color!!.defaultColor)
    }

    /** Job 6: a filter chip whose icon came without its size (height 0) still shows it when chosen. */
    @Test
    fun aFilterChipsIconWithoutASizeShowsWhenChosen() {
        val list = ProgramHost.open(fromWithNativeLists(), "/category/101")
        ProgramHost.waitFor(list, "Color")
        val chip = ProgramHost.find(list.window.decorView) { it is UucFilterItemView && it.textView.text == "Color" } as UucFilterItemView
        chip.selectedIcon = MediaCommonBody(0, null, "image", "${ProgramHost.server().baseUrl()}/img/icon.png", null, null, 0)
        chip.isSelected = true
        assertEquals(View.VISIBLE, chip.getChildAt(0).visibility)
    }

    /** Job 6: price and colour filters that leave no goods show the list's empty state; the colour sheet's Clear and Apply undo the colour. */
    @Test
    fun aFilterLeavingNoGoodsShowsTheEmptyStateThatClearUndoes() {
        val list = ProgramHost.open(fromWithNativeLists(), "/category/101")
        ProgramHost.waitFor(list, "Satin Slip Dress")
        ProgramHost.click(list, "Price")
        // the high thumb dragged to three quarters (about ₹1200 of ₹1599): the ₹899 black dress is left
        val bar = ProgramHost.find(list.window.decorView) { it is RangeSeekBar }!!
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width - 1f, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width * 0.75f, bar.height / 2f, 0))
        ProgramHost.click(list, "Apply")
        ProgramHost.click(list, "Color")
        ProgramHost.click(list, "Red")
        ProgramHost.click(list, "Apply")
        ProgramHost.waitFor(list, app.getString(I18nR.string.common_text_empty_reminder))
        ProgramHost.click(list, "Red")
        ProgramHost.click(list, "Clear")
        ProgramHost.click(list, "Apply")
        ProgramHost.waitFor(list, "Ribbed Knit Bodycon Dress")
    }

    /** Job 7: the activity list's filter bar narrows the goods on offer to a category. */
    @Test
    fun activityListFilterNarrowsToACategory() {
        val list = ProgramHost.open(fromWithNativeLists(), "/activity/top-offers-90")
        ProgramHost.waitFor(list, "Sort", "Ribbed Knit Bodycon Dress")
        ProgramHost.click(list, "Category")
        ProgramHost.click(list, "Tops")
        ProgramHost.click(list, "Apply")
        ProgramHost.waitUntil { "Ribbed Knit Bodycon Dress" !in texts(list) }
        ProgramHost.waitFor(list, "Puff Sleeve Cotton Top")
    }

    /** Job 7: a second query made while the activity list's first one still loads is carried out, not dropped. */
    @Test
    fun anActivityListQueryMadeWhileLoadingIsCarriedOut() {
        val list = ProgramHost.open(fromWithNativeLists(), "/activity/top-offers-90") as ActivityPageActivity
        ProgramHost.waitFor(list, "Sort", "Ribbed Knit Bodycon Dress")
        val model = list.viewModel as ActivityViewModel
        val tops = model.screenList.value!!.first { it.keyId == 1 }.optionList!!.first { it.name == "Tops" }.id
        // the first query's answer is handled on the main looper, which does not run between the two calls
        model.query(list.pageKeyword!!, null, null)
        model.query(list.pageKeyword!!, null, linkedMapOf("1" to tops.toString()))
        ProgramHost.waitUntil { "Ribbed Knit Bodycon Dress" !in texts(list) }
        ProgramHost.waitFor(list, "Puff Sleeve Cotton Top")
    }

    /** Job 7: the older list pages' links show their goods: a promotion (with the goods' pictures), the flash sale, the new arrivals, the bag's goods. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h2000dp")
    fun olderListPagesShowTheirGoods() {
        val from = from()
        ProgramHost.addCartLineAndAddress(ProgramHost.logInAsAsha())
        val promotion = ProgramHost.open(from, "/mk?promoteId=1")
        ProgramHost.waitFor(promotion, "Canvas Low Top Sneakers")
        ProgramHost.waitUntil { pictureShown(promotion.findViewById(com.renvovia.goods.R.id.gic_goods)) }
        ProgramHost.waitFor(ProgramHost.open(from(), "/pr"), "Floral Wrap Midi Dress")
        ProgramHost.waitFor(ProgramHost.open(from(), "/na?sceneId=new"), "Shoes", "Satin Slip Dress")
        ProgramHost.waitFor(ProgramHost.open(from(), "/bagRecall"), "Oxford Button Down Shirt")
    }

    private fun from(): Activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun pictureShown(view: View?): Boolean = view is ImageView && view.drawable is BitmapDrawable ||
        view is ViewGroup && (0 until view.childCount).any { pictureShown(view.getChildAt(it)) }

    private fun texts(activity: Activity) = ProgramHost.texts(activity.window.decorView)

    /**
     * A screen to start from, and the remote switches that open the category and activity lists
     * natively, as the remote config serves them (beside the app's defaults, once the start has set them).
     */
    private fun fromWithNativeLists(): Activity {
        val from = from()
        ProgramHost.waitUntil { FirebaseRemoteConfig.getInstance().getLong("com_renvovia_home_video_max_num") == 2L }
        val config = HashMap<String, Any>(DefaultsXmlParser.getDefaultsFromXml(app, com.renvovia.business.R.xml.remote_config_defaults))
        config["com_renvovia_category_native_enabled"] = true
        config["com_renvovia_activity_native_enabled"] = true
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config)
        ProgramHost.waitUntil { FirebaseRemoteConfig.getInstance().getBoolean("com_renvovia_activity_native_enabled") }
        return from
    }

    @Test
    fun searchPageOpensTheResultsOfTheTypedWord() {
        val search = open(SearchActivity::class.java, Intent())
        // the top-search words of the hot-word answer
        val words = shown(search) { "dress" in it }
        assertTrue(words.toString(), words.containsAll(listOf("dress", "jeans")))
        search.binding.searchBar.searchView.setText("shirt")
        search.binding.searchBar.getRightText().performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(TextSearchResultActivity::class.java.name, next.component!!.className)
        assertEquals("shirt", next.getStringExtra("search_content"))
        // the results page shows the goods the server finds for the word
        val results = Robolectric.buildActivity(TextSearchResultActivity::class.java, next).setup().get()
        val found = shown(results) { "Oxford Button Down Shirt" in it }
        assertTrue(found.toString(), "Oxford Button Down Shirt" in found)
    }

    /** Job 8: from the launcher, a word's results narrowed to a colour in the Filter sheet; its Clear all brings the others back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFilterSheetNarrowsTheSearchResultsToAColour() {
        Robolectric.buildActivity(NewStyleLauncherActivity::class.java, Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity::class.java)).setup()
        val home = ProgramHost.started()
        ProgramHost.waitUntil { ProgramHost.find(home.window.decorView) { it is UucSearchEntranceView<*> } != null }
        ProgramHost.find(home.window.decorView) { it is UucSearchEntranceView<*> }!!.performClick()
        val search = ProgramHost.started() as SearchActivity
        search.binding.searchBar.searchView.setText("dress")
        search.binding.searchBar.getRightText().performClick()
        val results = ProgramHost.started()
        ProgramHost.waitFor(results, "Satin Slip Dress")
        ProgramHost.click(results, "Filter")
        // the sheet's Color row (the filter bar above it has a Color tab too)
        var row = ProgramHost.find(ProgramHost.find(results.window.decorView) { it is UbcFilterBottomSheetDialog }!!, "Color")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        ProgramHost.click(results, "Black")
        ProgramHost.click(results, "View results")
        ProgramHost.waitUntil { "Satin Slip Dress" !in texts(results) }
        assertTrue(texts(results).toString(), texts(results).containsAll(listOf("Ribbed Knit Bodycon Dress", "1 items", "1")))
        ProgramHost.click(results, "Filter")
        ProgramHost.click(results, "Clear all")
        ProgramHost.click(results, "View results")
        ProgramHost.waitFor(results, "Satin Slip Dress", "3 items")
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** The texts of the visible views, once [done] holds for them (or after ten seconds). */
    private fun shown(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            ProgramHost.settle(1)
            texts = ProgramHost.texts(activity.window.decorView)
            if (done(texts)) break
        }
        println("${activity.javaClass.simpleName} shows $texts")
        return texts
    }

    @Test
    fun goodsIdSearchFindsTheGoodsOfTheTypedId() {
        val search = open(SearchActivity::class.java, Intent())
        shown(search) { "dress" in it }
        // the search page's third entry
        search.binding.entriesButtons.getChildAt(2)!!.performClick()
        val next = shadowOf(search).nextStartedActivity
        val type = com.renvovia.goods.search.view.GoodsIdSearchActivity::class.java
        assertEquals(type.name, next.component!!.className)
        val page = Robolectric.buildActivity(type, next).setup().get()
        // ids shorter than five characters look nothing up: the floral dress's id, written with five
        page.binding.searchBar.searchView.setText("01001")
        val texts = shown(page) { "₹1299" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Floral Wrap Midi Dress", "₹1299", "₹1999")))
    }

    /** Job 13: on the goods page that its link opens, a tap on the picture shows the goods' pictures zoomed, full screen; a finger's swipe shows the next. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun goodsPagePictureOpensTheZoomedPictures() {
        val fragment = goodsPage("/details/1001")
        ProgramHost.waitUntil { fragment.findZoomImageView(0) != null }
        fragment.findZoomImageView(0)!!.performClick()
        val zoom = ProgramHost.started() as GoodsImageZoomActivity
        ProgramHost.waitUntil { zoom.getCurrentZoomView()?.drawable is BitmapDrawable }
        assertEquals(zoom.window.decorView.width, zoom.getCurrentZoomView()!!.width)
        // the screen's frames, which the host does not draw: the tapped picture grows to full screen and gives way to the pager
        val root = zoom.window.decorView
        ProgramHost.waitUntil { root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))); !zoom.binding.zoomImageTransform.isShown }
        val time = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10L, action, root.width * (0.8f - 0.06f * i), root.height / 2f, 0))
        }
        ProgramHost.waitUntil { zoom.currentPosition == 1 && zoom.getCurrentZoomView()?.drawable is BitmapDrawable }
    }

    /** Job 13: a finger dragging a zoomed-in picture down does not pull the picture away; the zoomed pictures stay open. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aZoomedPictureDraggedDownStaysOpen() {
        val fragment = goodsPage("/details/1001")
        ProgramHost.waitUntil { fragment.findZoomImageView(0) != null }
        fragment.findZoomImageView(0)!!.performClick()
        val zoom = ProgramHost.started() as GoodsImageZoomActivity
        ProgramHost.waitUntil { zoom.getCurrentZoomView()?.drawable is BitmapDrawable }
        val root = zoom.window.decorView
        val frame = { root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))) }
        ProgramHost.waitUntil { frame(); !zoom.binding.zoomImageTransform.isShown }
        val picture = zoom.getCurrentZoomView()!!
        picture.setScale(2f, false)
        val time = SystemClock.uptimeMillis()
        for (i in 0..10) {
            // the picture itself is not pulled down while the finger moves
            assertEquals(0f, picture.translationY, 0f)
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10L, action, root.width / 2f, root.height * (0.3f + 0.04f * i), 0))
        }
        frame()
        ProgramHost.idle(10)
        assertFalse(zoom.isFinishing)
    }

    /** The goods page that a link the app handles opens (/details/<id>, as the goods cards route it). */
    private fun goodsPage(path: String): GoodsDetailFragment {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ProgramHost.open(from, path) as FragmentActivity
        return page.supportFragmentManager.fragments.filterIsInstance<GoodsDetailFragment>().single()
    }

    /** Job 12: a goods' link opens its page; an unknown id's page says the goods is gone. */
    @Test
    fun goodsLinksOpenTheirPages() {
        ProgramHost.waitFor(goodsPage("/details/2001").requireActivity(), "A cotton oxford shirt.")
        ProgramHost.waitFor(goodsPage("/details/99999").requireActivity(), app.getString(I18nR.string.ubc_detail_goods_no_found_hint))
    }

    /** Job 12: the delivery row checks a PIN code: a malformed one is refused, a served one gets its delivery time. */
    @Test
    fun aPinCodeCheckTellsTheDelivery() {
        val fragment = goodsPage("/details/1001")
        val list = fragment.bindingOf().detailsRecyclerView
        var input: EditText? = null
        ProgramHost.waitUntil { list.scrollBy(0, 200); input = list.findViewById(R.id.delivery_info_code_input); input != null }
        input!!.setText("12345")
        list.findViewById<View>(R.id.delivery_info_check).performClick()
        ProgramHost.waitFor(fragment.requireActivity(), "Please enter a valid 6-digit PIN code")
        input!!.setText("560001")
        list.findViewById<View>(R.id.delivery_info_check).performClick()
        ProgramHost.waitFor(fragment.requireActivity(), "Delivery in 3 days", "Cash on delivery available")
    }

    /** Job 12: a sold-out size's "Notify me" takes a phone number (a wrong one is refused) and closes once the reminder is kept. */
    @Test
    fun notifyMeOnASoldOutSizeKeepsAReminder() {
        val fragment = goodsPage("/details/1001")
        // red L has none in stock
        ProgramHost.waitUntil { fragment.sizeLinear!!.binding.skuSizeFlex.childCount == 3 }
        fragment.sizeLinear!!.binding.skuSizeFlex.getChildAt(2).performClick()
        ProgramHost.click(fragment.requireActivity(), "Notify me")
        ProgramHost.waitUntil { fragment.notifyMeDialog?.isShow == true }
        val dialog = fragment.notifyMeDialog!!
        dialog.phoneInput.setText("12345")
        dialog.notifyButton.performClick()
        assertEquals(View.VISIBLE, dialog.errorTip.visibility)
        dialog.phoneInput.setText("9876543210")
        dialog.notifyButton.performClick()
        ProgramHost.waitUntil { dialog.isDismiss }
        assertTrue(ProgramHost.server().served("GET /api/v1/shop/notice/arrivalReminder"))
    }

    /** Job 15: "Add to bag" with no size opens the size sheet, whose add asks for a size; with one it goes to the bag and the badge counts it. */
    @Test
    fun theSizeSheetAsksForASizeThenAddsIt() {
        val fragment = goodsPage("/details/2001")
        ProgramHost.waitFor(fragment.requireActivity(), "Oxford Button Down Shirt")
        val badge = fragment.bindingOf().goodsTitleView.detailsRightText
        // the bag's count before, as the server keeps it for the signed-in user
        val count = ProgramHost.http("GET", "/api/v1/shop/cart/getCount", null, ProgramHost.logInAsAsha())
        val before = Regex("\"itemCount\":(\\d+)").find(count)!!.groupValues[1].toInt()
        ProgramHost.click(fragment.requireActivity(), "Add to bag")
        ProgramHost.waitUntil { fragment.skuPopup?.isShow == true }
        val sheet = fragment.skuPopup!!
        sheet.addBagBtn.performClick()
        assertEquals(app.getString(I18nR.string.detail_popup_addToBag_toast_chooseSize), ShadowToast.getTextOfLatestToast())
        ProgramHost.find(sheet.sizeSkuLinear, "M")!!.performClick()
        sheet.addBagBtn.performClick()
        ProgramHost.waitUntil { badge.visibility == View.VISIBLE && badge.text.toString() == "${before + 1}" }
    }

    /** Job 15: a size picked in the size sheet shows as picked on the goods page too. */
    @Test
    fun aSizePickedInTheSheetShowsOnThePage() {
        val fragment = goodsPage("/details/2001")
        ProgramHost.waitFor(fragment.requireActivity(), "Oxford Button Down Shirt")
        ProgramHost.click(fragment.requireActivity(), "Add to bag")
        ProgramHost.waitUntil { fragment.skuPopup?.isShow == true }
        ProgramHost.find(fragment.skuPopup!!.sizeSkuLinear, "M")!!.performClick()
        assertTrue(ProgramHost.find(fragment.sizeLinear!!.binding.skuSizeFlex, "M")!!.isSelected)
    }

    /** Job 12: the goods page's size guide row opens on a tap to each size's measurements; its "in" shows them in inches. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theGoodsPageShowsItsSizeChart() {
        val fragment = goodsPage("/details/1001")
        val list = fragment.bindingOf().detailsRecyclerView
        ProgramHost.waitUntil { list.scrollBy(0, 200); ProgramHost.find(list, "Size guide") != null }
        ProgramHost.click(fragment.requireActivity(), "Size guide")
        ProgramHost.waitUntil { texts(fragment.requireActivity()).containsAll(listOf("Bust(CM)", "S", "84")) }
        list.findViewById<View>(R.id.size_chat_in_btn).performClick()
        ProgramHost.waitUntil { texts(fragment.requireActivity()).containsAll(listOf("Bust(IN)", "33.1")) }
    }

    /** Job 12: the size guide's "More size info" opens the goods' size guide page on the shop's site. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theSizeChartsMoreInfoOpensTheSizeGuidePage() {
        val fragment = goodsPage("/details/1001")
        val list = fragment.bindingOf().detailsRecyclerView
        ProgramHost.waitUntil { list.scrollBy(0, 200); ProgramHost.find(list, "Size guide") != null }
        ProgramHost.click(fragment.requireActivity(), "Size guide")
        ProgramHost.click(fragment.requireActivity(), "More size info")
        val page = Robolectric.buildActivity(CommonWebContainerActivity::class.java, ProgramHost.nextStarted()).setup().get()
        val site = SiteConfigHolder.instance.domainMap["IN"]!!.prod!!.vAppDomain
        assertEquals("$site/size-guide?goodsId=1001", shadowOf(page.engine.webView).lastLoadedUrl)
    }


    /** Job 45: the goods page's share copies the goods' link, and hands it to WhatsApp with the goods' picture. */
    @Test
    fun shareCopiesTheLinkAndHandsItToAnApp() {
        val fragment = goodsPage("/details/1001")
        ProgramHost.waitUntil { fragment.headerBinding.goodsDetailShareBtn.visibility == View.VISIBLE }
        // the share button takes one tap in half a second
        ProgramHost.settle(6)
        fragment.headerBinding.goodsDetailShareBtn.performClick()
        ProgramHost.click(fragment.requireActivity(), "Copy link")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val link = "https://share.shop.example/?url=%2Fdetails%2F1001"
        ProgramHost.waitUntil { clipboard.primaryClip?.getItemAt(0)?.text == link }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" } })
        ProgramHost.settle(6)
        fragment.headerBinding.goodsDetailShareBtn.performClick()
        ProgramHost.click(fragment.requireActivity(), "WhatsApp")
        var sent: Intent? = null
        ProgramHost.waitUntil { sent = shadowOf(app as Application).nextStartedActivity ?: sent; sent?.`package` == "com.whatsapp" }
        assertTrue(sent!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
    }

    /** Job 17: the goods page's heart puts it on the wish list, whose card's delete button takes it off. */
    @Test
    fun theWishListRemovesAGoodsByItsDeleteButton() {
        val fragment = goodsPage("/details/3001")
        ProgramHost.waitFor(fragment.requireActivity(), "Chunky Sole Sneakers")
        fragment.headerBinding.goodsDetailWishBtn.performClick()
        ProgramHost.waitUntil { fragment.headerBinding.goodsDetailWishBtn.isSelected }
        val list = ProgramHost.open(fragment.requireActivity(), "/wishlist")
        ProgramHost.waitFor(list, "Chunky Sole Sneakers")
        val delete = { list.window.decorView.findViewById<View>(BizR.id.goods_delete_btn)?.takeIf { it.isShown } }
        ProgramHost.waitUntil { delete() != null }
        delete()!!.performClick()
        ProgramHost.waitUntil { delete() == null }
    }
}
