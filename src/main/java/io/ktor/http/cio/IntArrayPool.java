/*
 * DefaultPool that holds up to 1000 int arrays, each created with 512 elements.
 */
package io.ktor.http.cio;

import io.ktor.utils.io.pool.DefaultPool;

public final class IntArrayPool extends DefaultPool {
    public IntArrayPool() {
        super(1000);
    }

    @Override
    public final Object produceInstance() {
        return new int[512];
    }

}
