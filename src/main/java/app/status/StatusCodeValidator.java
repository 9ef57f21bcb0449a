/*
 * Protobuf enum check that accepts a number only if it maps to a google.rpc Code constant.
 */
package app.status;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class StatusCodeValidator implements Internal.EnumVerifier {
    public static final StatusCodeValidator INSTANCE = new StatusCodeValidator();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        // forNumber returns null for unknown numbers, so those are rejected; INSTANCE is the
        // single shared verifier.
        return Code.forNumber(number) != null;
    }
}
