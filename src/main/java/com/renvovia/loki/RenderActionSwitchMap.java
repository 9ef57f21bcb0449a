/*
 * Maps RenderAction ordinals to switch case numbers 1 to 3; any unlisted constant keeps 0.
 */
package com.renvovia.loki;

public abstract class RenderActionSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[RenderAction.values().length];
      // If a constant is missing at run time, its slot stays 0 and loading still succeeds.
      try {
         mapping[RenderAction.UPDATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[RenderAction.ADD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[RenderAction.APPEND.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
