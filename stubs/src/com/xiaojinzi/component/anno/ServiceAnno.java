// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// marks a service implementation (registered by the generated tables).
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceAnno {
    Class<?>[] value();
    boolean singleTon() default true;
}
