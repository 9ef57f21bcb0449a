/*
 * Implements several interfaces with small stateless methods: an annotation check on a Method, a
 * byte-array write returning the next offset, two accessors on x0_2 values, an identity apply and
 * a constant i() of 443. Constructors store a variant number that only toString reads.
 */
package com.renvovia.goods.search.viewmodel;

import com.renvovia.vessel.http.DownloadClient;

import io.grpc.internal.g4_2;
import io.grpc.internal.i3_2;
import io.grpc.internal.m0_2;
import io.grpc.o1_2;
import io.grpc.x0_2;

import java.lang.reflect.Method;

public final class MultiInterfaceAdapter implements o1_2, m0_2, i3_2, hl.h, pm.h {
    /**
     * Public and mutable; apart from toString, no method here depends on it.
     */
    public int variant;

    public MultiInterfaceAdapter(int variant) {
        this.variant = variant;
    }

    // Known variants map to themselves, anything else falls back to 0
    private static int variantFor(int i) {
        // For example 9, 10, 11 and 18 all map to 0, so this path never yields variant 9 or 18.
        switch (i) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            case 5: {
                return 5;
            }
            case 6: {
                return 6;
            }
            case 7: {
                return 7;
            }
            case 8: {
                return 8;
            }
            case 12: {
                return 12;
            }
            case 13: {
                return 13;
            }
            case 14: {
                return 14;
            }
            case 15: {
                return 15;
            }
            case 16: {
                return 16;
            }
            case 17: {
                return 17;
            }
            case 19: {
                return 19;
            }
        }
        return 0;
    }

    @Override
    public boolean a(Method method) {
        rm.a annotation = (rm.a)method.getAnnotation(rm.a.class);
        // True when the method has no rm.a annotation or its value() is false; only value() true
        // gives false.
        return annotation == null || !annotation.value();
    }

    @Override
    public int d(g4_2 buffer, int length, Object object, int offset) {
        // The object must be a byte[] or the cast throws; with offset 10 and length 4 the method
        // returns 14.
        buffer.j(offset, length, (byte[])object);
        return offset + length;
    }

    @Override
    public boolean f(Object object) {
        return ((x0_2)object).b();
    }

    @Override
    public int g(Object object) {
        return ((x0_2)object).c();
    }

    public MultiInterfaceAdapter(int type, int ignored) {
        // The second argument is not used; the first is normalized through variantFor.
        this(MultiInterfaceAdapter.variantFor(type));
    }

    public MultiInterfaceAdapter() {
        this(9);
    }

    @Override
    public Object apply(Object object) {
        return object;
    }

    public static DownloadClient getDefaultHttpClient() {
        return (DownloadClient)DownloadClient.lazyInstance.getValue();
    }

    @Override
    public int i() {
        return 443;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 18:
                return "IdentityFunction";
        }
        return super.toString();
    }
}
