/*
 * Shows two CartDeleteCenterDialog instances in a Robolectric activity and taps one button on
 * each. The cancel button runs cancelCallback and starts dismissing the popup. The confirm button
 * runs confirmCallback, and with popupInfo.autoDismiss turned off the popup stays in the Show
 * state. The shared heard list records the callback order across both dialogs.
 */
package com.renvovia.cart.base;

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

/** The bag's delete dialog: "move to wish list" is its cancel, delete confirms and closes unless the popup keeps itself open. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class CartDeleteCenterDialogTest {

    @Test
    public void moveToWishListCancelsAndClosesWhileDeleteConfirmsAndKeepsAPinnedPopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();

        CartDeleteCenterDialog moveDialog = new CartDeleteCenterDialog(activity);
        moveDialog.cancelCallback = () -> heard.add("cancel");
        moveDialog.confirmCallback = () -> heard.add("confirm");
        moveDialog.show();
        // Idling the main looper runs the work that show queued, before the click is made.
        shadowOf(Looper.getMainLooper()).idle();
        moveDialog.cancelButton.performClick();
        // The status is read right after the click without idling again, so the close is seen
        // while it is still in progress.
        assertEquals(PopupStatus.Dismissing, moveDialog.popupStatus);

        CartDeleteCenterDialog deleteDialog = new CartDeleteCenterDialog(activity);
        deleteDialog.confirmCallback = () -> heard.add("confirm");
        // PopupInfo is set before show, so the popup is built with autoDismiss off.
        deleteDialog.popupInfo = new PopupInfo();
        deleteDialog.popupInfo.autoDismiss = false;
        deleteDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        deleteDialog.confirmButton.performClick();

        assertEquals(List.of("cancel", "confirm"), heard);
        // Confirm ran ("confirm" follows "cancel" in heard) but did not close this dialog.
        assertEquals(PopupStatus.Show, deleteDialog.popupStatus);
    }
}
