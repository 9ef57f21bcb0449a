/*
 * Walks a ForwardListNode chain from head, keeping the node last returned in previous, which is
 * held through a ListCursor delegate. next steps one node on, hasNext looks one node ahead, and
 * remove unlinks the node last returned.
 */
package app.collections

import com.renvovia.android.infrastructure.component.biz.rate.ListCursor

class ForwardListIterator(head: ForwardListNode) : MutableIterator<Any> {
    private var previous: ForwardListNode? by ListCursor(head, 10)

    /**
     * A following node whose value is null counts as the end, the same as having no following
     * node.
     */
    override fun hasNext(): Boolean = previous?.getNext2()?.value != null

    override fun next(): Any {
        previous = previous?.getNext2()
        // previous has already moved by the time this throws.
        return previous?.value ?: throw NoSuchElementException()
    }

    override fun remove() {
        val prev = previous
        if (prev == null) {
            throw IllegalStateException("Fail to remove element before iteration")
        }
        prev.remove()
    }
}
