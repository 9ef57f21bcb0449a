/*
 * A partial-shadow popup that lists the goods in an order. The constructor stores the list and a
 * VIP flag. onCreate picks the title from the flag, wires the close icon and passes the list to
 * BottomDialogGoodsListAdapter, using an empty list when the stored one is null.
 */
package com.renvovia.order.confirm.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.renvovia.order.R;

import java.util.ArrayList;
import java.util.List;

import listeners.CloseClickListener;

import goods.GoodsItem;

public class BottomDialogGoodsList extends PartShadowPopupView {
    public final List<GoodsItem> goodsList;
    public boolean isVip;

    public BottomDialogGoodsList(@NonNull Context context, List<GoodsItem> goodsList, boolean isVip) {
        super(context);
        this.goodsList = goodsList;
        this.isVip = isVip;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.order_bottom_dialog_goods_list;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        //VIP归属
        TextView title = findViewById(R.id.title);
        // isVip chooses only the title. The adapter picks its row layout separately, from
        // AppConfig.
        title.setText(isVip ? R.string.order_enjoy_exclusive_discounts : R.string.order_a11_step_5);

        findViewById(R.id.imageClose).setOnClickListener(new CloseClickListener(this, 1));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        //优化大小固定的 item
        recyclerView.setHasFixedSize(true);

        // The adapter never receives a null list; a missing list just shows no rows.
        recyclerView.setAdapter(new BottomDialogGoodsListAdapter(goodsList != null ? goodsList : new ArrayList<>()));

    }
}
