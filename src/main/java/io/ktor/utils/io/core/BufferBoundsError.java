/*
 * Deferred thrower for buffer bounds and underflow errors. A constructor stores the offending
 * amount, a source, and a type code that picks the message. throwBoundsError builds the message
 * and always throws, so its Void result is never returned. Types 0 to 3 read positions from a
 * ByteChannelState buffer and throw IllegalArgumentException. The String constructor sets type 4,
 * which reaches the default branch and throws EOFException.
 */
package io.ktor.utils.io.core;

import java.io.EOFException;

import functions.FunctionBase;

public final class BufferBoundsError extends FunctionBase {
    public final Object source;
    public final int amount;
    public final int type;

    /**
     * Type 4 only; typeName names the value that could not be read and count is its size in bytes.
     */
    public BufferBoundsError(String typeName, int count) {
        type = 4;
        source = typeName;
        amount = count;
    }

    /**
     * For types 0 to 3, source must be a ByteChannelState, or throwBoundsError throws
     * ClassCastException instead.
     */
    public BufferBoundsError(int amount, int type, ByteChannelState source) {
        this.type = type;
        this.amount = amount;
        this.source = source;
    }

    public final Void throwBoundsError() {
        try {
            switch (type) {
                case 0: {
                    ByteChannelState state = (ByteChannelState) source;
                    // For example, amount 10 with a read position of 4 gives "...: 10 > 4".
                    String str = "newReadPosition shouldn't be ahead of the read position: " + amount + " > " + state.buffer.readPosition;
                    throw new IllegalArgumentException(str);
                }
                case 1: {
                    ByteChannelState state = (ByteChannelState)source;
                    // The remaining readable bytes are writePosition minus readPosition; for
                    // example, amount 8 against positions 2 and 6 reports "8 > 4".
                    String str = "length shouldn't be greater than the source read remaining: " + amount + " > " + (state.buffer.writePosition - state.buffer.readPosition);
                    throw new IllegalArgumentException(str);
                }
                case 2: {
                    ByteChannelState state = (ByteChannelState)source;
                    String str = "length shouldn't be greater than the destination write remaining space: " + amount + " > " + (state.buffer.limit - state.buffer.writePosition);
                    throw new IllegalArgumentException(str);
                }
                case 3: {
                    ByteChannelState state = (ByteChannelState)source;
                    // Free space is limit minus writePosition, and the message ends with a period.
                    String str = "Not enough free space in the destination buffer to write the specified minimum number of bytes: min = " + amount + ", free = " + (state.buffer.limit - state.buffer.writePosition) + '.';
                    throw new IllegalArgumentException(str);
                }
                default: {
                    // EOFException is a checked exception, so it escapes only through sneakyThrow.
                    String str = "Not enough bytes to read a " + (String) source + " of size " + amount + '.';
                    throw new EOFException(str);
                }
            }
        } catch (Throwable thrown) {
            // The catch sees every exception thrown above, including the
            // IllegalArgumentExceptions, and rethrows each one unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat any Throwable as T, so checked exceptions
        // propagate with no throws clause.
        throw (T) thrown;
    }
}
