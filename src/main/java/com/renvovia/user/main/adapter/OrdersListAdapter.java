/*
 * Binds a list of orders, one row per order: status icon and text, an optional countdown, an
 * action button chosen from the order's flags, item count and total, a tracking line, and up to
 * five product thumbnails. convert runs on every bind and resets shared row views before setting
 * them, because a recycled row keeps whatever an earlier order set. Each countdown timer is stored
 * twice, in countDownTimers by position and as the time-left view's tag. convert cancels the old
 * timer at a position before starting a new one, and onViewRecycled cancels the one found on the
 * tag. Clicks are handled by listener objects built from the adapter and the order.
 */
package com.renvovia.user.main.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CountDownFinishListener;
import callbacks.OnCountDownTickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.user.GetOrderListResponseBody;
import com.renvovia.theme.view.ThmGoodsImgCard;
import countdown.OrderCountDownTimer;
import imageloader.ImageLoader;
import payment.PaymentTypeClickListener;
import popup.RequestPointsTipsPopupDismissListener;
import tracking.TrackingClickListener;

import java.util.ArrayList;

/**
 * Binds one order row per list item. It keeps one countdown timer per adapter position, and a
 * rebind at the same position replaces that timer.
 */
public class OrdersListAdapter extends BaseQuickAdapter {

    public OnCountDownTickListener countDownTickListener;

    public int state = 0;

    /**
     * Keyed by adapter position, not by order. Entries are never removed; a rebind at a position
     * replaces the timer stored there.
     */
    public final SparseArray<OrderCountDownTimer> countDownTimers;

    public Pager pager;

