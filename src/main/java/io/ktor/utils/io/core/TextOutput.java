/*
 * Combines Closeable and Appendable into a single text-sink type.
 */
package io.ktor.utils.io.core;

import java.io.Closeable;

public interface TextOutput extends Closeable, Appendable {
}
