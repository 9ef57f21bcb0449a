// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// creates the service once, on the first get, and hands out that instance afterwards.
package com.xiaojinzi.component.support;

public abstract class SingletonCallable<T> {

    private volatile T instance;

    public abstract T getRaw();

    public final T get() {
        T t = instance;
        if (t == null) {
            synchronized (this) {
                t = instance;
                if (t == null) {
                    t = getRaw();
                    instance = t;
                }
            }
        }
        return t;
    }
}
