// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// a one-argument function (the generated fragment tables build fragments with it).
package com.xiaojinzi.component.support;

public interface Function1<T, R> {
    R apply(T t);
}
