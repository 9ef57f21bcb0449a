/*
 * Displays lowercase ASCII letters as capitals while the underlying text stays unchanged, so
 * typing abc1 shows ABC1.
 */
package com.renvovia.details.upgrade.type;

import android.text.method.ReplacementTransformationMethod;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;

public final class LowercaseToUppercaseTransformation extends ReplacementTransformationMethod {
    @Override
    public final char[] getOriginal() {
        // Index i here pairs with index i of getReplacement, and both ranges hold 26 letters in
        // the same order.
        return CollectionsKt.toCharArray(CollectionsKt.toList(new CharRange('a', 'z')));
    }

    @Override
    public final char[] getReplacement() {
        return CollectionsKt.toCharArray(CollectionsKt.toList(new CharRange('A', 'Z')));
    }

}
