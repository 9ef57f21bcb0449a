/*
 * Presents the keys of a Ktor ConcurrentMap as a MutableSet view with no storage of its own. Size,
 * contains, remove, clear and iteration all read or change delegate directly, so removing a key
 * here drops its whole entry from the map. add and addAll always throw
 * UnsupportedOperationException. null is reported as absent and never removed, since delegate's
 * keys are non-null Any.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.collections

import io.ktor.util.collections.ConcurrentMap

class ConcurrentKeySet(val delegate: ConcurrentMap<Any, Any>) : MutableSet<Any?> {
    override fun add(element: Any?): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        if (elements.isEmpty()) return true
        for (element in elements) {
            if (!contains(element)) return false
        }
        return true
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var result = false
        for (element in elements) {
            // remove is called before the || so every element is still removed after result turns
            // true; with the operands swapped, short-circuiting would skip the remaining removals.
            result = remove(element) || result
        }
        return result
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        var result = false
        // Removing through the keys iterator deletes the whole entry from delegate, not just the
        // key.
        val iterator = delegate.keys.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (!elements.contains(element)) {
                iterator.remove()
                result = true
            }
        }
        return result
    }

    override val size: Int
        get() = delegate.size

    override fun clear() {
        delegate.clear()
    }

    override fun contains(element: Any?): Boolean {
        if (element == null) return false
        return delegate.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun iterator(): MutableIterator<Any?> {
        return delegate.keys.iterator()
    }

    override fun remove(element: Any?): Boolean {
        if (element == null) return false
        return delegate.remove(element) != null
    }
}
