/*
 * Binds one order row in the my-reviews list: creation time, order id, a state button whose text
 * depends on the adapter's type, and a nested list of the order's goods. Button clicks go to a
 * listener built with this adapter and the row's item.
 */
package com.renvovia.order.reviews.view;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import orderlistener.ReviewsButtonClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.order.ReviewsMyMainDataResponseBody;
import com.renvovia.order.R;

import java.util.ArrayList;

public class OrderReviewsMyAdapter extends BaseQuickAdapter<ReviewsMyMainDataResponseBody, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; 1 selects one button text and any other value selects the
     * other.
     */
    public final int type;
    public OnReviewsClickListener onReviewsClickListener;

    public OrderReviewsMyAdapter(ArrayList<ReviewsMyMainDataResponseBody> data, int type) {
        super(R.layout.order_reviews_my_item, data);
        this.type = type;

    }

    public void setOnReviewsClickListener(OnReviewsClickListener mOnReviewsClickListener) {
        this.onReviewsClickListener = mOnReviewsClickListener;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ReviewsMyMainDataResponseBody item) {
        // date
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);
        // order no.
        TextView tvOrderId = helper.getView(R.id.tv_order_id);
        // submit or view
        Button btnReviewState = helper.getView(R.id.btn_review_state);
        // goodslist
        RecyclerView recyclerView = helper.getView(R.id.rv_order_goods);
        tvCreateTime.setText(item.getCreateTimeString());
        tvOrderId.setText(item.getOrderId());
        if (type == 1) {
            btnReviewState.setText(2114584597);
        } else {
            btnReviewState.setText(2114584803);
        }
        // A new nested adapter is created on each bind, so a recycled row always shows the current
        // item's goods.
        OrderReviewsMyGoodsItemAdapter orderReviewsMyGoodsItemAdapter = new OrderReviewsMyGoodsItemAdapter(item.getSkus());
        recyclerView.setAdapter(orderReviewsMyGoodsItemAdapter);
        // Leaves parent views free to intercept touch events from the nested list.
        recyclerView.requestDisallowInterceptTouchEvent(false);
        // A fresh vertical linear layout manager is set on each bind, using the context held by
        // the base adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        btnReviewState.setOnClickListener(new ReviewsButtonClickListener(1, this, item));
    }

    public interface OnReviewsClickListener {
        void onReviewsClick(ReviewsMyMainDataResponseBody item);
    }
}
