/*
 * Immutable pair of an int type code and an arbitrary payload, usable wherever a
 * PreloadModelProvider is expected.
 */
package com.renvovia.goods.activity;

import preload.PreloadModelProvider;

public final class TypedItem extends PreloadModelProvider {
    public final int type;
    public final Object payload;

    public TypedItem(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }
}
