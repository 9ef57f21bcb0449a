package lookup;

import android.util.SparseArray;

/** The details module's binding variable names by id: only id 0, "_all". */
public abstract class BrIdNames {
  public static final SparseArray<String> names = new SparseArray<String>(1);

  static {
    names.put(0, "_all");
  }
}
