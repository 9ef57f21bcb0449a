package protostream;

import com.google.protobuf.f0_2;

public abstract class Registries {
    /**
     * Volatile, so a replaced registry is seen by all threads.
     */
    public static volatile f0_2 defaultRegistry;
    
    static {
        defaultRegistry = f0_2.a();
    }
}
