/*
 * Builds and drives a scrollable, vertical list of SKU rows, one SkuItemLayoutView per SkuItemBean
 * in the main bean, and keeps each row's attribute options consistent with the available SKU
 * groups. setSkuInfoData must run before any method that reads skuViewMainBean; it creates each
 * row's options, wires the row listener, then replays stored selections. When the user picks an
 * attribute, the row updates itself and the other rows' availability is recomputed from the
 * groups' underscore-joined value ids. Once every row has a selection, the matching group is
 * resolved and reported to listener. Row order in contentLayout matches the bean list order, which
 * the index lookups rely on.
 */
package com.renvovia.business.widget.sku;

import util.DensityUtils;
import util.ListUtils;
import util.StringUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.camera.core.impl.SkuRowClickForwarder;

import com.renvovia.business.R;
import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.bean.sku.SkuItemBean;
import com.renvovia.business.bean.sku.SkuViewMainBean;
import com.renvovia.business.body.details.GetRecommendResponseBody;
import com.renvovia.business.body.details.GoodsMainDataResponseBody;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import skuselect.SkuAttributeClickListener;
import skuselect.SkuAttributeSelectable;
import skuselect.RecommendClickListener;
import skuselect.SkuSelectListener;

public class SkuSelectScrollView extends ScrollView {
    /**
     * Holds the row views; child i is the row for index i of the SkuItemBean list, which
     * updateAttributeAvailability and the value id positions depend on.
     */
    public LinearLayout contentLayout;
    public LinkedList cachedSkuItemViews = new LinkedList();
    public SkuViewMainBean skuViewMainBean;
    public SkuSelectListener listener;
    public SkuItemLayoutView.OnOversizeButtonClickListener oversizeButtonClickListener;
    public SkuItemLayoutView.OnRecommendTextViewClickListener recommendTextViewClickListener;
    public static final int NO_GROUP_ID;

    static {
        NO_GROUP_ID = 0;
    }

    /**
     * Shared by both constructors: the content layout is the ScrollView's single child, full width
     * and wrapping its height, and setFillViewport stretches it to at least the viewport height.
     * Mode 2 is View.OVER_SCROLL_NEVER, so no overscroll effect is drawn.
     */
    public final void init(Context context, AttributeSet attrs) {
        setFillViewport(true);
        setOverScrollMode(2);
        this.contentLayout = new LinearLayout(context, attrs);
        this.contentLayout.setId(View.generateViewId());
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(this.contentLayout);
    }

    public void setOnOversizeButtonClickListener(SkuItemLayoutView.OnOversizeButtonClickListener onOversizeButtonClickListener) {
        this.oversizeButtonClickListener = onOversizeButtonClickListener;
    }

