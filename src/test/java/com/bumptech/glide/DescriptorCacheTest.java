/*
 * Checks DescriptorCache.getOrPut with the built-in String and Int descriptors. The first call for
 * a descriptor runs the supplier and stores its value. A second call returns the stored value
 * without running its own supplier. get on a descriptor that was never stored gives null.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import org.junit.Test;

/** The descriptor cache (DescriptorCache) makes a descriptor's value once and keeps it apart from other descriptors'. */
public class DescriptorCacheTest {

    @Test
    public void valueIsMadeOnlyOnAMissPerDescriptor() {
        SerialDescriptor text = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
        SerialDescriptor number = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();
        DescriptorCache cache = new DescriptorCache();
        AtomicInteger made = new AtomicInteger();

        assertEquals("names", cache.getOrPut(text, () -> {
            made.incrementAndGet();
            return "names";
        }));
        assertEquals("names", cache.getOrPut(text, () -> {
            made.incrementAndGet();
            return "other names";
        }));
        // The counter is 1 because the second supplier, which would have given "other names",
        // never ran.
        assertEquals(1, made.get());
        assertEquals("names", cache.get(text));
        // The Int descriptor was never stored, and its entry stays empty even after String's value
        // was stored.
        assertNull(cache.get(number));
    }
}
