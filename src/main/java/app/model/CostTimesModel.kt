/*
 * Holds a step's timing and main-thread flags; endTime stays 0 until set.
 */
package app.model

data class CostTimesModel(
    val name:String?,
    val callOnMainThread:Boolean,
    val waitOnMainThread:Boolean,
    val startTime: Long,
    var endTime: Long = 0
)
