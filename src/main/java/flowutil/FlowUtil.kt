package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.q0_2

object FlowUtil {

    /**
     * A state flow for a collector that acts on changes only: equal values in a row reach it once,
     * as the pull-to-refresh state does (each refresh result ends the refresh once).
     */
    fun wrapFlow(flow: Flow<*>): Flow<Any?> = q0_2(flow).distinctUntilChanged()
}
