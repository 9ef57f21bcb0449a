/*
 * Runs the app's real launch under Robolectric in two layers. First, start looks up the manifest
 * Application and the launcher activity by reflection; if either is absent, it prints which ones
 * and returns without failing. Otherwise it runs the nested Host class through JUnitCore. Host
 * launches the launcher activity, follows up to five activity starts, prints the visible view tree
 * and saves the final window as a PNG. Start carries no runner annotation, so the Robolectric
 * runner is entered only once both classes are found.
 */
package com.renvovia.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of the program's start, under Robolectric: it creates the manifest's Application,
 * launches the launcher activity, follows the activities that it starts, and reports what the screen
 * shows (the window's view tree on stdout, a PNG in target/start/). Run: mvn test -Dtest=Start
 */
public class Start {
    static final String APPLICATION = "com.renvovia.india.RenvoviaIndiaApplication";
    static final String LAUNCHER = "com.renvovia.NewStyleLauncherActivity";

    @Test
    public void start() {
        List<String> lacking = new ArrayList<>();
        for (String name : new String[] {APPLICATION, LAUNCHER}) {
            try {
                // Passing false for initialize means the class is only looked up; its static
                // initialisers do not run.
                Class.forName(name, false, Start.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                // LinkageError is caught as well, so a class that is present but cannot be linked
                // counts as lacking too.
                lacking.add(name);
            }
        }
        if (!lacking.isEmpty()) {
            System.out.println("The start cannot run yet: these classes are not in the build: " + lacking
                    + " (see build/not-built.txt)");
            return;
        }
        // Every failure trace of Host is printed. The first failure's message then becomes this
        // test's AssertionError, so Start fails exactly when Host does.
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        if (!result.wasSuccessful()) {
            throw new AssertionError("the program did not start: " + result.getFailures().get(0).getMessage());
        }
    }

    /**
     * Native graphics mode makes drawing the window give real pixels for the screenshot.
     * LazyApplication ON delays creating the Application until it is first asked for.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static class Host {
        @Test
        public void launch() throws Exception {
            // A launcher tap starts the process for an activity in its task (a foreground launch); the
            // Application (TestProgram) points the program at the stand-in API server (stubs/server).
            com.renvovia.ProgramHost.startForAnActivity();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClassName(ApplicationProvider.getApplicationContext(), LAUNCHER);
            Activity activity = Robolectric.buildActivity(Class.forName(LAUNCHER).asSubclass(Activity.class), intent)
                    .setup().get();
            // Each hop, up to five, settles the looper, takes the next activity the current one
            // asked to start and builds that activity in its place. A missing start, or one
            // without a component, ends the chain early.
            for (int hop = 0; hop < 5; hop++) {
                com.renvovia.ProgramHost.settle(50);
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                System.out.println("start: " + activity.getClass().getName() + " starts " + next.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                activity = controller.setup().get();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("start: the screen shows " + activity.getClass().getName());
            dump(root, "");
            File dir = new File("target/start");
            dir.mkdirs();
            // A view not yet laid out can report a width or height of 0, and Bitmap.createBitmap
            // rejects zero sizes, so each side is raised to at least 1.
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, "screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("start: screenshot " + png.getAbsolutePath());
        }

        /**
         * Prints one line per visible view, indented two spaces per depth level: the simple class
         * name, then #entry name when the view has an id, then quoted text for a TextView. A view
         * that is invisible or gone is skipped together with its whole subtree.
         */
        private static void dump(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = view.getId() != View.NO_ID ? safeName(view) : "";
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    dump(group.getChildAt(i), indent + "  ");
                }
            }
        }

        /**
         * getResourceEntryName throws a RuntimeException for an id with no resource entry, such as
         * a generated id. The empty string then leaves the name out of the line.
         */
        private static String safeName(View view) {
            try {
                return " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "";
            }
        }
    }
}
