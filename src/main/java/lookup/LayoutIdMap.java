package lookup;

import java.util.HashMap;

/** The details module's data-binding layouts by tag: it has none, so every tag gives 0. */
public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
