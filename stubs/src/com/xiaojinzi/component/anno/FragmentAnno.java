// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// marks a fragment name (registered by the generated tables).
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface FragmentAnno {
    String[] value();
}