    /**
     * Marks the attribute views of every other SKU row as available or not, depending on
     * whether a SKU group exists for their value combined with the selected attribute.
     */
    public final void updateAttributeAvailability(int newAttributeId, SkuItemAttributeBean selectedAttribute) {
        // With no groups there is nothing to check against, so every option keeps its current
        // state.
        if (!ListUtils.isEmpty(this.skuViewMainBean.getSkuGroupBeanList())) {
            for (int i = 0; i < this.skuViewMainBean.getSkuItemBeanList().size(); i++) {
                SkuItemBean skuItemBean = (SkuItemBean) this.skuViewMainBean.getSkuItemBeanList().get(i);
                // The row that was just changed is skipped, so its own options stay as they are.
                if (i != newAttributeId) {
                    for (SkuItemAttributeBean attributeBean : skuItemBean.getSkuItemAttributes()) {
                        SkuGroupBean skuGroupBean = null;
                        // Finds the first group whose value id has the selected value at position
                        // newAttributeId and this attribute's value at position i. Example:
                        // selecting value 3 in row 0 and checking value 7 in row 1 matches a group
                        // "3_7" but not "3_8" or "4_7".
                        for (SkuGroupBean groupBean : this.skuViewMainBean.getSkuGroupBeanList()) {
                            List groupIds = new ArrayList();
                            String valueGroupId = groupBean.getSkuGroupValueId();
                            if (!StringUtils.isEmpty(valueGroupId)) {
                                // Each underscore-separated part must parse as an integer; a
                                // non-numeric part makes Integer.parseInt throw
                                // NumberFormatException.
                                for (String id : valueGroupId.split("_")) {
                                    groupIds.add(Integer.valueOf(Integer.parseInt(id)));
                                }
                            }
                            // Value ids too short to hold both positions are skipped instead of
                            // indexing out of range.
                            if (!ListUtils.isEmpty(groupIds) && groupIds.size() > newAttributeId && groupIds.size() > i && ((Integer) groupIds.get(newAttributeId)).intValue() == selectedAttribute.getSkuValueId()) {
                                if (((Integer) groupIds.get(i)).intValue() == attributeBean.getSkuValueId()) {
                                    skuGroupBean = groupBean;
                                    break;
                                }
                            }
                        }
                        // No matching group counts as unavailable, the same as a matching group
                        // that is flagged unavailable.
                        boolean available = skuGroupBean != null && skuGroupBean.isAvailable();
                        SkuItemLayoutView itemLayoutView = (SkuItemLayoutView) this.contentLayout.getChildAt(i);
                        // Options are matched by value id; children that are not
                        // SkuAttributeSelectable, such as the oversize button, are passed over.
                        for (int j = 0; j < itemLayoutView.skuOptionsLayout.getChildCount(); j++) {
                            View child = itemLayoutView.skuOptionsLayout.getChildAt(j);
                            if (child instanceof SkuAttributeSelectable) {
                                SkuAttributeSelectable skuAttributeSelectable = (SkuAttributeSelectable) child;
                                if (attributeBean.getSkuValueId() == skuAttributeSelectable.getSkuItemAttributeBean().getSkuValueId()) {
                                    skuAttributeSelectable.updateAvailable(available);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public SkuSelectScrollView(Context context) {
        super(context);
        init(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Replaces the whole content: earlier rows are removed and one row per SkuItemBean is built in
     * list order, so calling it again with new data fully resets the view.
     */
    public void setSkuInfoData(SkuViewMainBean skuViewMainBean) {
        this.skuViewMainBean = skuViewMainBean;
        this.contentLayout.removeAllViews();
        this.cachedSkuItemViews.clear();
        for (int i = 0; i < skuViewMainBean.getSkuItemBeanList().size(); i++) {
            SkuItemBean skuItemBean = (SkuItemBean) skuViewMainBean.getSkuItemBeanList().get(i);
            SkuItemLayoutView skuItemLayoutView = new SkuItemLayoutView(getContext());
            skuItemLayoutView.setId(View.generateViewId());
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every row except the last gets a 20dp bottom gap.
            if (i != skuViewMainBean.getSkuItemBeanList().size() - 1) {
                layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(getContext(), 20));
            }
            skuItemLayoutView.setLayoutParams(layoutParams);
            skuItemLayoutView.skuItemBean = skuItemBean;
            if (skuItemBean != null) {
                SkuItemLayoutView.bindSkuLabels(skuItemLayoutView.skuNameView, skuItemLayoutView.skuValueView, skuItemBean);
                // Type 2 rows show size-guide recommendation data; rows of any other type hide
                // that container.
                if (skuItemLayoutView.skuItemBean.getSkuTypeId() == 2) {
                    skuItemLayoutView.bindRecommendInfo(skuItemLayoutView.skuItemBean.getSizeGuideRecommend());
                } else {
                    View sizeRecommendView = skuItemLayoutView.sizeGuideContainer;
                    if (sizeRecommendView != null) {
                        sizeRecommendView.setVisibility(View.GONE);
                    }
                }
                ViewGroup optionsLayout = skuItemLayoutView.skuOptionsLayout;
                if (optionsLayout != null) {
                    optionsLayout.removeAllViewsInLayout();
                    for (int j = 0; j < skuItemLayoutView.skuItemBean.getSkuItemAttributes().size(); j++) {
                        SkuItemAttributeBean attributeBean = (SkuItemAttributeBean) skuItemLayoutView.skuItemBean.getSkuItemAttributes().get(j);
                        SkuAttributeSelectable attributeView;
                        // Attributes without a color image URL get a text chip 30dp high that
                        // wraps its width; those with one get a fixed 26x26dp image swatch.
                        if (StringUtils.isEmpty(attributeBean.getColorImageUrl())) {
                            attributeView = new SkuItemAttributeView(skuItemLayoutView.getContext());
                            attributeView.setViewLayoutParams(new ViewGroup.LayoutParams(-2, DensityUtils.dp2px(skuItemLayoutView.getContext(), 30)));
                        } else {
                            attributeView = new SkuItemAttributeImageView(skuItemLayoutView.getContext());
                            attributeView.setViewLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(skuItemLayoutView.getContext(), 26),
                                    DensityUtils.dp2px(skuItemLayoutView.getContext(), 26)));
                        }
                        attributeView.setViewId(View.generateViewId());
                        attributeView.setNewData(attributeBean);
                        attributeView.setViewClickListener(new SkuAttributeClickListener(skuItemLayoutView, j, attributeView, i, attributeBean));
                        // addView needs a View, so the interface is cast back to the concrete
                        // class that was created.
                        if (attributeView instanceof SkuItemAttributeImageView) {
                            skuItemLayoutView.skuOptionsLayout.addView((SkuItemAttributeImageView) attributeView);
                        } else {
                            skuItemLayoutView.skuOptionsLayout.addView((SkuItemAttributeView) attributeView);
                        }
                    }
                    // Type 2 rows get an extra button appended after all options; it is added even
                    // when hidden, and shown only when the jump info has a non-empty button title.
                    if (skuItemLayoutView.skuItemBean.getSkuTypeId() == 2) {
                        TextView oversizeButton = new TextView(skuItemLayoutView.getContext());
                        oversizeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                        oversizeButton.setTextColor(Color.parseColor("#FF000000"));
                        int horizontalPadding = DensityUtils.dp2px(skuItemLayoutView.getContext(), 13);
                        int verticalPadding = DensityUtils.dp2px(skuItemLayoutView.getContext(), 3);
                        oversizeButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        oversizeButton.setCompoundDrawablePadding(DensityUtils.dp2px(skuItemLayoutView.getContext(), 5));
                        oversizeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_sku_arrow, 0);
                        oversizeButton.setBackgroundResource(R.drawable.business_btn_white_with_border_bg);
                        GoodsMainDataResponseBody.JumpInfoBean recommendOversizeGoodsCategoryInfo = skuItemLayoutView.skuItemBean.getRecommendOversizeGoodsCategoryInfo();
                        if (recommendOversizeGoodsCategoryInfo != null
                                && !TextUtils.isEmpty(recommendOversizeGoodsCategoryInfo.getButtonTitle())) {
                            oversizeButton.setVisibility(View.VISIBLE);
                            oversizeButton.setText(recommendOversizeGoodsCategoryInfo.getButtonTitle());
                            oversizeButton.setOnClickListener(new RecommendClickListener(skuItemLayoutView, recommendOversizeGoodsCategoryInfo));
                        } else {
                            oversizeButton.setVisibility(View.GONE);
                        }
                        skuItemLayoutView.skuOptionsLayout.addView(oversizeButton);
                    }
                }
            }
            // A row flagged to show a size chart gets a tag, and the scroll view is tagged as well
            // whenever at least one row has that flag.
            if (skuItemBean.isShowSizeChart()) {
                skuItemLayoutView.setTag(Integer.valueOf(R.id.tag_goods_details_sku_size_item));
                setTag(Integer.valueOf(R.id.tag_goods_details_sku_scroll_view));
            }
            skuItemLayoutView.setListener(new SkuItemLayoutView.SkuItemListener() {



                // A null bean is ignored, and choosing the bean already selected (compared by
                // reference) does nothing, so the availability pass and listener call happen only
                // on a real change.
                public void onUserSelectedSkuItemAttribute(int position, SkuItemLayoutView itemLayoutView, SkuAttributeSelectable skuAttributeSelectable, SkuItemAttributeBean selectSkuAttributeBean, int selectType) {
                    if (selectSkuAttributeBean == null) {
                        return;
                    }
                    if (selectSkuAttributeBean != itemLayoutView.skuItemBean.getSelectSkuItemAttributeBean()) {
                        itemLayoutView.onAttributeSelected(skuAttributeSelectable, selectSkuAttributeBean);
                        // The row is updated first, then the other rows' availability is
                        // recomputed against the newly chosen value.
                        updateAttributeAvailability(position, selectSkuAttributeBean);
                        if (isAllSkuSelected()) {
                            // The chosen group is resolved and reported only once every row has a
                            // selection.
                            SkuGroupBean selectedSkuGroupBean = getSelectedSkuGroupBean(SkuSelectScrollView.this);
                            boolean z = true;
                            if (selectedSkuGroupBean != null && selectedSkuGroupBean.isAvailable()) {
                                boolean z2;
                                // The two flags reduce to onAllSkuSelected(false) for an available
                                // group with stock above 0, and true otherwise. Example: stock 5
                                // makes z false and z2 true, then false is passed; stock 0 leaves
                                // z true and z2 false, then true is passed.
                                if (selectedSkuGroupBean.getStock() > 0) {
                                    z = false;
                                }
                                z2 = !z;
                                if (!(z2)) {
                                    z2 = true;
                                } else {
                                    z2 = false;
                                }
                                listener.onAllSkuSelected(z2);
                                return;
                            }
                            // A missing or unavailable group is reported with true, the same as an
                            // out-of-stock one.
                            listener.onAllSkuSelected(true);
                        }
                    }
                }

                public void onContactUsClick() {
                    // Passed straight through, so listener must be set before a row can call this.
                    listener.onContactUsClick();
                }
            });
            skuItemLayoutView.setOnOversizeButtonClickListener(new SkuRowClickForwarder(this, 7));
            skuItemLayoutView.setOnRecommendTextViewClickListener(new SkuRowClickForwarder(this, 6));
            this.contentLayout.addView(skuItemLayoutView);
            // The color-row tag is set after the row is added; for a row that also shows a size
            // chart it replaces the size-item tag.
            if (skuItemBean.getSkuTypeId() == 1) {
                skuItemLayoutView.setTag(Integer.valueOf(R.id.tag_goods_details_sku_color_item));
            }
        }
        // Once all rows exist, checked stored selections are replayed so the other rows'
        // availability matches the preset state; this has to follow the loop because
        // updateAttributeAvailability reads rows from contentLayout by index.
        for (int j = 0; j < skuViewMainBean.getSkuItemBeanList().size(); j++) {
            SkuItemBean bean = (SkuItemBean) skuViewMainBean.getSkuItemBeanList().get(j);
            if (bean.getSelectSkuItemAttributeBean() != null && bean.getSelectSkuItemAttributeBean().isChecked()) {
                updateAttributeAvailability(j, bean.getSelectSkuItemAttributeBean());
            }
        }
    }

    public final void bindRecommendData(GetRecommendResponseBody bean) {
        // Only the first row of type 2 receives the data, and the loop stops there; nothing
        // happens if no such row exists. Every child is cast to SkuItemLayoutView, which holds for
        // children added by setSkuInfoData.
        for (int i = 0; i < this.contentLayout.getChildCount(); i++) {
            SkuItemLayoutView itemLayoutView = (SkuItemLayoutView) this.contentLayout.getChildAt(i);
            if (itemLayoutView.getSkuItemType() == 2) {
                itemLayoutView.bindRecommendInfo(bean);
                return;
            }
        }
    }

    /**
     * Marks the rows still to be chosen: the name of the color row (type 1) turns red while no
     * color is selected, the size row's (type 2) while no size is; selected rows go back to black.
     */
    public void setTipsState(boolean hasColorSelected, boolean hasSizeSelected) {
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View child = contentLayout.getChildAt(i);
            if (!(child instanceof SkuItemLayoutView)) {
                continue;
            }
            SkuItemLayoutView itemView = (SkuItemLayoutView) child;
            // Rows without a bean or name view are left unchanged, and rows of any type other than
            // 1 or 2 are always reset to black.
            if (itemView.skuItemBean == null || itemView.skuNameView == null) {
                continue;
            }
            int type = itemView.skuItemBean.getSkuTypeId();
            boolean missing = (type == 1 && !hasColorSelected) || (type == 2 && !hasSizeSelected);
            itemView.skuNameView.setTextColor(Color.parseColor(missing ? "#FFE02020" : "#FF000000"));
        }
    }

    public void setListener(SkuSelectListener skuSelectListener) {
        this.listener = skuSelectListener;
    }

    public void setOnRecommendTextViewClickListener(SkuItemLayoutView.OnRecommendTextViewClickListener onRecommendTextViewClickListener) {
        this.recommendTextViewClickListener = onRecommendTextViewClickListener;
    }

    /**
     * Joins the selected value ids in row order with underscores, matching the group value id
     * format: selections 3 and 7 build "3_7_", and the trailing underscore is dropped to give
     * "3_7". An empty string comes back when the selection is incomplete or there are no rows, so
     * deleteCharAt never runs on an empty builder.
     */
    private String getSelectedSkuGroupValueId() {
        if (!isAllSkuSelected() || ListUtils.isEmpty(this.skuViewMainBean.getSkuItemBeanList())) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (SkuItemBean skuItemBean : this.skuViewMainBean.getSkuItemBeanList()) {
            sb.append(skuItemBean.getSelectSkuItemAttributeBean().getSkuValueId());
            sb.append("_");
        }
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * With no groups at all, the selection counts as complete even if some rows have nothing
     * selected; otherwise every row needs a selected attribute.
     */
    public final boolean isAllSkuSelected() {
        if (ListUtils.isEmpty(this.skuViewMainBean.getSkuGroupBeanList())) {
            return true;
        }
        for (SkuItemBean skuItemBean : this.skuViewMainBean.getSkuItemBeanList()) {
            if (skuItemBean.getSelectSkuItemAttributeBean() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the selected attributes in row order and skips rows without a selection; it returns
     * an empty list when there are no rows.
     */
    private List<SkuItemAttributeBean> getSelectedSkuAttributeDataList() {
        List<SkuItemAttributeBean> selectData = new ArrayList();
        if (!ListUtils.isEmpty(this.skuViewMainBean.getSkuItemBeanList())) {
            for (SkuItemBean skuItemBean : this.skuViewMainBean.getSkuItemBeanList()) {
                if (skuItemBean.getSelectSkuItemAttributeBean() != null) {
                    selectData.add(skuItemBean.getSelectSkuItemAttributeBean());
                }
            }
        }
        return selectData;
    }

    /**
     * Returns the SKU group matching the current full selection; when none matches, an
     * unavailable copy of the first group carrying the selected value id is returned.
     */
    public static SkuGroupBean getSelectedSkuGroupBean(SkuSelectScrollView view) {
        // Returns null when the selection is incomplete or there are no groups. The joined value
        // id is recomputed for each group that is compared.
        if (view.isAllSkuSelected() && !ListUtils.isEmpty(view.skuViewMainBean.getSkuGroupBeanList())) {
            for (SkuGroupBean groupBean : view.skuViewMainBean.getSkuGroupBeanList()) {
                if (groupBean.getSkuGroupValueId() != null
                        && groupBean.getSkuGroupValueId().equals(view.getSelectedSkuGroupValueId())) {
                    return groupBean;
                }
            }
            // The placeholder starts as a copy of the first group in the list, whichever it is,
            // and is then relabelled with the selected value id and group id 0 and marked
            // unavailable.
            SkuGroupBean unavailableGroupBean = ((SkuGroupBean) view.skuViewMainBean.getSkuGroupBeanList().get(0)).copy();
            unavailableGroupBean.setAvailable(false);
            unavailableGroupBean.setSkuGroupValueId(view.getSelectedSkuGroupValueId());
            unavailableGroupBean.setSkuGroupId(0);
            return unavailableGroupBean;
        }
        return null;
    }

    /**
     * Static access to the row-ordered list of current selections built by
     * getSelectedSkuAttributeDataList.
     */
    public static List getSelectedAttributes(SkuSelectScrollView view) {
        return view.getSelectedSkuAttributeDataList();
    }
}
