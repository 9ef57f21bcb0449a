/*
 * A static SparseArray that maps binding id 0 to the name "_all" and is filled at class load.
 */
package databinding;

import android.util.SparseArray;

public abstract class DataBindingKeys {
   
   public static final SparseArray bindings = new SparseArray<>(1);
   
   static {
      bindings.put(0, "_all");
   }
}