    /**
     * The layout id and the item list go to the base adapter; the timer array starts empty and is
     * filled only by convert.
     */
    public OrdersListAdapter(ArrayList list, Pager pager) {
        super(2064187475, list);
        this.pager = pager;
        this.countDownTimers = new SparseArray<>();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {

        // Every item in the list must be an order DataBean; any other type makes this cast throw
        // ClassCastException.
        GetOrderListResponseBody.DataBean orderBean = (GetOrderListResponseBody.DataBean) o;

        ImageView ivOrderStatus = holder.getView(2064121986);
        TextView tvOrderStatus = holder.getView(2064122241);
        TextView tvTimeLeft = holder.getView(2064122229);

        FrameLayout flImage1layout = holder.getView(2064121930);
        FrameLayout flImage2layout = holder.getView(2064121931);
        FrameLayout flImage3layout = holder.getView(2064121932);
        FrameLayout flImage4layout = holder.getView(2064121933);
        FrameLayout flImage5layout = holder.getView(2064121928);

        ThmGoodsImgCard ivImg1 = holder.getView(2064121937);
        ThmGoodsImgCard ivImg2 = holder.getView(2064121938);
        ThmGoodsImgCard ivImg3 = holder.getView(2064121939);
        ThmGoodsImgCard ivImg4 = holder.getView(2064121940);
        ThmGoodsImgCard ivImg5 = holder.getView(2064121941);

        TextView tv1SkuNum = holder.getView(2064122147);
        TextView tv2SkuNum = holder.getView(2064122148);
        TextView tv3SkuNum = holder.getView(2064122149);
        TextView tv4SkuNum = holder.getView(2064122150);
        TextView tv5SkuNum = holder.getView(2064122151);

        LinearLayout llViewMore = holder.getView(2064122054);

        TextView tvOrderProCount = holder.getView(2064122207);
        TextView tvOrderTotalPrice = holder.getView(2064122221);
        Button btnOrderOperation = holder.getView(2064121873);
        TextView tvOrderTracking = holder.getView(2064122208);
        TextView tvOrderTrackingStatus = holder.getView(2064122262);
        View ltOrderTracking = holder.getView(2064121899);

        View llOrderOperationDescribe = holder.getView(2064122062);
        TextView tvOrderOperationDescribe = holder.getView(2064122145);
        View ivCloseDescribe = holder.getView(2064121964);
        View view_spacing = holder.getView(2064122081);

        // 1. Order status icon
        if (TextUtils.isEmpty(orderBean.getOrderStatusIcon())) {
            ivOrderStatus.setVisibility(View.GONE);
        } else {
            ivOrderStatus.setVisibility(View.VISIBLE);
            ImageLoader.with(mContext).load(orderBean.getOrderStatusIcon()).into(ivOrderStatus);
        }

        // 2. Order status
        tvOrderStatus.setText(orderBean.getOrderStatus());

        // 3. time left
        int po = holder.getAdapterPosition();
        // timeLeft is compared in seconds against the delay in milliseconds, converted by integer
        // division, so only whole elapsed seconds count. Example: timeLeft 60 and delay 59500 ms
        // gives 60 - 59 = 1, so the timer runs; a delay of 60000 ms gives 0, so the view is
        // hidden.
        int timeLeft = orderBean.getTimeLeft();
        long delayedTimeMillis = orderBean.getDelayedTimeMillis();
        if ((timeLeft - delayedTimeMillis / 1000L) > 0) {
            OrderCountDownTimer countDownTimer = countDownTimers.get(po);
            // Cancelling the timer that an earlier bind left at this position and dropping its
            // listener stops that earlier order's ticks from reaching the view now shown for this
            // order.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.countDownListener = null;
            }
            // Multiplying by 1000L widens to long before multiplying; 3600 s becomes 3600000
            // ms. The timer is built from this order's timeLeft on every bind.
            countDownTimer = new OrderCountDownTimer(timeLeft * 1000L);
            countDownTimers.put(po, countDownTimer);
            // The tag lets onViewRecycled find this timer from the view alone.
            tvTimeLeft.setTag(countDownTimer);
            // The tick listener is given the adapter, the delay, the view to update and the
            // position; the timer itself counts the full timeLeft.
            countDownTimer.setOnCountDownListener(new CountDownTickListenerImpl(this, delayedTimeMillis, tvTimeLeft, po));
            countDownTimer.start();
            tvTimeLeft.setVisibility(View.VISIBLE);
        } else {
            tvTimeLeft.setVisibility(View.GONE);
        }

        // Reset button tip
        view_spacing.setVisibility(View.VISIBLE);
        llOrderOperationDescribe.setVisibility(View.GONE);

        // 4. Operation button
        if (orderBean.getCanPayFlag() > 0
                || orderBean.getCanPayAgain() > 0
                || orderBean.getConfrimFlag() > 0
                || orderBean.getCommentFlag() == 0
                || orderBean.getPayTicket() != null
                || orderBean.getTrackingInfoFlag()
        ) {
            btnOrderOperation.setVisibility(View.VISIBLE);
            if (orderBean.getCanPayFlag() > 0) {// Checkout
                btnOrderOperation.setText(2064384237);
                btnOrderOperation.setOnClickListener(new PayClickListener(this, orderBean));
            } else if (orderBean.getCanPayAgain() > 0) {// Pay again
                btnOrderOperation.setText(2064384222);
                btnOrderOperation.setOnClickListener(new PayAgainClickListener(this, orderBean));
            } else if (orderBean.getConfrimFlag() > 0) {// Comfirm receipt
                btnOrderOperation.setText(2064384034);
                btnOrderOperation.setOnClickListener(new ConfirmClickListener(this, orderBean));
            } else if (orderBean.getCommentFlag() == 0) {// Review product
                btnOrderOperation.setText(2064384199);
                btnOrderOperation.setOnClickListener(new CommentClickListener(this, orderBean));
                // The tip appears only for the review action and only when the order carries a
                // button tip; the close view gets a listener built from the tip layout, the order
                // and the adapter.
                if (orderBean.getButtonTip() != null && btnOrderOperation.getVisibility() == View.VISIBLE) {
                    llOrderOperationDescribe.setVisibility(View.VISIBLE);
                    tvOrderOperationDescribe.setText(orderBean.getButtonTip().getTitle());
                    ivCloseDescribe.setOnClickListener(new ButtonTipClickListener(llOrderOperationDescribe, orderBean, this));
                } else {
                    llOrderOperationDescribe.setVisibility(View.GONE);
                }

            } else if (orderBean.getTrackingInfoFlag()) {// Track Order
                btnOrderOperation.setText(2064384274);
                btnOrderOperation.setOnClickListener(new TrackingClickListener(1, this, orderBean));
            } else if (orderBean.getPayTicket() != null) {// View the receipt
                // Only the three listed payment types set a label here; for any other type no text
                // is set, while the click listener below is still attached.
                switch (orderBean.getPayTicket().getPaymentType()) {
                    case "boleto":
                        btnOrderOperation.setText(2064384288);
                        break;
                    case "pix":
                        btnOrderOperation.setText(2064384291);
                        break;
                    case "oxxo":
                        btnOrderOperation.setText(2064384289);
                        break;
                }
                btnOrderOperation.setOnClickListener(new PaymentTypeClickListener(1, this, orderBean));
            }
        } else {
            // Hiding the spacing along with the button removes the gap the button row would leave.
            view_spacing.setVisibility(View.GONE);
            btnOrderOperation.setVisibility(View.GONE);
        }

        // 5. the quantity, total amount and tracking
        tvOrderProCount.setText(String.format("x%s", orderBean.getAuctionNum()));
        tvOrderTotalPrice.setText(orderBean.getSymbolTotalAmount());
        // The tracking row is shown only when a tracking detail exists and its date is non-null
        // and non-empty; in every other case it is hidden, so a recycled row never shows an
        // earlier order's tracking.
        if (orderBean.getTrackingDetail() != null) {
            String date = orderBean.getTrackingDetail().getDate();
            if (date != null && !date.isEmpty()) {
                ltOrderTracking.setVisibility(View.VISIBLE);
                ltOrderTracking.setOnClickListener(new TrackingDetailClickListener(this, orderBean));
                tvOrderTracking.setText(date);
                tvOrderTrackingStatus.setText(orderBean.getTrackingDetail().getContent());
            } else {
                ltOrderTracking.setVisibility(View.GONE);
            }
        } else {
            ltOrderTracking.setVisibility(View.GONE);
        }

        //6. View more
        if (orderBean.getSkus().size() > 5) {
            llViewMore.setVisibility(View.VISIBLE);
        } else {
            llViewMore.setVisibility(View.GONE);
        }

        // 7. SKU list
        flImage1layout.setVisibility(View.INVISIBLE);
        flImage2layout.setVisibility(View.INVISIBLE);
        flImage3layout.setVisibility(View.INVISIBLE);
        flImage4layout.setVisibility(View.INVISIBLE);
        flImage5layout.setVisibility(View.INVISIBLE);
        ivImg1.setVisibility(View.GONE);
        ivImg2.setVisibility(View.GONE);
        ivImg3.setVisibility(View.GONE);
        ivImg4.setVisibility(View.GONE);
        ivImg5.setVisibility(View.GONE);
        tv5SkuNum.setVisibility(View.INVISIBLE);
        // Size 0 shows no thumbnails, and default covers five or more, filling slots from the
        // first five SKUs in list order.
        switch (orderBean.getSkus().size()) {
            case 0:
                break;
            case 1:
                flImage1layout.setVisibility(View.VISIBLE);
                ivImg1.setVisibility(View.VISIBLE);
                tv1SkuNum.setText(String.format("x%s", orderBean.getSkus().get(0).getSkuCnt()));
                // Only the single-SKU case passes a click listener to the image; the multi-SKU
                // cases pass null.
                ivImg1.loadImage(orderBean.getSkus().get(0).getCoverImage(), new ImageClickListener(this, orderBean));
                break;
            case 2:
                flImage1layout.setVisibility(View.VISIBLE);
                flImage2layout.setVisibility(View.VISIBLE);
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.VISIBLE);
                tv1SkuNum.setText(String.format("x%s", orderBean.getSkus().get(0).getSkuCnt()));
                tv2SkuNum.setText(String.format("x%s", orderBean.getSkus().get(1).getSkuCnt()));
                ivImg1.loadImage(orderBean.getSkus().get(0).getCoverImage(), null);
                ivImg2.loadImage(orderBean.getSkus().get(1).getCoverImage(), null);
                break;
            case 3:
                flImage1layout.setVisibility(View.VISIBLE);
                flImage2layout.setVisibility(View.VISIBLE);
                flImage3layout.setVisibility(View.VISIBLE);
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.VISIBLE);
                ivImg3.setVisibility(View.VISIBLE);
                tv1SkuNum.setText(String.format("x%s", orderBean.getSkus().get(0).getSkuCnt()));
                tv2SkuNum.setText(String.format("x%s", orderBean.getSkus().get(1).getSkuCnt()));
                tv3SkuNum.setText(String.format("x%s", orderBean.getSkus().get(2).getSkuCnt()));
                ivImg1.loadImage(orderBean.getSkus().get(0).getCoverImage(), null);
                ivImg2.loadImage(orderBean.getSkus().get(1).getCoverImage(), null);
                ivImg3.loadImage(orderBean.getSkus().get(2).getCoverImage(), null);
                break;
            case 4:
                flImage1layout.setVisibility(View.VISIBLE);
                flImage2layout.setVisibility(View.VISIBLE);
                flImage3layout.setVisibility(View.VISIBLE);
                flImage4layout.setVisibility(View.VISIBLE);
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.VISIBLE);
                ivImg3.setVisibility(View.VISIBLE);
                ivImg4.setVisibility(View.VISIBLE);
                tv1SkuNum.setText(String.format("x%s", orderBean.getSkus().get(0).getSkuCnt()));
                tv2SkuNum.setText(String.format("x%s", orderBean.getSkus().get(1).getSkuCnt()));
                tv3SkuNum.setText(String.format("x%s", orderBean.getSkus().get(2).getSkuCnt()));
                tv4SkuNum.setText(String.format("x%s", orderBean.getSkus().get(3).getSkuCnt()));
                ivImg1.loadImage(orderBean.getSkus().get(0).getCoverImage(), null);
                ivImg2.loadImage(orderBean.getSkus().get(1).getCoverImage(), null);
                ivImg3.loadImage(orderBean.getSkus().get(2).getCoverImage(), null);
                ivImg4.loadImage(orderBean.getSkus().get(3).getCoverImage(), null);
                break;
            default:
                flImage1layout.setVisibility(View.VISIBLE);
                flImage2layout.setVisibility(View.VISIBLE);
                flImage3layout.setVisibility(View.VISIBLE);
                flImage4layout.setVisibility(View.VISIBLE);
                flImage5layout.setVisibility(View.VISIBLE);
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.VISIBLE);
                ivImg3.setVisibility(View.VISIBLE);
                ivImg4.setVisibility(View.VISIBLE);
                ivImg5.setVisibility(View.VISIBLE);
                tv5SkuNum.setVisibility(View.VISIBLE);
                tv1SkuNum.setText(String.format("x%s", orderBean.getSkus().get(0).getSkuCnt()));
                tv2SkuNum.setText(String.format("x%s", orderBean.getSkus().get(1).getSkuCnt()));
                tv3SkuNum.setText(String.format("x%s", orderBean.getSkus().get(2).getSkuCnt()));
                tv4SkuNum.setText(String.format("x%s", orderBean.getSkus().get(3).getSkuCnt()));
                tv5SkuNum.setText(String.format("x%s", orderBean.getSkus().get(4).getSkuCnt()));
                ivImg1.loadImage(orderBean.getSkus().get(0).getCoverImage(), null);
                ivImg2.loadImage(orderBean.getSkus().get(1).getCoverImage(), null);
                ivImg3.loadImage(orderBean.getSkus().get(2).getCoverImage(), null);
                ivImg4.loadImage(orderBean.getSkus().get(3).getCoverImage(), null);
                ivImg5.loadImage(orderBean.getSkus().get(4).getCoverImage(), null);
                break;
        }

        // item click
        holder.itemView.setOnClickListener(new ItemClickListener(this, orderBean));
    }

    /**
     * Stops the countdown that the recycled row shows.
     *
     * @param holder Holder of the view being recycled
     */
    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled((BaseViewHolder) holder);
        // The timer is taken from the time-left view's tag, so it is found even when the holder no
        // longer has an adapter position.
        Object tag = ((BaseViewHolder) holder).getView(2064122229).getTag();
        // The instanceof test also covers a null tag, as on a row whose time view never got a
        // timer, so nothing is cancelled then.
        OrderCountDownTimer countDownTimer = tag instanceof OrderCountDownTimer ? (OrderCountDownTimer) tag : null;
        if (countDownTimer != null) {
            // The listener is cleared as well as the timer cancelled, so a later start without a
            // new listener cannot reach the recycled view. The timer stays in the array until a
            // bind at its position replaces it.
            countDownTimer.cancel();
            countDownTimer.countDownListener = null;
        }
    }

    //--------------Count down----------------
    public CountDownFinishListener countDownFinishListener;

    /**
     * One listener is held at a time; calling again replaces the earlier one, and passing null
     * clears it.
     */
    public void setOnCountDownFinishListener(CountDownFinishListener listener) {
        countDownFinishListener = listener;
    }

    //------------Request Points Tips Popup-------------
    public RequestPointsTipsPopupDismissListener requestPointsTipsPopupDismissListener;

    /**
     * As with the countdown listener, only one popup dismiss listener is kept and a later call
     * replaces it.
     */
    public void setOnRequestPointsTipsPopupDismissListener(RequestPointsTipsPopupDismissListener listener) {
        requestPointsTipsPopupDismissListener = listener;
    }
}
