package com.renvovia.goods

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renvovia.android.library.bee.NBService
import com.renvovia.goods.action.MeetingPlaceActivity
import com.renvovia.goods.activity.ActivityPageActivity
import com.renvovia.goods.category.CategoryListActivity
import com.renvovia.goods.category.detail.CategoryDetailActivity
import com.renvovia.goods.personalization.PersonalMainActivity
import com.renvovia.goods.search.view.SearchActivity
import com.renvovia.goods.search.view.TextSearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * The browsing jobs (category tab, goods lists, the search page): each screen opened with the
 * intent its route gives, in the program's own application, the stand-in server answering through
 * the environment the debug switch stores; the test reads what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoodsJobsTest {

    companion object {
        /** One server for the class: the app's network clients keep the first base URL they are given. */
        val server: StubServer by lazy { StubServer.startFromSettings() }
    }

    private lateinit var app: Context

    /** As Start does it: a foreground launch (a task holds the activity), the stored environment, the bound tracking service. */
    @Before
    fun setUp() {
        val task = ActivityManager.RecentTaskInfo().apply { numActivities = 1 }
        val appTask = ShadowAppTask.newInstance()
        (Shadow.extract<Any>(appTask) as ShadowAppTask).setTaskInfo(task)
        shadowOf(Shadow.newInstanceOf(ActivityManager::class.java)).setAppTasks(listOf(appTask))
        app = ApplicationProvider.getApplicationContext()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit()
        val bind = Intent(app, NBService::class.java)
        shadowOf(app as Application).setComponentNameAndServiceForBindServiceForIntent(
            bind, bind.component, Robolectric.buildService(NBService::class.java, bind).create().get().onBind(bind))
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
    fun activityListShowsTheGoodsOnOffer() {
        val page = open(ActivityPageActivity::class.java, Intent().putExtra("activity_id", "sale-7"))
        val texts = shown(page) { "₹1299" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Offers", "₹1299")))
    }

    @Test
    fun venueShowsItsSections() {
        val page = open(MeetingPlaceActivity::class.java, Intent().putExtra("meeting_place_id", 1))
        // the venue's title, its first section and the dresses' offer prices
        val texts = shown(page) { "₹1299" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Women", "Dresses", "₹1299", "₹899")))
    }

    @Test
    fun personalPageShowsItsModulesGoods() {
        val page = open(PersonalMainActivity::class.java, Intent().putExtra("personal_id", 101))
        // the page's title, its category module and the floral dress's prices
        val texts = shown(page) { "₹1299" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Dresses", "More in Dresses", "₹1299", "₹1999")))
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

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** The texts of the visible views, once [done] holds for them (or after ten seconds). */
    private fun shown(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            texts = ArrayList<String>().also { collect(activity.window.decorView, it) }
            if (done(texts)) break
            Thread.sleep(100)
        }
        println("${activity.javaClass.simpleName} shows $texts")
        return texts
    }

    private fun collect(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
