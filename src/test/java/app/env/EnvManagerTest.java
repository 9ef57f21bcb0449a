package app.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvovia.android.infrastructure.env.AndroidEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The running site, as the app registers it, answers the site questions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class EnvManagerTest {

    private static EnvProvider provider(AndroidEnv.Site site, boolean debug) {
        return new EnvProvider("Shop", "com.example.shop", "8.12.0.0", 608120000, debug, "token", true, site, false);
    }

    @Test
    public void secondBrandSiteIsReportedUnderEveryName() {
        EnvManager.INSTANCE.setProvider(provider(AndroidEnv.Site.SITE_SAVANA, true));
        assertTrue(EnvManager.INSTANCE.isSavanaSite());
        assertTrue(EnvManager.INSTANCE.isSecondarySite());
        assertTrue(EnvManager.INSTANCE.isSecondaryBrand());
        assertTrue(EnvManager.INSTANCE.isXSite());
        assertTrue(EnvManager.INSTANCE.isHighlightPrice());
        assertTrue(EnvManager.INSTANCE.isDebug());
        assertEquals("Savana", EnvManager.INSTANCE.getSite().getSiteName());
    }

    @Test
    public void mainSiteIsNotTheSecondBrand() {
        EnvManager.INSTANCE.setProvider(provider(AndroidEnv.Site.SITE_RENVOVIA, false));
        assertFalse(EnvManager.INSTANCE.isSecondarySite());
        assertFalse(EnvManager.INSTANCE.isHighlightPrice());
        assertFalse(EnvManager.INSTANCE.isDebug());
    }
}
