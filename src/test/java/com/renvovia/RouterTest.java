package com.renvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.ModuleRouterImpl;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.application.ModuleManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The launcher's route to the home shell, through the generated route and interceptor tables. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RouterTest {

    /**
     * Class name of the home screen; the interceptor test only passes if the started intent names
     * some other class.
     */
    private static final String NEW_HOME = "com.renvovia.home.view.NewBrandHomeActivity";

    /**
     * Loads without initializing, so no static initializer runs. Only ClassNotFoundException is
     * turned into false; any other loading error reaches the test.
     */
    private static boolean built(String className) {
        try {
            Class.forName(className, false, RouterTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Serves both as the module list passed to registerArr and as the source of the generated
     * table class names.
     */
    private static final String[] HOSTS = {"app", "app_common",
            "goods", "category", "categoryForX", "cart", "details",
            "order", "user", "feed", "home", "business", "basemodule",
            "biz_component", "me", "meX", "payment"};

    /** As MainStartup.initComponent does it. */
    @Before
    public void initComponent() throws Exception {
        // Placed in @Before, so a missing table skips every test in the class rather than failing
        // it.
        assumeTrue("the app_common route table is not built yet",
                built("com.xiaojinzi.component.impl.App_commonRouterGenerated"));
        Application app = ProgramHost.startForAnActivity();
        Component.init(false, com.xiaojinzi.component.Config.with(app)
                .defaultScheme("ur")
                .useRouteRepeatCheckInterceptor(false)
                .routeRepeatCheckDuration(1000L)
                .tipWhenUseApplication(true)
                .build());
        ModuleManager.getInstance().registerArr(HOSTS);
    }

    /**
     * Passes only when the interceptor starts a different screen, the extra 7 carries over, and
     * afterAction has not run.
     */
    @Test
    public void loginInterceptorTurnsALoggedOutUserToTheLoginPage() {
        assumeTrue("the business interceptor table is not built yet",
                built("com.xiaojinzi.component.impl.interceptor.BusinessInterceptorGenerated"));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array, so the lambda can record that it ran.
        boolean[] after = {false};
        Router.with(from).host("home").path("new_home_activity")
                .interceptorNames("login_interceptor")
                .putInt("go_login_source_page", 7)
                .afterAction(() -> after[0] = true)
                .forward();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertNotEquals(NEW_HOME, started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("go_login_source_page", 0));
        // The test expects the after-action not to have run, because the route to home was not
        // completed.
        assertFalse(after[0]);
    }

    /** Every built screen's own @RouterAnno route (read from its source) is a row of a module's route table. */
    @Test
    public void everyBuiltScreenRouteHasATableRow() throws Exception {
        // Merged rows of all loaded tables. Later tables overwrite equal keys, but only the keys
        // are checked.
        Map<String, Object> rows = new HashMap<>();
        for (String host : HOSTS) {
            // Only the first letter is upper-cased and underscores stay, so "app_common" gives
            // App_commonRouterGenerated and "categoryForX" gives CategoryForXRouterGenerated.
            String name = "com.xiaojinzi.component.impl." + Character.toUpperCase(host.charAt(0)) + host.substring(1) + "RouterGenerated";
            if (built(name)) {
                ModuleRouterImpl table = (ModuleRouterImpl) Class.forName(name).getDeclaredConstructor().newInstance();
                // initMap fills the table before getRouterMap reads it.
                table.initMap();
                rows.putAll(table.getRouterMap());
            }
        }
        // Group 1 is the annotation text up to its first ")" and group 2 the first class name that
        // follows with no "{" in between. For example, @RouterAnno(host = "home", path =
        // "new_home_activity") class X gives group 1 `host = "home", path = "new_home_activity"`
        // and group 2 `X`.
        Pattern screen = Pattern.compile("@RouterAnno\\s*\\(([^)]*)\\)[^{]*?\\bclass\\s+(\\w+)");
        Pattern pkg = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
        List<String> missing = new ArrayList<>();
        List<Path> files;
        // The path is relative, so it resolves against the directory the tests run in.
        // Try-with-resources closes the walk's stream.
        try (Stream<Path> walk = Files.walk(Paths.get("src/main/java"))) {
            files = walk.filter(f -> f.toString().matches(".*\\.(java|kt)")).collect(java.util.stream.Collectors.toList());
        }
        for (Path file : files) {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Matcher m = screen.matcher(text);
            Matcher p = pkg.matcher(text);
            // find(0) rescans from the start each time, so every annotation in a file takes the
            // file's first package line; a file with no package line yields no routes.
            while (m.find() && p.find(0)) {
                String route = attribute(m.group(1), "host") + "/" + attribute(m.group(1), "path");
                // A class that cannot be loaded is skipped. The key uses the same "ur" scheme that
                // initComponent sets as the default.
                if (built(p.group(1) + "." + m.group(2)) && !rows.containsKey("ur://" + route)) {
                    missing.add(route + " (" + m.group(2) + ")");
                }
            }
        }
        assertTrue("routes that no table holds: " + missing, missing.isEmpty());
    }

    /**
     * The name goes into the pattern unescaped, and the \b stops "host" from matching inside a
     * longer word. Returns the first quoted value, or "" when the attribute is absent, so a route
     * may read "/path".
     */
    private static String attribute(String args, String name) {
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(args);
        return m.find() ? m.group(1) : "";
    }
}
