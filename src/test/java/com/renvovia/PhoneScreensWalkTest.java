/*
 * Walks from the launcher through the home shell's tabs, then into the wishlist, login, search,
 * results and goods detail screens. At each stop it asserts that the layout fits a 360 x 740 dp
 * portrait screen. It moves by touch events dispatched at a view's drawn centre, so a covered or
 * misplaced control makes the walk fail instead of being clicked directly. Each screen that a
 * touch starts is built by ProgramHost.started(), and waitFor blocks until the expected texts
 * appear. fits then walks the view tree and gathers every zero-size or off-screen control into one
 * failure message.
 */
package com.renvovia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvovia.home.view.NewBrandHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * On a phone of 360 x 740 dp, the screens within three touches of the start, reached by touches where
 * their controls are drawn: each control that takes taps and each text that shows has room and lies on
 * the screen (what scrolls may go past its edge).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-port")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhoneScreensWalkTest {

    @Test
    public void theScreensNearTheStartFitAPhoneAndTakeTouches() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        // The launcher's controller is not kept: setting it up only makes the program ask for its
        // next screen, and the home activity is built from that intent.
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup();
        ActivityController<NewBrandHomeActivity> shell = Robolectric.buildActivity(NewBrandHomeActivity.class, ProgramHost.nextStarted()).setup();
        NewBrandHomeActivity home = shell.get();
        // the welcome gift over the home tab, closed by its X
        ProgramHost.waitFor(home, "Welcome gift", "Floral Wrap Midi Dress");
        // Checked with the gift still open, because fits also inspects the latest showing dialog.
        fits(home);
        touch(home, "iv_close");
        touch(home, "Category");
        touch(home, "Women");
        ProgramHost.waitFor(home, "Dresses");
        fits(home);
        touch(home, "Bag");
        ProgramHost.waitFor(home, "Shop now");
        fits(home);
        touch(home, "Me");
        ProgramHost.waitFor(home, "Wishlist");
        fits(home);
        // The wishlist opens as its own activity, but later touches go back to home's window,
        // which is still there.
        touch(home, "iv_toolbar_right_second");
        Activity wishlist = ProgramHost.started();
        ProgramHost.waitFor(wishlist, "Wishlist", "Nothing here yet");
        fits(wishlist);
        touch(home, "Log in / Register");
        // The home shell is paused while the login screen is in front, and it is resumed once
        // login has been checked.
        shell.pause();
        Activity login = ProgramHost.started();
        touch(login, "Log in");
        ProgramHost.waitFor(login, "Log in with email");
        fits(login);
        shell.resume();
        touch(home, "Home");
        touch(home, "search_entrance");
        Activity search = ProgramHost.started();
        ProgramHost.waitFor(search, "Hot searches", "Photo search");
        fits(search);
        // Touching the text "dress" starts the results screen, which started() then builds.
        touch(search, "dress");
        Activity found = ProgramHost.started();
        ProgramHost.waitFor(found, "Satin Slip Dress");
        fits(found);
        touch(found, "Floral Wrap Midi Dress");
        Activity goods = ProgramHost.started();
        ProgramHost.waitFor(goods, "Inclusive of all taxes");
        fits(goods);
        touch(goods, "Add to bag");
        ProgramHost.waitFor(goods, "Select size");
        fits(goods);
    }

    /** A touch (down and up) at the middle of the last shown view with the text or id: what lies over it there takes it. */
    private static void touch(Activity activity, String textOrId) throws Exception {
        // A one-element array lets the lambda hand out the view; waitUntil repeats the search
        // between settle rounds until a shown match exists.
        View[] target = {null};
        ProgramHost.waitUntil(() -> (target[0] = last(activity.getWindow().getDecorView(), textOrId)) != null);
        int[] at = new int[2];
        target[0].getLocationInWindow(at);
        // Centre in window coordinates: a 100 x 40 px view at (20, 300) is touched at (70, 320).
        float x = at[0] + target[0].getWidth() / 2f, y = at[1] + target[0].getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching at the root lets hit-testing choose the receiver, so a view covered by
        // another one never gets the tap.
        View root = target[0].getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event lands 50 ms after the down at the same point, which reads as a plain tap
        // rather than a long press or a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Ten rounds of looper idling with real sleeps let the click's work and any requests
        // finish before the next step.
        ProgramHost.settle(10);
    }

    /**
     * Depth-first search that overwrites found with every later match, so the match drawn last
     * wins. A hidden or zero-width view is skipped along with its whole subtree.
     */
    private static View last(View view, String textOrId) {
        if (!view.isShown() || view.getWidth() == 0) {
            return null;
        }
        // Matches either the exact shown text or the resource entry name of the view's id, so
        // callers can pass "Bag" or "iv_close" alike.
        View found = view instanceof TextView && textOrId.contentEquals(((TextView) view).getText())
                || view.getId() > 0 && textOrId.equals(name(view)) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = last(((ViewGroup) view).getChildAt(i), textOrId);
            found = inner != null ? inner : found;
        }
        return found;
    }

    /** The screen, and a dialog over it, hold no control or text that is 0 px or (unless it scrolls) off the screen. */
    private static void fits(Activity activity) {
        // Faults from the activity and from any showing dialog go into one list, so a single
        // assertion reports all of them.
        List<String> faults = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        check(root, root.getWidth(), root.getHeight(), false, faults);
        // The latest dialog may belong to an earlier screen, and the isShowing check skips it once
        // it has been dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View top = dialog.getWindow().getDecorView();
            check(top, top.getWidth(), top.getHeight(), false, faults);
        }
        assertTrue(activity.getClass().getSimpleName() + " at 360 x 740 dp: " + faults, faults.isEmpty());
    }

    /**
     * Recursive visit that carries the window bounds and whether an ancestor scrolls. A view that
     * is not VISIBLE is skipped together with its subtree.
     */
    private static void check(View view, int width, int height, boolean scrolls, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only clickable views and text views with text are judged; plain containers may have any
        // size.
        if (view.hasOnClickListeners() || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String what = view.getClass().getSimpleName() + " " + name(view)
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
            // A zero size is a fault even inside scrolling content.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(what + " is 0 px");
            } else if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > width || at[1] + view.getHeight() > height)) {
                faults.add(what + " is off the screen at " + at[0] + "," + at[1]);
            }
        }
        // Once set, the flag passes to every descendant, so content anywhere under a list, pager
        // or scroll view may run past the edge. The container itself is still judged with its
        // parent's flag.
        boolean inner = scrolls || view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView
                || view instanceof HorizontalScrollView || view instanceof AbsListView || view instanceof ViewPager;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(((ViewGroup) view).getChildAt(i), width, height, inner, faults);
        }
    }

    /**
     * Returns the resource entry name for a positive id. It gives an empty string for no id, or
     * for an id the resources cannot resolve, which shows up as the thrown exception.
     */
    private static String name(View view) {
        try {
            return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
