/*
 * Checks under Robolectric that the rewards list adapter binds each entry's date, content and
 * signed amount to its row. Two entries are built with the bean helper, and a copy of the list
 * goes to the adapter inside a RecyclerView. A forced measure and layout pass creates the rows,
 * and then the first and second child rows are read.
 */
package com.renvovia.user.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvovia.business.body.rewards.RewardsResponseBody;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rewards history rows: the adapter inflates the user module's row and finds its views by their
 * numeric 0x7b ids; a deduction shows "-" in black, a gain "+" in orange.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RewardsListAdapterTest {

    @Test
    public void rowsShowDateContentAndSignedAmount() {
        // The order of this list is the order of the rows, so the type 1 entry is child 0 and the
        // type 2 entry is child 1.
        ArrayList<RewardsResponseBody.ListBean> list = new ArrayList<>();
        list.add(bean(1, "2026-12-01", "Used on order 1001", "$5"));
        list.add(bean(2, "2026-12-02", "Invite reward", "$3"));
        RecyclerView recyclerView = new RecyclerView(ApplicationProvider.getApplicationContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new RewardsListAdapter(new ArrayList<>(list)));
        // A RecyclerView creates no child views until it is measured and laid out. The exact 1080
        // by 1920 size leaves room for both rows, so getChildAt(1) is not null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);

        View used = recyclerView.getChildAt(0);
        assertEquals("2026-12-01", ((TextView) used.findViewById(com.renvovia.user.R.id.tv_date)).getText().toString());
        assertEquals("Used on order 1001", ((TextView) used.findViewById(com.renvovia.user.R.id.tv_rewards_title)).getText().toString());
        TextView usedAmount = used.findViewById(com.renvovia.user.R.id.tv_price);
        // The type 1 entry with amount "$5" shows as "- $5": the sign, one space, then the amount
        // string unchanged.
        assertEquals("- $5", usedAmount.getText().toString());
        assertEquals(Color.BLACK, usedAmount.getCurrentTextColor());
        TextView gainAmount = recyclerView.getChildAt(1).findViewById(com.renvovia.user.R.id.tv_price);
        assertEquals("+ $3", gainAmount.getText().toString());
        // Compared as the ARGB int that parseColor returns, so the text colour must be exactly
        // this value.
        assertEquals(Color.parseColor("#DD7637"), gainAmount.getCurrentTextColor());
    }

    /**
     * Fills only the four fields a row displays; every other field keeps its default.
     */
    private static RewardsResponseBody.ListBean bean(int type, String date, String content, String amount) {
        RewardsResponseBody.ListBean bean = new RewardsResponseBody.ListBean();
        bean.setType(type);
        bean.setOccurDate(date);
        bean.setContent(content);
        bean.setSymbolAmount(amount);
        return bean;
    }
}
