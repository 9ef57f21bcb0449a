/*
 * Empty final class with no fields or methods.
 */
package io.ktor.utils.io.core;

public final class BufferConstants {
}
