// Stand-in for the Zenvivel customer-chat SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the background job that signs the user out of the chat service. There
// is no chat service here, so no one is signed in there and the job only checks its input.
package io.zenvivel.sdk.service;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class LogoutWorker extends Worker {

    /** The log tag. */
    public final String a = "LogoutWorker";

    public LogoutWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String clientId = getInputData().getString("CLIENT_ID");
        if (clientId == null || clientId.isEmpty()) {
            Log.e(a, "no client id");
            return Result.failure();
        }
        Log.d(a, "signed out of customer chat: " + getInputData().getString("user_id"));
        return Result.success();
    }
}
