/*
 * Logs a Retrofit call's outcome under the worker's tag.
 */
package app.network

import android.util.Log
import io.zenvivel.sdk.service.LogoutWorker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutCallback(private val worker: LogoutWorker) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        Log.d(worker.a, "" + response.body())
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // A null message is logged as the text "null".
        Log.e(worker.a, t.message.toString())
    }
}
