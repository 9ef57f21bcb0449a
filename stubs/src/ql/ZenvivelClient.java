// Stand-in for the Zenvivel customer-chat SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the SDK's client, holding the chat settings it was made with and the
// preferences where it remembers the signed-in user.
package ql;

import android.content.Context;
import android.content.SharedPreferences;

import io.zenvivel.sdk.ZenvivelConfig;

public class ZenvivelClient {

    public final Context context;
    public final ZenvivelConfig config;
    public final SharedPreferences preferences;
    /** The key of the remembered user in {@link #preferences}. */
    public final String preferenceKey = "zenvivel_user";

    public ZenvivelClient(Context context, ZenvivelConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.preferences = this.context.getSharedPreferences("zenvivel_sdk", Context.MODE_PRIVATE);
    }
}
