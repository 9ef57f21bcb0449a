package app.status;

import com.google.protobuf.v0_2;
import com.google.rpc.Code;

public final class StatusCodeValidator implements v0_2 {
    public static final StatusCodeValidator INSTANCE = new StatusCodeValidator();

    @Override // com.google.protobuf.v0_2
    public final boolean isInRange(int i) {
        return Code.forNumber(i) != null;
    }
}
