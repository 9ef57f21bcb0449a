/*
 * Shows two ExitWithoutLoginConfirmDialog popups on a plain activity. One is tapped on cancel; the
 * other is tapped on confirm with autoDismiss turned off. The test checks the order in which the
 * listeners fire and the popup status each dialog ends in.
 */
package com.renvovia.order.result.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guest's leave dialog: cancel tells its listener and closes; confirm tells its listener and closes only when the popup auto-dismisses. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ExitWithoutLoginConfirmDialogTest {

    @Test
    public void cancelClosesWhileConfirmKeepsAPopupThatDoesNotAutoDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();

        // The listener and popupInfo are assigned straight to the dialog's fields before show is
        // called.
        ExitWithoutLoginConfirmDialog cancelled = new ExitWithoutLoginConfirmDialog(activity);
        cancelled.cancelListener = () -> heard.add("cancel");
        cancelled.popupInfo = new PopupInfo();
        cancelled.show();
        // Idling the main looper runs the posted work of show, so the popup's views are in place
        // before the click.
        shadowOf(Looper.getMainLooper()).idle();
        cancelled.cancelView.performClick();
        // Just after the click the dismiss has begun but not ended, so the status reads
        // Dismissing.
        assertEquals(PopupStatus.Dismissing, cancelled.popupStatus);

        ExitWithoutLoginConfirmDialog confirmed = new ExitWithoutLoginConfirmDialog(activity);
        confirmed.confirmListener = () -> heard.add("confirm");
        confirmed.popupInfo = new PopupInfo();
        // With autoDismiss off, confirm runs its listener but leaves the popup open.
        confirmed.popupInfo.autoDismiss = false;
        confirmed.show();
        shadowOf(Looper.getMainLooper()).idle();
        confirmed.confirmView.performClick();

        // One shared list shows that both listeners fired, in the order their buttons were tapped.
        assertEquals(List.of("cancel", "confirm"), heard);
        assertEquals(PopupStatus.Show, confirmed.popupStatus);
    }
}
