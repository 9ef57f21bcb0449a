/*
 * Holds integer view IDs as compile-time constants, which Java inlines into the code that reads
 * them, so changing a value needs that code recompiled.
 */
package com.renvovia.loki;

public final class R$id {
   public static final int loki_body_container = 2131362775;
   public static final int loki_component_body = 2131362777;
   public static final int loki_component_content = 2131362778;
   public static final int loki_component_footer = 2131362779;
   public static final int loki_component_header = 2131362780;
   public static final int loki_component_view_data = 2131362781;
   public static final int loki_content = 2131362782;
   public static final int loki_float_container = 2131362783;
   public static final int loki_foot_container = 2131362784;
   public static final int loki_header_container = 2131362785;
   public static final int rv_node = 2131363063;

   /**
    * Private, so the class only serves as a holder of constants.
    */
   private R$id() {
   }
}
