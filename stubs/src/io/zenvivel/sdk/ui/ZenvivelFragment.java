// Stand-in for the Zenvivel customer-chat SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the chat page, an empty web view, as there is no chat service.
package io.zenvivel.sdk.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class ZenvivelFragment extends Fragment {

    public WebView mWebView;
    /** The page's pending file chooser, answered once by the app. */
    public ValueCallback<Uri[]> e;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(inflater.getContext());
        return mWebView;
    }

    /** Stops the page and frees the web view. */
    public void o() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    /** Closes the chat page. */
    public void p() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
