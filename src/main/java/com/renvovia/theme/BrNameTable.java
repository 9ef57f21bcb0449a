/*
 * Holds one binding id name, 0 mapped to "_all", which DataBinderMapperImpl.convertBrIdToString
 * reads.
 */
package com.renvovia.theme;

import android.util.SparseArray;

public abstract class BrNameTable {
  public static final SparseArray<String> brNames = new SparseArray<String>(1);

  static {
    brNames.put(0, "_all");
  }
}
