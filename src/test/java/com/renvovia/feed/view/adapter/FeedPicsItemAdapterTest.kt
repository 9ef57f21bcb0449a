/*
 * Binds the only card of a FeedPicsItemAdapter whose Item is built without any like state. It
 * checks that the iv_like icon is not selected, so a look with no like state shows as not liked.
 */
package com.renvovia.feed.view.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A look's card in the feed list. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class FeedPicsItemAdapterTest {

    @Test
    fun aLookWithoutItsLikeStateShowsNotLiked() {
        val adapter = FeedPicsItemAdapter(arrayListOf(Item(id = 1, title = "Men look", likeNum = 3)))
        // View type 0 is passed as is; the card's position is not asked for its type.
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertFalse(holder.getView<ImageView>(R.id.iv_like).isSelected)
    }
}
