/*
 * Action run at the end of an order-detail request: a retry posts loading state 7 for every type,
 * a first load posts 2.
 */
package com.renvovia.order.loki.vm

class LokiOrderDetailTask(
    private val fromRetry: Boolean,
    private val viewModel: LokiOrderDetailViewModel,
    private val type: Int,
) : io.reactivex.rxjava3.functions.Action {

    override fun run()  {
        when (type) {
            // type 0 only reports state 2 when the status code is 0 or 200
            0 -> if (!fromRetry) {
                // statusCode is read when the action runs, so it reflects whatever value the view
                // model holds at that moment.
                if(viewModel.statusCode==0||viewModel.statusCode==200){
                    viewModel.postLoadingState(2)
                }

            } else {
                viewModel.postLoadingState(7)
            }
            else -> if (!fromRetry) {
                viewModel.postLoadingState(2)
            } else {
                viewModel.postLoadingState(7)
            }
        }
    }
}
