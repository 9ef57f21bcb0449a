package io.grpc

import com.google.gson.Gson

/**
 * The app's collection helpers.
 */
object CollectionUtils {

    /** True for a null or empty collection. */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    /** The collection as a JSON array; null gives "[]". */
    @JvmStatic
    fun toJson(collection: Collection<*>?): String = Gson().toJson(collection ?: emptyList<Any>())
}
