/*
 * Shared empty int array and a global pool of reusable int arrays.
 */
package io.ktor.http.cio;

public abstract class HttpCioPools {
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    public static final IntArrayPool INT_ARRAY_POOL = new IntArrayPool();
}
