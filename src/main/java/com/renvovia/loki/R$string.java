/*
 * Holds the app name string's integer resource ID; the class cannot be instantiated.
 */
package com.renvovia.loki;

public final class R$string {
   public static final int app_name = 2131886132;

   private R$string() {
   }
}
