// Stand-in for Firebase In-App Messaging Display's binding wrapper (not served by Maven Central; the
// app's shrinker keeps it in package `bindings`): the inflated view of a shown message.
package bindings;

import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class MessageBinding {
    public abstract ViewGroup getRootView();

    public abstract ImageView getImageView();
}
