package com.renvovia.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.paytm.pgsdk.g_2;
import com.renvovia.NewStyleLauncherActivity;
import com.renvovia.ProgramHost;
import com.renvovia.R;
import com.renvovia.business.widget.webview.CommonWebContainerActivity;
import com.renvovia.details.upgrade.activity.GoodsDetailActivity;
import com.renvovia.home.view.NewBrandHomeActivity;
import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate;

import io.zenvivel.sdk.ui.ZenvivelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Jobs 1, 2, 3 and 5: a first start from the launcher icon routes to the home shell, which shows its home tab and,
 * from its bottom bar, the category tab; a site link routes through the home shell to its page. Job 47: the start
 * sets up the customer-service chat that a help page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LauncherTest {

    @Test
    public void theLauncherOpensTheHomeShellOnItsHomeTab() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, NewStyleLauncherActivity.class);
        NewStyleLauncherActivity launcher = Robolectric.buildActivity(NewStyleLauncherActivity.class, launch).setup().get();
        Intent home = ProgramHost.nextStarted();
        assertEquals(NewBrandHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("organic", home.getStringExtra("launcher_type"));
        assertTrue(launcher.isFinishing());

        NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup().get();
        Fragment[] tab = {null};
        ProgramHost.waitUntil(() -> (tab[0] = shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment")) != null);
        assertTrue(tab[0].isVisible());

        shell.findViewById(R.id.ll_category).performClick();
        ProgramHost.waitFor(shell, "Women", "Men");
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("category_fragment").isVisible());
    }

    @Test
    public void aSiteLinkOpensItsPageOverTheHomeShell() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        // a later start (the first one after install asks the server for a deferred link instead)
        g_2.x0(app, "is_first_install_open", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.renvovia.com/details/1001"))
                .setClass(app, NewStyleLauncherActivity.class);
        Robolectric.buildActivity(NewStyleLauncherActivity.class, link).setup();
        Intent home = ProgramHost.nextStarted();
        assertEquals("linkWakeUp", home.getStringExtra("launcher_type"));
        Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup();
        Intent page = ProgramHost.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1001", page.getStringExtra("goods_id"));
    }

    @Test
    public void theStartSetsUpTheCustomerServiceChat() throws Exception {
        // job 47: the start sets the shop's country, and with it the customer-service chat (KustomerApi),
        // which the help centre's customer-service page asks for (callBizAction openCustomerService)
        Application app = ProgramHost.startForAnActivity();
        g_2.x0(app, "is_first_install_open", false);
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, NewStyleLauncherActivity.class)).setup();
        assertEquals(NewBrandHomeActivity.class.getName(), ProgramHost.nextStarted().getComponent().getClassName());
        CommonWebContainerActivity page = (CommonWebContainerActivity) ProgramHost.open(
                Robolectric.buildActivity(FragmentActivity.class).setup().get(), "/help-center/customer-service");
        Object bridge = Shadows.shadowOf(page.getEngine().getWebView()).getJavascriptInterface("_dsbridge");
        ((DSBridgeDelegate.BridgeInterface) bridge).call("vessel.callBizAction", "{\"data\":{\"action\":\"openCustomerService\"}}");
        assertEquals(ZenvivelActivity.class.getName(), ProgramHost.nextStarted().getComponent().getClassName());
    }
}
