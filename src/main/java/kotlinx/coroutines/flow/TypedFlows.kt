@file:JvmName("TypedFlows")

package kotlinx.coroutines.flow

/**
 * A flow of unknown element type (such as the Java-written SwitchingFlow) as a flow of Any?, so
 * a FlowCollector<Any?> can collect it; every value passes through unchanged.
 */
fun q0_2(flow: Flow<*>): Flow<Any?> = flow { flow.collect { emit(it) } }
