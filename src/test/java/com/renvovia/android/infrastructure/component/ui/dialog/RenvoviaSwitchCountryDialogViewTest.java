/*
 * Opens a Robolectric Activity and fills a RenvoviaSwitchCountryDialogBuilder with a title,
 * content and a confirm button only. It binds the builder to a RenvoviaSwitchCountryDialogView,
 * reads the views back by id, and clicks confirm to count how often its action runs.
 */
package com.renvovia.android.infrastructure.component.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renvovia.android.infrastructure.component.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import model.RootDataBean;

/** The switch-country view shows the builder's texts and buttons; a button the builder leaves out is hidden. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class RenvoviaSwitchCountryDialogViewTest {

    @Test
    public void confirmRunsItsActionAndMissingCancelIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the view is created from this activity, so its layout inflates under a
        // MaterialComponents theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // Counts confirm runs; the lambda needs an effectively final holder it can change.
        AtomicInteger confirmed = new AtomicInteger();
        RenvoviaSwitchCountryDialogBuilder builder = new RenvoviaSwitchCountryDialogBuilder(activity);
        builder.setTitle("Switch to India?");
        builder.setContent("Prices will show in INR");
        // The third argument is a Kotlin function type, so the Java lambda has to return
        // Unit.INSTANCE.
        builder.setConfirmButton(new RootDataBean("Switch", null, () -> {
            confirmed.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        }));

        RenvoviaSwitchCountryDialogView view = new RenvoviaSwitchCountryDialogView(activity);
        view.bindBuilder(builder);

        assertEquals("Switch to India?", ((TextView) view.findViewById(R.id.switch_country_title)).getText().toString());
        assertEquals("Prices will show in INR", ((TextView) view.findViewById(R.id.switch_country_remind_content)).getText().toString());
        TextView confirm = view.findViewById(R.id.btn_confirm);
        assertEquals("Switch", confirm.getText().toString());
        // No cancel button was set on the builder, so the view hides it.
        assertEquals(View.GONE, view.findViewById(R.id.btn_cancel).getVisibility());
        // performClick returns true only when a click listener is attached, and the counter shows
        // the action ran exactly once.
        assertTrue(confirm.performClick());
        assertEquals(1, confirmed.get());
    }
}
