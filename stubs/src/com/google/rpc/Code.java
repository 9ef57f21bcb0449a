// Stand-in for com.google.rpc.Code of Google's common protos (a plain stand-in that lets the app's
// code run): the standard gRPC status codes. (The served
// proto-google-common-protos is built on full protobuf, which clashes with protobuf-lite on the
// class path.)
package com.google.rpc;

public enum Code {
    OK(0),
    CANCELLED(1),
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    NOT_FOUND(5),
    ALREADY_EXISTS(6),
    PERMISSION_DENIED(7),
    RESOURCE_EXHAUSTED(8),
    FAILED_PRECONDITION(9),
    ABORTED(10),
    OUT_OF_RANGE(11),
    UNIMPLEMENTED(12),
    INTERNAL(13),
    UNAVAILABLE(14),
    DATA_LOSS(15),
    UNAUTHENTICATED(16);

    private final int number;

    Code(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The code with this number, or null when there is none. */
    public static Code forNumber(int number) {
        for (Code code : values()) {
            if (code.number == number) {
                return code;
            }
        }
        return null;
    }
}
