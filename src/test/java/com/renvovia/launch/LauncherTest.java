package com.renvovia.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.renvovia.NewStyleLauncherActivity;
import com.renvovia.ProgramHost;
import com.renvovia.home.view.NewBrandHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Jobs 1 and 3: a first start from the launcher icon routes to the home shell, which shows its home tab. */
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
    }
}
