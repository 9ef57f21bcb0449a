/*
 * Dynamic-proxy handler that forwards every proxied call to the wrapped NBeeInterface by
 * reflection. On any exception it prints the trace and returns null.
 */
package com.renvovia.android.library.bee;

import com.renvovia.library.NBeeInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object target;

    public ReflectiveInvocationHandler(NBeeInterface nBeeInterface) {
        this.target = nBeeInterface;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            return method.invoke(this.target, args);
        } catch (Exception e) {
            e.printStackTrace();
            // If the proxied method returns a primitive, the proxy turns this null into a
            // NullPointerException for the caller.
            return null;
        }
    }
}
