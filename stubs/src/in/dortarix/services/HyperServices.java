// Stand-in for the HyperSDK payment SDK (not served by Maven Central; a plain stand-in that lets
// the app's code run): it starts and answers every request, but no payment can be made: each
// process request ends with a process_result whose status is "user_aborted" (not paid), and a
// request for the UPI apps finds none.
package in.dortarix.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.data.DortarixResponseHandler;
import in.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {

    private static final String TAG = "HyperServices";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final DortarixResponseHandler responseHandler = new DortarixResponseHandler() {
    };
    private HyperPaymentsCallbackAdapter callback;
    private boolean initialised;

    public HyperServices(Context context) {
        this.context = context;
    }

    public void initiate(JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
        initialised = true;
        JSONObject result = new JSONObject();
        put(result, "status", "success");
        post(event("initiate_result", payload.optString("requestId"), result, false));
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void process(FragmentActivity activity, JSONObject payload) {
        process(activity, null, payload);
    }

    public void process(FragmentActivity activity, ViewGroup container, JSONObject payload) {
        main.post(() -> a(this, activity, container, payload));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** No SDK page is open, so the back press is left to the activity. */
    public boolean onBackPressed() {
        return false;
    }

    public void terminate() {
        initialised = false;
        callback = null;
    }

    /** Handles one process request: the payment is not made, and the request ends unpaid. */
    public static void a(HyperServices services, FragmentActivity activity, ViewGroup container, JSONObject request) {
        if (!services.initialised) {
            return;
        }
        String requestId = request.optString("requestId");
        JSONObject asked = request.optJSONObject("payload");
        JSONObject result = new JSONObject();
        if (asked != null) {
            put(result, "action", asked.optString("action"));
            if (asked.optBoolean("getAvailableApps")) {
                put(result, "availableApps", new JSONArray());
            }
        }
        put(result, "status", "user_aborted");
        services.post(event("process_result", requestId, result, true));
    }

    /** Hands one event to the app's callback. */
    public static void b(HyperServices services, JSONObject event) {
        HyperPaymentsCallbackAdapter callback = services.callback;
        if (callback != null) {
            callback.onEvent(event, services.responseHandler);
        }
    }

    /** A failure inside the SDK: it stops, and the app is told that it is no longer initiated. */
    public static void h(HyperServices services, Throwable error) {
        Log.e(TAG, "HyperServices failed", error);
        JSONObject result = new JSONObject();
        put(result, "status", "failure");
        put(result, "errorMessage", error == null ? "" : String.valueOf(error.getMessage()));
        b(services, event("initiate_result", "", result, true));
        services.terminate();
    }

    private void post(JSONObject event) {
        main.post(() -> b(this, event));
    }

    private static JSONObject event(String name, String requestId, JSONObject payload, boolean error) {
        JSONObject event = new JSONObject();
        put(event, "event", name);
        put(event, "requestId", requestId);
        put(event, "error", error);
        put(event, "payload", payload);
        return event;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }
}
