/*
 * A bottom popup that lists rewards-balance text lines, one per row, with a close icon. The
 * constructor stores the list and adds the inner content. onCreate wires the close icon and passes
 * the list to BottomDialogRewardsBalanceAdapter, using an empty list when the stored one is null.
 */
package com.renvovia.order.confirm.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.order.R;

import java.util.ArrayList;
import java.util.List;

import listeners.CloseRewardsClickListener;

public class BottomDialogRewardsBalance extends BottomPopupView {
    public final List<String> rewardsList;

    public BottomDialogRewardsBalance(@NonNull Context context, List<String> rewardsList) {
        super(context);
        this.rewardsList = rewardsList;
        this.addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.order_bottom_dialog_rewards_balance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.imageClose).setOnClickListener(new CloseRewardsClickListener(this, 1));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        //优化大小固定的 item
        recyclerView.setHasFixedSize(true);


        // With a null list the popup still opens, just with no rows.
        recyclerView.setAdapter(new BottomDialogRewardsBalanceAdapter(rewardsList != null ? rewardsList : new ArrayList<>()));
    }
}
