/*
 * Holds one drawable's integer resource ID; the private constructor prevents instances.
 */
package com.renvovia.loki;

public final class R$drawable {
   public static final int divider = 2131231137;

   private R$drawable() {
   }
}
