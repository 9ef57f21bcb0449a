// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// a step run before or after a route starts its page.
package com.xiaojinzi.component.support;

public interface Action {
    void run();
}
