/*
 * Presents the values of a Ktor ConcurrentMap as a MutableCollection view over delegate, where
 * removing a value deletes the map entries that hold it. Membership tests scan delegate's values,
 * so they cost time in proportion to the map size rather than a key lookup. add and addAll always
 * throw UnsupportedOperationException, and retainAll always throws IllegalStateException. null is
 * never contained or removed, since delegate's values are non-null Any.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.collections

import io.ktor.util.collections.ConcurrentMap

class ConcurrentValueCollection(val delegate: ConcurrentMap<Any, Any>) : MutableCollection<Any?> {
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

    /**
     * Removes every entry whose value equals element, not only the first one: with entries a=1 and
     * b=1, remove(1) deletes both and returns true.
     */
    override fun remove(element: Any?): Boolean {
        if (element == null) return false
        var result = false
        val iterator = delegate.values.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == element) {
                iterator.remove()
                result = true
            }
        }
        return result
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var changed = false
        val iterator = delegate.values.iterator()
        while (iterator.hasNext()) {
            // elements.contains runs once per map value, so passing a List costs a scan of that
            // list for each entry.
            if (elements.contains(iterator.next())) {
                iterator.remove()
                changed = true
            }
        }
        return changed
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        throw IllegalStateException("Common concurrent map doesn't support this operation yet.")
    }

    override val size: Int
        get() = delegate.size

    override fun clear() {
        delegate.clear()
    }

    override fun contains(element: Any?): Boolean {
        if (element == null) return false
        return delegate.containsValue(element)
    }

    override fun isEmpty(): Boolean {
        return delegate.size == 0
    }

    override fun iterator(): MutableIterator<Any?> {
        return delegate.values.iterator()
    }
}
