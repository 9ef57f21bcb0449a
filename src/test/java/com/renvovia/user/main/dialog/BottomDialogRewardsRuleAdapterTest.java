/*
 * Checks that the rules dialog's adapter gives each rule row a number and the rule text. The list
 * runs inside a real Robolectric Activity and is laid out at a fixed size before its rows are
 * read.
 */
package com.renvovia.user.main.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.user.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rewards rules dialog lists each rule under its number. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class BottomDialogRewardsRuleAdapterTest {

    @Test
    public void eachRuleIsBoundWithItsNumber() {
        // A started Activity gives the list a window and a themed context once setContentView
        // attaches it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new BottomDialogRewardsRuleAdapter(
                new ArrayList<>(Arrays.asList("Points expire after a year", "One code per order"))));
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Both rules fit in 1920 pixels, so both rows are laid out.
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        // The number is the position plus one followed by ". ", so position 1 gives "2. ".
        assertEquals("2. ", ((TextView) second.findViewById(R.id.tvNumber)).getText().toString());
        assertEquals("One code per order", ((TextView) second.findViewById(R.id.tvRule)).getText().toString());
    }
}
