/*
 * Holds integer resource IDs for two layouts; the class cannot be instantiated.
 */
package com.renvovia.loki;

public final class R$layout {
   public static final int loki_box = 2131558783;
   public static final int loki_box_layout = 2131558784;

   private R$layout() {
   }
}
