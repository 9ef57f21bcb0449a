/*
 * Pairs a FloatConfig with the ConnectionState window it goes with; both fields are fixed at
 * construction.
 */
package app.runner;

import com.lzf.easyfloat.data.FloatConfig;

public final class FloatConfigPair {
    public final FloatConfig config;
    public final ConnectionState window;

    public FloatConfigPair(FloatConfig config, ConnectionState floatWindow) {
        this.config = config;
        this.window = floatWindow;
    }
}
