/*
 * Bottom sheet with a date list and an hour list. Dates come from the constructor, and the hour
 * list starts with the first date's hours. Taps on a date or an hour go to listener objects built
 * with this popup. The OnTimeSelectedListener kept in timeListener takes a date together with one
 * of its hour strings.
 */
package com.renvovia.order.cancel.application.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.business.bean.order.cancel.ReasonBean;

import java.util.List;

import rg.DateClickListener;
import rg.HourClickListener;

import tg.CancelClickListener;

public class TimeSelectorPopupView extends BottomPopupView {


    public List<ReasonBean.DescriptionBean.DateListBean> dates;
    public HourAdapter hourAdapter;

    public interface OnTimeSelectedListener {
        void onTimeSelected(ReasonBean.DescriptionBean.DateListBean date, String hour);
    }

    public OnTimeSelectedListener timeListener;
    public DateAdapter dateAdapter;
    public int lastIndex;

    public TimeSelectorPopupView(@NonNull Context context, List<ReasonBean.DescriptionBean.DateListBean> dateListBeans) {
        super(context);
        dates = dateListBeans;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView titleText = findViewById(2114322961);
        ImageView closeBtn = findViewById(2114322560);
        closeBtn.setOnClickListener(new CancelClickListener(this, 0));
        titleText.setText(getContext().getString(2114584713));
        RecyclerView dateSelector = findViewById(2114322697);
        dateSelector.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dateAdapter = new DateAdapter(dates);
        dateAdapter.setOnItemClickListener(new DateClickListener(this));
        dateSelector.setAdapter(dateAdapter);
        RecyclerView timeSelector = findViewById(2114322713);
        timeSelector.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Hours appear only when dates has at least one entry, starting with the first date's.
        // Otherwise hourAdapter stays null and the hour list has no adapter.
        if (dates != null && dates.size() > 0) {
            hourAdapter = new HourAdapter(dates.get(0).getHour());
            hourAdapter.setOnItemClickListener(new HourClickListener(this, 1));
            timeSelector.setAdapter(hourAdapter);
        }
    }

    public void setOnSelectedListener(OnTimeSelectedListener listener) {
        this.timeListener = listener;
    }

    public static final class DateAdapter extends BaseQuickAdapter<ReasonBean.DescriptionBean.DateListBean, BaseViewHolder> {

        /**
         * The position drawn as selected. It starts at 0, so the first date shows as selected
         * before any tap. A new value appears only once the rows are bound again, for example
         * after notifyDataSetChanged.
         */
        public int selectedPosition;

        public DateAdapter(List<ReasonBean.DescriptionBean.DateListBean> data) {
            super(2114388066, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, ReasonBean.DescriptionBean.DateListBean dateListBean) {
            baseViewHolder.setText(2114322842, dateListBean.getDay());
            // Selection is decided by layout position at bind time, so each rebind re-evaluates
            // it; setSelected drives the row's selected drawable state.
            baseViewHolder.itemView.setSelected(baseViewHolder.getLayoutPosition() == selectedPosition);
        }
    }

    /**
     * Each row shows one hour string exactly as the date bean holds it, with no formatting.
     */
    public static final class HourAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HourAdapter(List<String> data) {
            super(2114388069, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, String s) {
            baseViewHolder.setText(2114322842, s);
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2114388064;
    }

}
