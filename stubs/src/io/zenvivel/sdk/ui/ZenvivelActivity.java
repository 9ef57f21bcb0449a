// Stand-in for the Zenvivel customer-chat SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the chat screen. It opens empty, as there is no chat service.
package io.zenvivel.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ZenvivelActivity extends Activity {

    /** How many chat screens are open. */
    public static int k;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        k++;
    }

    @Override
    protected void onDestroy() {
        k--;
        super.onDestroy();
    }
}
