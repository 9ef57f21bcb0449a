package com.renvovia.details.upgrade.type;

import android.text.method.ReplacementTransformationMethod;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Only the displayed text is uppercased; the text the view holds stays as typed.
 */
public final class LowercaseToUppercaseTransformation extends ReplacementTransformationMethod {
    @Override
    public final char[] getOriginal() {
        return CollectionsKt.C(StringsKt.W("a..z"));
    }

    @Override
    public final char[] getReplacement() {
        return CollectionsKt.C(StringsKt.W("A..Z"));
    }

}
