package kotlinx.coroutines;

import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Helper (no stand-in): tells whether a continuation is kotlinx-coroutines' DispatchedContinuation,
 * a class internal to that library (public in its bytecode), which Kotlin code of other modules
 * cannot name.
 */
public final class DispatchedContinuationCheck {
    private DispatchedContinuationCheck() {
    }

    public static boolean isDispatched(Object continuation) {
        return continuation instanceof DispatchedContinuation;
    }
}
