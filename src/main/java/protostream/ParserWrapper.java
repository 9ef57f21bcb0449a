/*
 * Holds a default message instance and the object its m(GET_PARSER) returns, kept as parser, plus
 * a static per-thread parserCache slot shared by all instances.
 */
package protostream;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.p1_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.y1_2;

import io.grpc.f1_2;

public final class ParserWrapper implements f1_2 {
    public final p1_2 message;
    public final y1_2 parser;
    public static final ThreadLocal parserCache = new ThreadLocal<>();
    
    public ParserWrapper(r0_2 defaultInstance) {
        this.message = defaultInstance;
        // Dereferences the argument, so a null instance fails here with NullPointerException.
        defaultInstance.getClass();
        this.parser = (y1_2) defaultInstance.m(MethodToInvoke.GET_PARSER);
    }
}
