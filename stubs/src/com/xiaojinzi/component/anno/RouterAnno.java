// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// marks a page's route (read from the generated tables, not at run time).
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterAnno {
    String host();
    String path();
    String scheme() default "";
    String[] interceptorNames() default {};
}
