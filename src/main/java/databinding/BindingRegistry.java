/*
 * Holds one static HashMap, created empty with initial capacity 0, as a shared registry.
 */
package databinding;

import java.util.HashMap;

public abstract class BindingRegistry {

    public static final HashMap registry = new HashMap<>(0);
    
}
