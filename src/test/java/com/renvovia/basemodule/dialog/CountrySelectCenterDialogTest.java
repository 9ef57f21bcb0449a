/*
 * Shows a CountrySelectCenterDialog through XPopup on a Robolectric activity and runs the main
 * looper so the popup builds its content. It then sets a selected country directly and clicks
 * confirm.
 */
package com.renvovia.basemodule.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.CountryProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The delivery-country picker: built on its screen, it shows its list, and confirm closes it once a country is chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class CountrySelectCenterDialogTest {

    @Test
    public void thePickerShowsItsListAndConfirmClosesItOnceACountryIsChosen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountrySelectCenterDialog dialog = new CountrySelectCenterDialog(activity);
        new XPopup.Builder(activity).asCustom(dialog).show();
        // Runs the main-thread tasks the show call queued; only after that does the dialog's list
        // have an adapter.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog.countryList.getAdapter());

        // The country is set directly on the field rather than picked from the list, and the
        // confirm click then moves the popup to Dismissing.
        dialog.selectedCountry = new CountryProperties(new CountryProperties.Country("India", null, true), null);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(PopupStatus.Dismissing, dialog.popupStatus);
    }
}
