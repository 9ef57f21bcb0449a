/*
 * Subclasses RecyclerViewGroupAdapter with no-op binding and holders made of bare Views, so only
 * the adapter's own group and child bookkeeping is checked. Two groups are selected in turn, then
 * the visible items and view types are read.
 */
package com.renvovia.android.infrastructure.component.ui.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.item2.ItemWithChildren
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One group is open at a time: selecting another closes the first, and only the open one lists its children. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RecyclerViewGroupAdapterTest {

    private class Group(val name: String, override val children: List<String>) : ItemWithChildren

    private class Adapter(groups: ArrayList<Group>) :
        RecyclerViewGroupAdapter<Group, String, RecyclerView.ViewHolder, RecyclerView.ViewHolder>(groups) {
        /**
         * Never reports a group holder, and no holder is ever bound to data here.
         */
        override fun isGroupHolder(holder: RecyclerView.ViewHolder) = false
        override fun bindGroupHolder(holder: RecyclerView.ViewHolder, group: Group, checked: Boolean) {}
        override fun bindItemHolder(holder: RecyclerView.ViewHolder, item: String, location: Int) {}
        /**
         * Both holder kinds wrap a bare View made from the parent's context.
         */
        override fun createGroupHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(View(parent.context)) {}
    }

    @Test
    fun selectingAGroupClosesTheOtherAndListsItsChildren() {
        val a = Group("a", listOf("a1", "a2"))
        val b = Group("b", listOf("b1"))
        val adapter = Adapter(arrayListOf(a, b))
        // After a and then b are selected, a's children a1 and a2 are gone, leaving a, b and b1.
        adapter.selectGroup(a)
        adapter.selectGroup(b)

        assertEquals(listOf<Any>(a, b, "b1"), adapter.getVisibleItems().map { it.obj })
        // The two groups report view type 0 and the child b1 reports 1.
        assertEquals(listOf(0, 0, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
    }
}
