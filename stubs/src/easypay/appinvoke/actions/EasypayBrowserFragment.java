// Stand-in for the EasyPay assist part of the Paytm SDK (not served by Maven Central; a plain
// stand-in that lets the app's code run): the panel that helps fill a bank's payment page. It shows
// only the user-id fields that it is asked for, and never completes a payment.
package easypay.appinvoke.actions;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class EasypayBrowserFragment extends Fragment {

    private static final String TAG = "EasypayBrowserFragment";

    /** The user-id fields shown by {@link #I(int, boolean)}. */
    public EditText[] l0 = new EditText[0];
    /** The user id last filled in from the page. */
    public String Z;
    /** Whether more than one user-id field is shown. */
    public boolean B;

    private LinearLayout panel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        return panel;
    }

    /** Records an assist event (its code and detail); nothing is sent anywhere. */
    public void A(int event, String detail) {
        Log.d(TAG, "assist event " + event + " " + detail);
    }

    /** Shows or hides the assist panel. */
    public void G(boolean show) {
        View view = getView();
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Builds {@code count} user-id fields and shows them when {@code show} is set. */
    public void I(int count, boolean show) {
        EditText[] fields = new EditText[Math.max(count, 0)];
        if (panel != null) {
            panel.removeAllViews();
        }
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new EditText(requireContext());
            fields[i].setVisibility(show ? View.VISIBLE : View.GONE);
            if (panel != null) {
                panel.addView(fields[i]);
            }
        }
        l0 = fields;
    }
}
