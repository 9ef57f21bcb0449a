/*
 * Two-page bottom sheet for choosing a reason. Page 0 lists the reasons and page 1 lists one
 * reason's descriptions; both are RecyclerViews held in pages and served by a PagerAdapter built
 * in onCreate. A page change shows the back button only on page 1 and switches the title between
 * the two strings read in the constructor. Taps on reasons, descriptions, back and close go to
 * listener objects built with this popup. The OnReasonSelectedListener stored in selectedListener
 * takes a reason together with one of its descriptions.
 */
package com.renvovia.order.cancel.application.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.business.bean.order.cancel.ReasonBean;

import java.util.ArrayList;
import java.util.List;

import rg.CloseClickListener;
import rg.ReasonItemClickListener;

import tg.DeductionClickListener;
import tg.DescriptionItemClickListener;

public class ReasonSelectorPopupView extends BottomPopupView {


    public ReasonSelectorPopupView(@NonNull Context context, List<ReasonBean> reasons) {
        super(context);
        this.reasons = reasons;
        // Titles are resolved in the constructor, so they exist before onCreate calls updateTitle.
        firstPageTitle = context.getString(2114584709);
        secondPageTitle = context.getString(2114584710);
    }

    public List<ReasonBean> reasons;
    public OnReasonSelectedListener selectedListener;
    /** The reason whose descriptions the second page shows. */
    public ReasonBean selectedReason;

    public int lastPage;
    /**
     * Index 0 holds the reason list and index 1 the description list; the PagerAdapter serves
     * pages straight from this list, so the order matters.
     */
    public ArrayList<View> pages = new ArrayList<>();

    public interface OnReasonSelectedListener {
        void onReasonSelected(ReasonBean reason, ReasonBean.DescriptionBean description);

    }

    public ImageView backButton;
    public TextView titleText;

    /**
     * Null unless reasons had at least one entry when onCreate ran.
     */
    public DescriptionAdapter descriptionAdapter;

    public String firstPageTitle;
    public String secondPageTitle;

    @Override
    public final void onCreate() {
        super.onCreate();
        viewPager = findViewById(2114322982);
        // The page listener uses backButton and titleText, which are looked up further down in
        // onCreate; it depends on both being set before any page is selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    backButton.setVisibility(GONE);
                    updateTitle(true);
                } else {
                    backButton.setVisibility(VISIBLE);
                    updateTitle(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        backButton = findViewById(2114322554);
        backButton.setOnClickListener(new DeductionClickListener(this, 0));
        ImageView closeBtn = findViewById(2114322560);
        closeBtn.setOnClickListener(new CloseClickListener(this, 1));
        titleText = findViewById(2114322961);
        RecyclerView firstPage = new RecyclerView(getContext());
        firstPage.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        BaseQuickAdapter<ReasonBean, BaseViewHolder> adapter = new ReasonAdapter(reasons);
        adapter.setOnItemClickListener(new ReasonItemClickListener(this, 1));
        firstPage.setAdapter(adapter);
        pages.add(firstPage);

        RecyclerView secondPage = new RecyclerView(getContext());
        secondPage.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The second page gets an adapter only when there is at least one reason, starting with
        // the first reason's descriptions. With a null or empty list, page 1 is a RecyclerView
        // with no adapter.
        if (reasons != null && reasons.size() > 0) {
            descriptionAdapter = new DescriptionAdapter(reasons.get(0).getDescription());
            descriptionAdapter.setOnItemClickListener(new DescriptionItemClickListener(this, 0));
            secondPage.setAdapter(descriptionAdapter);
        }
        pages.add(secondPage);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own key, because instantiateItem returns the view itself, so
                // identity is the right check.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes by position from pages rather than by the passed object; both refer to
                // the same view.
                container.removeView(pages.get(position));
            }
        });
        // Sets the first page's title at start, because the page listener changes it only when a
        // page is selected.
        updateTitle(true);
    }

    public ViewPager viewPager;


    public final void updateTitle(boolean isFirst) {
        // titleText is null until onCreate runs, so an earlier call does nothing; a null title
        // string is shown as empty text.
        if (titleText != null) {
            if (isFirst) {
                titleText.setText(firstPageTitle != null ? firstPageTitle : "");
            } else
                titleText.setText(secondPageTitle != null ? secondPageTitle : "");
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2114388063;
    }

    public void setOnSelectedListener(OnReasonSelectedListener listener) {
        this.selectedListener = listener;
    }

    /**
     * Reasons and descriptions use the same row layout and text view, so both lists look alike;
     * each row shows only the item's name.
     */
    public static final class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {

        public ReasonAdapter(List<ReasonBean> data) {
            super(2114388068, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, ReasonBean reason) {
            baseViewHolder.setText(2114322842, reason.getName());
        }
    }

    public static final class DescriptionAdapter extends BaseQuickAdapter<ReasonBean.DescriptionBean, BaseViewHolder> {

        public DescriptionAdapter(List<ReasonBean.DescriptionBean> data) {
            super(2114388068, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, ReasonBean.DescriptionBean descriptionBean) {
            baseViewHolder.setText(2114322842, descriptionBean.getName());
        }
    }

}
