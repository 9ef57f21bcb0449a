package com.renvovia.android.domain.home

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Passes home page data on depending on its source type.
 *
 * 1. **Type 2:** always passed on.
 * 2. **Type 0:** passed on only while neither type 2 nor type 1 has been passed on.
 * 3. **Type 1:** passed on only while neither type 2 nor type 0 has been passed on.
 *
 * @param hasTypeTwo set once type 2 data has been passed on.
 * @param hasTypeZero set once type 0 data has been passed on.
 * @param hasTypeOne set once type 1 data has been passed on.
 */
internal class SourceFilteringCollector(
    val upstream: FlowCollector<HomeDataHolder>,
    val hasTypeTwo: Ref.BooleanRef,
    val hasTypeZero: Ref.BooleanRef,
    val hasTypeOne: Ref.BooleanRef,
) : FlowCollector<HomeDataHolder> {

    override suspend fun emit(value: HomeDataHolder) {
        // Any other type is dropped. Type 2 ignores every flag, so it can follow type 0 or type 1
        // data that was already passed on.
        when (value.type) {
            0 -> if (!hasTypeTwo.element && !hasTypeOne.element) {
                upstream.emit(value)
                // This flag is set only after emit returns, so a throwing emit leaves type 0
                // unmarked.
                hasTypeZero.element = true
            }
            1 -> if (!hasTypeTwo.element && !hasTypeZero.element) {
                upstream.emit(value)
                hasTypeOne.element = true
            }
            2 -> {
                upstream.emit(value)
                hasTypeTwo.element = true
            }
        }
    }
}
