/*
 * Holds the process-wide default ExtensionRegistryLite, which starts as the empty registry;
 * volatile makes a replacement visible to all threads.
 */
package protostream;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class Registries {
    public static volatile ExtensionRegistryLite defaultRegistry;
    
    static {
        defaultRegistry = ExtensionRegistryLite.getEmptyRegistry();
    }
}
