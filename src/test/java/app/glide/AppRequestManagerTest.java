/*
 * Builds an AppRequestManager by hand on the shared Glide instance. It checks that request options
 * set on the manager are applied to the builder asDrawable returns, and that asBitmap also returns
 * an AppRequestBuilder.
 */
package app.glide;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Options set on the app's request manager reach every request builder it creates. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class AppRequestManagerTest {

    @Test
    public void foreignOptionsReachTheAppBuilders() {
        Context context = ApplicationProvider.getApplicationContext();
        // published as MvvmBaseApplication does: the app's Glide module builds its image client from it
        appcontext.AppContextProvider.application = ApplicationProvider.getApplicationContext();
        // This lifecycle starts each listener as soon as it is added, so the manager counts as
        // started with no activity or fragment behind it; removing a listener does nothing.
        Lifecycle lifecycle = new Lifecycle() {
            @Override
            public void addListener(LifecycleListener listener) {
                listener.onStart();
            }

            @Override
            public void removeListener(LifecycleListener listener) {
            }
        };
        // The method reference serves as the request manager tree node, whose descendants are an
        // empty set.
        AppRequestManager manager = new AppRequestManager(Glide.get(context), lifecycle,
                Collections::<RequestManager>emptySet, context);
        // placeholderOf(7) takes 7 as a resource id; only its round trip to getPlaceholderId
        // matters here.
        manager.setRequestOptions(RequestOptions.placeholderOf(7));

        AppRequestBuilder builder = manager.asDrawable();

        // A placeholder id of 7 shows the manager's options were copied into the builder it
        // created.
        assertEquals(7, builder.getPlaceholderId());
        assertEquals(AppRequestBuilder.class, manager.asBitmap().getClass());
    }
}
