/*
 * Forms a doubly linked node of a ForwardList carrying an AppIndexingManager value, with both
 * links held through ListCursor delegates. insertAfter splices a new node in after this one.
 * remove unlinks this node through its predecessor and moves the list's tail back when this node
 * was last.
 */
package app.collections

import com.renvovia.android.infrastructure.component.biz.rate.ListCursor

class ForwardListNode(val list: ForwardList, nextNode: ForwardListNode?, val value: AppIndexingManager?, previousNode: ForwardListNode?) {
    private var previous: ForwardListNode? by ListCursor(previousNode, 12)
    private var next: ForwardListNode? by ListCursor(nextNode, 11)

    fun getNext2(): ForwardListNode? = next

    fun insertAfter(value: AppIndexingManager): ForwardListNode {
        val newNext: ForwardListNode = app.collections.ForwardListNode(list, next, value, this)
        // The old next node must point back to the new node before next is overwritten, or its
        // backward link would still skip the new node.
        next?.previous = newNext
        next = newNext
        return newNext
    }

    fun remove() {
        // previous's next is this node, so this checks whether this node is list.last(). The check
        // runs before unlinking, because afterwards the tail would no longer be reachable this
        // way.
        val isLast = previous!!.getNext2() === previous!!.list.last()
        if (isLast) {
            previous!!.list.tail = previous
        }
        previous!!.next = previous!!.getNext2()?.getNext2()
        previous!!.getNext2()?.previous = previous
    }
}
