// Stand-in for the HyperSDK payment SDK (not served by Maven Central; a plain stand-in that lets
// the app's code run): the app's receiver of SDK events (initiate_result, show_loader, hide_loader,
// process_result).
package in.dortarix.hypersdk.ui;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter {

    public abstract void onEvent(JSONObject event, DortarixResponseHandler handler);
}
