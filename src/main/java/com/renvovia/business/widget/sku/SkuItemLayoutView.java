/*
 * Builds one attribute row of a SKU picker: a fixed-height header line holding the attribute name,
 * the chosen value, a spacer and a right-hand size guide label, with a wrapping FlexboxLayout of
 * option chips below it. Callers set skuItemBean and the listeners. bindSkuLabels fills the
 * header, and onAttributeSelected keeps one chip checked and stores its bean on the row.
 * bindRecommendInfo styles the size guide label and can insert a recommendation box between the
 * header and the options. showDynamicPic floats an APNG above the label, shown at most once per
 * silence window saved in shared preferences. hideDynamicPic fades it out and pulses the label,
 * and onDetachedFromWindow stops this work only when the hosting Activity is going away.
 */
package com.renvovia.business.widget.sku;

import appcontext.AppContextHolder;
import util.DensityUtils;
import ae.PreferenceUtils;
import util.StringUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.google.android.exoplayer2.ui.SizeGuideAnimationCloseListener;
import com.google.android.exoplayer2.ui.SizeGuideAnimationClickListener;
import com.google.android.exoplayer2.ui.SizeGuideClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.firebase_auth_api.InputPatterns;
import com.renvovia.business.R;
import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.bean.sku.SkuItemBean;
import com.renvovia.business.body.details.GetRecommendResponseBody;

import xc.DynamicPicTouchListener;
import xc.DynamicPicAnimationCallback;
import xc.RecommendClickListener;
import xc.RecommendExtraClickListener;

import y1.ApngContextSource;
import skuselect.SkuAttributeSelectable;

import gc.Analytics;

public class SkuItemLayoutView extends LinearLayout {

    public static final int INITIAL_STATE = 0;

    /**
     * 核心UI组件：
     * 1. skuNameView：SKU名称显示
     * 2. skuValueView：SKU值显示
     * 3. skuOptionsLayout：SKU选项容器（FlexboxLayout）
     * 4. sizeGuideFrame：尺码说明容器
     * 5. sizeGuideText：尺码说明文本
     * 6. sizeGuideContainer：尺码说明容器（用于包裹sizeGuideFrame）
     */
    public TextView skuNameView;
    public TextView skuValueView;
    public FlexboxLayout skuOptionsLayout;
    public FrameLayout sizeGuideFrame;
    public TextView sizeGuideText;
    public FrameLayout sizeGuideContainer;

    /**
     * 动态图相关：
     * - dynamicPicContainer：动态图容器
     * - dynamicPicView：动态图显示视图（ImageView）
     * - apngDrawable：APNG动画Drawable
     */
    public FrameLayout dynamicPicContainer;
    public ImageView dynamicPicView;
    /**
     * Created only by showDynamicPic; hideDynamicPic pauses its decoder and onDetachedFromWindow
     * stops it, both only while it is running.
     */
    public APNGDrawable apngDrawable;

    /**
     * 数据与监听器：
     * 1. skuItemBean：SKU数据实体
     * 2. listener：SKU项回调
     * 3. oversizeButtonListener：超尺寸按钮点击回调
     * 4. recommendTextClickListener：推荐文本点击回调
     */
    public SkuItemBean skuItemBean;
    public SkuItemListener listener;
    public OnOversizeButtonClickListener oversizeButtonListener;
    public OnRecommendTextViewClickListener recommendTextClickListener;

    /**
     * 动画相关：
     * - sizeGuideTrackingKey：用于埋点跟踪的键
     * - textScaleAnimator：文本缩放动画（AnimatorSet）
     * - fadeOutAnimator：淡出动画（AnimatorSet）
     */
    public String sizeGuideTrackingKey;
    /**
     * Assigned only when the fade-out in hideDynamicPic ends, so it stays null until an overlay
     * has been hidden once; onDetachedFromWindow cancels it if it is still running.
     */
    public AnimatorSet textScaleAnimator;
    /**
     * Created by each hideDynamicPic call and cancelled in onDetachedFromWindow if it is still
     * running.
     */
    public AnimatorSet fadeOutAnimator;

    /**
     * 构造函数：
     * - 各种重载的构造函数（Context/AttributeSet/defStyle）
     * - 初始化时调用initViews设置UI结构
     */
    public SkuItemLayoutView(Context context) {
        // Every constructor builds the child views at once, so the public view fields are non-null
        // after construction, while the dynamic picture fields stay null until showDynamicPic
        // runs.
        super(context);
        initViews(context);
    }

    /**
     * 初始化UI结构：
     * 1. 设置垂直方向（SkuItemLayoutView本身）
     * 2. 创建内部水平LinearLayout（ll）
     * 3. 初始化skuNameView和skuValueView
     * 4. 初始化sizeGuideContainer/Frame/Text
     * 5. 初始化skuOptionsLayout（FlexboxLayout）
     * 6. 设置Flexbox的分隔符样式
     */
    public final void initViews(Context context) {
        // Child order is fixed here: index 0 is the header row and index 1 is the option flexbox,
        // and bindRecommendInfo and removeRecommendView rely on index 1 when they insert or remove
        // the recommendation box. Clipping is turned off here, on the header row and on the size
        // guide container, because the dynamic picture is placed with a negative Y and draws above
        // the header.
        setOrientation(VERTICAL);
        setClipChildren(false);
        //创建水平布局，包含SKU名称和值，以及尺寸指南视图。
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        ll.setClipChildren(false);

        // The header is 24dp tall with a 10dp gap below it, and sizeGuideContainer uses
        // MATCH_PARENT height, so the size guide frame is also 24dp tall.
        int h = DensityUtils.dpToPx(getContext(), 24);
        LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
        ll_params.setMargins(0, 0, 0, DensityUtils.dpToPx(getContext(), 10));
        ll.setGravity(Gravity.CENTER_VERTICAL);
        ll.setLayoutParams(ll_params);
        addView(ll);

        // 设置SKU名称
        skuNameView = new TextView(context);
        skuNameView.setId(View.generateViewId());
        skuNameView.setTextColor(Color.parseColor("#FF8B8B8B"));
        skuNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        skuNameView.setIncludeFontPadding(false);
        LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        skuNameView.setLayoutParams(wrapParams);
        ll.addView(skuNameView);

        // 设置SKU值
        skuValueView = new TextView(context);
        skuValueView.setId(View.generateViewId());
        skuValueView.setTextColor(Color.parseColor("#FF000000"));
        skuValueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        skuValueView.setIncludeFontPadding(false);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 6dp start margin separates the value from the name; the value view is hidden by
        // bindSkuLabels unless the row is an image-type attribute.
        valueParams.setMarginStart(DensityUtils.dpToPx(getContext(), 6));
        skuValueView.setLayoutParams(valueParams);
        ll.addView(skuValueView);

        // 撑开中间区域
        View view = new Space(context);
        // Zero size with weight 1 lets the spacer take all leftover width, which pushes
        // sizeGuideContainer to the end of the header.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1));
        ll.addView(view);

        sizeGuideContainer = new FrameLayout(context);
        // Wraps both the size guide frame and, later, the dynamic picture container; a FrameLayout
        // wraps to its widest child, so adding the 130dp picture can widen it.
        sizeGuideContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        sizeGuideContainer.setClipChildren(false);
        ll.addView(sizeGuideContainer);

        // 创建尺寸指南标签容器
        sizeGuideFrame = new FrameLayout(context);
        sizeGuideFrame.setId(View.generateViewId());
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // RIGHT gravity keeps the label at the right edge even when the container is widened by
        // the dynamic picture container.
        frameParams.gravity = Gravity.RIGHT;
        sizeGuideContainer.addView(sizeGuideFrame, frameParams);

        // 创建尺寸指南文本
        sizeGuideText = new TextView(context);
        sizeGuideText.setId(View.generateViewId());
        FrameLayout.LayoutParams sizeGuideParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        sizeGuideText.setLayoutParams(sizeGuideParams);
        sizeGuideText.setMinHeight(0);
        sizeGuideText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        sizeGuideText.setGravity(Gravity.CENTER);
        sizeGuideFrame.addView(sizeGuideText);

        // 尺寸选项布局
        skuOptionsLayout = new FlexboxLayout(context);
        skuOptionsLayout.setId(View.generateViewId());
        // 设置FlexboxLayout的换行方式
        skuOptionsLayout.setFlexWrap(FlexWrap.WRAP);
        // 设置子项居中对齐
        skuOptionsLayout.setAlignItems(AlignItems.CENTER);
        // 设置分隔符
        skuOptionsLayout.setDividerDrawableHorizontal(getResources().getDrawable(R.drawable.business_sku_divider_row));
        skuOptionsLayout.setDividerDrawableVertical(getResources().getDrawable(R.drawable.business_sku_divider_column));
        // 显示分隔符
        skuOptionsLayout.setShowDividerHorizontal(2);
        skuOptionsLayout.setShowDividerVertical(2);
        LinearLayout.LayoutParams flexboxParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        skuOptionsLayout.setLayoutParams(flexboxParams);
        addView(skuOptionsLayout);
    }

    public SkuItemLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SkuItemLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    // 设置SKU项的监听器
    public void setListener(SkuItemListener listener) {
        this.listener = listener;
    }

    // 设置尺寸大按钮的点击监听器
    public void setOnOversizeButtonClickListener(SkuItemLayoutView.OnOversizeButtonClickListener listener) {
        this.oversizeButtonListener = listener;
    }

    // 设置推荐文本点击监听器
    public void setOnRecommendTextViewClickListener(OnRecommendTextViewClickListener listener) {
        this.recommendTextClickListener = listener;
    }

    // 获取SKU项类型
    public int getSkuItemType() {
        // Returns -1 while no bean is bound, so callers can tell an unbound row apart from a real
        // type id.
        if (this.skuItemBean != null) {
            return this.skuItemBean.getSkuTypeId();
        }
        return -1;
    }

    public SkuItemBean getSkuItemBean() {
        return skuItemBean;
    }

    // 设置SKU名称和值
    public static void bindSkuLabels(TextView nameView, TextView valueView, SkuItemBean skuItemBean) {
        // The skuItemBean argument must be non-null because it is read before any check. A row
        // counts as an image item only when its type id is 1, it has a selected attribute, and
        // that attribute has a non-empty colour image URL.
        boolean isSkuImageItem = skuItemBean.getSelectSkuItemAttributeBean() != null &&
                skuItemBean.getSkuTypeId() == 1 &&
                !StringUtils.isEmpty(skuItemBean.getSelectSkuItemAttributeBean().getColorImageUrl());

        // 设置SKU名称
        if (nameView != null && !StringUtils.isEmpty(skuItemBean.getSkuName())) {
            // The format only joins the two parts. For example, name "Color" with an image item
            // gives "Color:", and any other row gives "Color". An empty name leaves the view's old
            // text unchanged.
            nameView.setText(StringUtils.format("%1$s%2$s", skuItemBean.getSkuName(),
                    isSkuImageItem ? ":" : ""));
        }

        // 如果是SKU图片类型，则显示SKU值
        if (valueView != null && isSkuImageItem) {
            // The value view is shown only for image items; in every other case it is set to GONE,
            // including when no attribute is selected.
            valueView.setText(skuItemBean.getSelectSkuItemAttributeBean().getSkuValue());
            valueView.setVisibility(VISIBLE);
        } else if (valueView != null) {
            valueView.setVisibility(GONE);
        }
    }

    // 定义SKU项的监听器接口
    public interface SkuItemListener {
        void onUserSelectedSkuItemAttribute(int position, SkuItemLayoutView itemLayoutView, SkuAttributeSelectable skuAttributeSelectable, SkuItemAttributeBean selectSkuAttributeBean, int selectType);

        void onContactUsClick();
    }

    /**
     * Makes the tapped chip the row's only checked value, stores it as the row's selection and
     * refreshes the row labels.
     */
    public final void onAttributeSelected(SkuAttributeSelectable selectedView, SkuItemAttributeBean selectedBean) {
        // Every other chip that implements SkuAttributeSelectable is unchecked; children of other
        // types are skipped.
        for (int i = 0; i < skuOptionsLayout.getChildCount(); i++) {
            View child = skuOptionsLayout.getChildAt(i);
            if (child instanceof SkuAttributeSelectable && child != selectedView) {
                ((SkuAttributeSelectable) child).uncheck();
            }
        }
        // Toggles only when the bean is not yet checked, so tapping an already checked chip does
        // not clear it.
        if (!selectedBean.isChecked()) {
            selectedView.toggleChecked();
        }
        // Needs skuItemBean to be bound; the stored selection is what bindSkuLabels reads to show
        // the name and value.
        skuItemBean.setSelectSkuItemAttributeBean(selectedBean);
        bindSkuLabels(skuNameView, skuValueView, skuItemBean);
    }

    // 定义尺寸大按钮的点击监听器接口
    public interface OnOversizeButtonClickListener {
        void onOversizeButtonClick(int selectSkuId, int selectSkuTypeId, int selectSkuPropsId);
    }

    /**
     * 监听推荐尺寸的点击事件
     */
    public interface OnRecommendTextViewClickListener {

        void onRecommendClick(String buttonUrl, String Info, String trackingKey);
    }

    /**
     * 绑定推荐信息到视图，包括尺码说明和推荐文本
     */
    public final void bindRecommendInfo(GetRecommendResponseBody recommendInfo) {
        // Two independent steps: the size guide label is styled from the bean's showSizeChart flag
        // and optional sizeGuideInfo, and then the recommendation box is rebuilt or removed. A
        // null recommendInfo still runs the first step, using the default label.
        Context context = getContext();
        // Set size guide text or click listener
        if (sizeGuideText != null && skuItemBean != null && skuItemBean.isShowSizeChart()) {
            sizeGuideText.setVisibility(View.VISIBLE);
            if (recommendInfo != null && recommendInfo.getSizeGuideInfo() != null) {
                // With server size guide data, the label gets 8dp horizontal and 3dp vertical
                // padding, the server text and no trailing icon.
                int paddingHorizontal = DensityUtils.dpToPx(context, 8);
                int paddingVertical = DensityUtils.dpToPx(context, 3);
                sizeGuideText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the
                // colour is parsed only when the InputPatterns.isColor check passes.
                if (InputPatterns.isColor(recommendInfo.getSizeGuideInfo().getBorderColor())) {
                    GradientDrawable drawable = new GradientDrawable();
                    // Shape 0 is GradientDrawable.RECTANGLE; with no fill set, only the 1dp border
                    // in the server colour is drawn.
                    drawable.setShape(0);
                    drawable.setStroke(DensityUtils.dpToPx(getContext(), 1), Color.parseColor(recommendInfo.getSizeGuideInfo().getBorderColor()));
                    
                    sizeGuideFrame.setBackground(drawable);
                } else {
                    sizeGuideFrame.setBackground(null);
                }
                sizeGuideText.setText(recommendInfo.getSizeGuideInfo().getText());
                if (InputPatterns.isColor(recommendInfo.getSizeGuideInfo().getTextColor())) {
                    sizeGuideText.setTextColor(Color.parseColor(recommendInfo.getSizeGuideInfo().getTextColor()));
                } else {
                    // Falls back to the theme's primary text colour when the server text colour
                    // does not pass the colour check.
                    sizeGuideText.setTextColor(ContextCompat.getColor(context, com.renvovia.theme.R.color.thm_primary_text_color));
                }
                sizeGuideText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                sizeGuideText.setCompoundDrawablePadding(0);
            } else {
                // Without server data the label returns to its default look: no padding or border,
                // the built-in size guide string, the theme colour and a trailing arrow icon.
                sizeGuideText.setPadding(DensityUtils.dpToPx(context, 0), 0, 0, 0);
                sizeGuideText.setBackgroundResource(0);
                sizeGuideFrame.setBackground(null);
                sizeGuideText.setText(R.string.size_guide);
                sizeGuideText.setTextColor(ContextCompat.getColor(context, com.renvovia.theme.R.color.thm_primary_text_color));
                sizeGuideText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.business_arrow_size_info_icon, 0);
                sizeGuideText.setCompoundDrawablePadding(DensityUtils.dpToPx(context, 0));
            }
            // Both styling branches install the same click listener.
            sizeGuideText.setOnClickListener(new SizeGuideClickListener(this, 1));
        } else if (sizeGuideText != null) {
            // Rows whose bean does not ask for a size chart, or that have no bean yet, hide the
            // label.
            sizeGuideText.setVisibility(View.GONE);
        }
        // Check if recommendation info is valid
        if (recommendInfo == null || recommendInfo.getRecommendInfo() == null
                || StringUtils.isEmpty(recommendInfo.getRecommendInfo().getText())) {
            // Missing or empty recommendation text removes any box from an earlier call, so
            // rebinding with less data does not leave stale text behind.
            removeRecommendView();
            return;
        }
        RelativeLayout recommendBox = new RelativeLayout(getContext());
        recommendBox.setGravity(Gravity.CENTER_VERTICAL);
        // This tag is the marker removeRecommendView checks before it removes the child at index
        // 1.
        recommendBox.setTag("recommend_text_view_tag");
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, DensityUtils.dpToPx(getContext(), 15));

        recommendBox.setLayoutParams(params);
        // Because initViews always adds the header and the flexbox, this branch is the normal one:
        // any previous box is removed and the new one goes in at index 1, between the header and
        // the options. Repeated calls therefore replace the box instead of stacking boxes.
        if (getChildCount() >= 2) {
            removeRecommendView();
            addView(recommendBox, 1);
        } else {
            addView(recommendBox);
        }
        recommendBox.setOnClickListener(new RecommendClickListener(this, recommendInfo));
        TextView tvRecommendInfo = new TextView(getContext());
        tvRecommendInfo.setId(View.generateViewId());
        // The main recommendation text colour depends only on whether a URL is present.
        if (!StringUtils.isEmpty(recommendInfo.getRecommendInfo().getUrl())) {
            tvRecommendInfo.setTextColor(Color.parseColor("#FFFFA723"));
        } else {
            tvRecommendInfo.setTextColor(Color.parseColor("#FF111111"));
        }
        tvRecommendInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvRecommendInfo.setIncludeFontPadding(false);
        RelativeLayout.LayoutParams tvRecommendInfoParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the start with a 12dp end gap that separates it from the extra text.
        tvRecommendInfoParams.setMarginEnd(DensityUtils.dpToPx(getContext(), 12));
        tvRecommendInfoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tvRecommendInfoParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        tvRecommendInfo.setLayoutParams(tvRecommendInfoParams);
        tvRecommendInfo.setText(recommendInfo.getRecommendInfo().getText());
        recommendBox.addView(tvRecommendInfo);
        if (recommendInfo.getRecommendExtraInfo() != null && !StringUtils.isEmpty(recommendInfo.getRecommendExtraInfo().getText())) {
            TextView tvRecommendExtraInfo = new TextView(getContext());
            tvRecommendExtraInfo.setId(View.generateViewId());
            tvRecommendExtraInfo.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvRecommendExtraInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvRecommendExtraInfo.setIncludeFontPadding(false);
            // The extra text is kept to one ellipsized line, placed after the main text and
            // aligned to the end. It fills only the remaining width, so long text is cut off
            // instead of pushing into the main text.
            tvRecommendExtraInfo.setMaxLines(1);
            tvRecommendExtraInfo.setEllipsize(TextUtils.TruncateAt.END);
            RelativeLayout.LayoutParams tvRecommendExtraInfoParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvRecommendExtraInfoParams.addRule(RelativeLayout.CENTER_VERTICAL);
            tvRecommendExtraInfoParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvRecommendExtraInfoParams.addRule(RelativeLayout.END_OF, tvRecommendInfo.getId());
            tvRecommendExtraInfo.setLayoutParams(tvRecommendExtraInfoParams);
            tvRecommendExtraInfo.setText(recommendInfo.getRecommendExtraInfo().getText());
            recommendBox.addView(tvRecommendExtraInfo);
            // Set click listener for extra info TextView
            tvRecommendExtraInfo.setOnClickListener(new RecommendExtraClickListener(this, recommendInfo));
        }
    }

    /**
     * Removes the recommendation view from the parent layout if it exists.
     */
    public final void removeRecommendView() {
        // Only the child at index 1 is considered, and it is removed only when it is a
        // RelativeLayout with the recommendation tag, so the option flexbox is never removed here.
        if (getChildCount() >= 2) {
            View newView = getChildAt(1);
            boolean newIsRecommendView = newView != null && newView.getTag() != null
                    && newView instanceof RelativeLayout
                    && "recommend_text_view_tag".equals(newView.getTag());
            if (newIsRecommendView) {
                removeViewAt(1);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // While the hosting Activity is alive, for example when the view is only scrolled out or
        // re-parented, nothing is torn down and the overlay and animations stay as they are.
        // Cleanup runs only when the Activity is finishing or destroyed, or when no Activity is
        // found in the context chain.
        super.onDetachedFromWindow();
        // 如果Activity已经finishing或destroyed，停止动画
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return;
        }
        // 停止APNG动画（如果正在运行）
        if (apngDrawable != null && apngDrawable.isRunning()) {
            apngDrawable.stop();
        }
        // Hides the overlay, removes the touch listeners that showDynamicPic set on the scroll
        // view and its parent, and releases the drawable.
        if (dynamicPicContainer != null && dynamicPicView != null) {
            dynamicPicContainer.setVisibility(GONE);
            setParentViewTouchListener(null);
            dynamicPicView.setImageDrawable(null);
        }
        // 停止淡出动画
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
        }
        // 停止文本缩放动画
        if (textScaleAnimator != null && textScaleAnimator.isRunning()) {
            textScaleAnimator.cancel();
        }
    }

    /**
     * 从SkuItemLayoutView获取Activity上下文
     * 
     * 该方法的主要作用是解决自定义View（如SkuItemLayoutView）中无法直接获取Activity引用的问题，
     * 通过遍历Context的Wrapper链来安全地获取实际的Activity实例。
     *
     * @return Activity实例，如果无法获取则返回null
     */
    private Activity getActivity() {
        // 初始化上下文为当前View的上下文
        Context context = getContext();
        
        // 循环遍历Context的Wrapper链，直到找不到更底层的BaseContext
        // Android中的Context可能被多层ContextWrapper包装（如ActivityContext、ThemeContext等），
        // 每一层wrapper都持有baseContext的引用
        while (context instanceof ContextWrapper) {
            // 检查当前层的Base Context是否是Activity类型
            if (context instanceof Activity) {
                // 如果找到Activity，立即返回
                return (Activity) context;
            }
            // 获取下一层的BaseContext，准备下一轮检查
            context = ((ContextWrapper) context).getBaseContext();
        }
        
        // 如果通过整条Context链都没有找到Activity，则返回null
        // 这种情况可能发生在：
        // - View未被添加到任何Activity中
        // - 当前运行在非Activity的Context下（如Application Context）
        return null;
    }

    /**
     * 设置父级View滚动监听触摸事件
     *
     * @param listener
     */
    private void setParentViewTouchListener(OnTouchListener listener) {
        // Get the parent view
        View recyclerView = getRootView().findViewWithTag(R.id.tag_goods_details_sku_scroll_view);
        // The view is found by tag from the root view. The same listener, or null to clear it,
        // goes on that view and on its direct parent, and nothing happens when no view carries the
        // tag.
        if (recyclerView != null) {
            // Attach the touch listener to the parent view
            recyclerView.setOnTouchListener(listener);
            View parentView = (View) recyclerView.getParent();
            if (parentView != null) {
                parentView.setOnTouchListener(listener);
            }
        }
    }

    public final void showDynamicPic() {
        // Skips when there is no bean or recommendation config, when the config turns the picture
        // off, or when a container already exists. hideDynamicPic never clears
        // dynamicPicContainer, so each row instance shows the picture at most once.
        if (this.skuItemBean == null || this.skuItemBean.getSizeGuideRecommend() == null || !this.skuItemBean.getSizeGuideRecommend().isShowDynamicPic() || this.dynamicPicContainer != null) {
            return;
        }

        // This key is used by both the show event below and the listeners created with this view.
        this.sizeGuideTrackingKey = "detail:" + this.skuItemBean.getGoodsId() + ":sizeGuide";

        long lastShowTime = PreferenceUtils.getSharedPreferences(AppContextHolder.getApplication()).getLong("size_animation_entry_last_time", 0);
        // The stored time is written only when the user closes the picture with the close button.
        // A stored 0 means it was never closed. Otherwise the picture is skipped inside the
        // silence window, which is given in seconds. For example, with a silence time of 86400 and
        // a close one hour earlier, 3,600,000 ms is less than 86,400,000 ms, so nothing is shown.
        if (lastShowTime > 0 && System.currentTimeMillis() - lastShowTime < this.skuItemBean.getSizeGuideRecommend().getDynamicPicSilenceTime() * 1000) {
            return;
        }
        int picHeight = DensityUtils.dpToPx(getContext(), 140);
        int picWidth = DensityUtils.dpToPx(getContext(), 130);
        // picInset is in raw pixels, not dp, because it is never passed through dpToPx.
        int picInset = 20;
        this.dynamicPicContainer = new FrameLayout(getContext());
        this.dynamicPicContainer.setLayoutParams(new FrameLayout.LayoutParams(picWidth, picHeight));
        this.sizeGuideContainer.addView(this.dynamicPicContainer);
        this.dynamicPicView = new ImageView(getContext());
        this.dynamicPicView.setLayoutParams(new FrameLayout.LayoutParams(picWidth, picHeight));
        this.dynamicPicContainer.addView(this.dynamicPicView);
        ApngContextSource apngSource = new ApngContextSource(getContext());
        this.apngDrawable = new APNGDrawable(apngSource);
        // The animation plays once; autoplay is off and start is called explicitly after the
        // drawable is attached and DynamicPicAnimationCallback is registered.
        this.apngDrawable.setLoopLimit(1);
        this.apngDrawable.setAutoPlay(false);
        this.dynamicPicView.setImageDrawable(this.apngDrawable);
        this.apngDrawable.registerAnimationCallback(new DynamicPicAnimationCallback(this));
        this.apngDrawable.start();

        // The close target is a 35dp View with no background, so it is an invisible tap area over
        // the picture's top-right corner. At density 3 it sits at x = 390 - 105 = 285 px and y =
        // 36 px.
        View closeButton = new View(getContext());
        int closeSize = DensityUtils.dpToPx(getContext(), 35);
        int closeMargin = DensityUtils.dpToPx(getContext(), 12);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeSize, closeSize);
        closeButton.setLayoutParams(closeParams);
        closeButton.setX(picWidth - closeSize);
        closeButton.setY(closeMargin);
        closeButton.setOnClickListener(new SizeGuideAnimationCloseListener(this, 3));
        this.dynamicPicContainer.addView(closeButton);

        // The negative Y lifts the picture above the size guide container, leaving only picInset
        // pixels overlapping it. At density 3, 140dp is 420 px, so Y is 20 - 420 = -400.
        this.dynamicPicContainer.setY(picInset - picHeight);
        // The picture is centred only when the container is already wider than the picture, using
        // the width from the last layout. For example, a 500 px container and a 390 px picture
        // give x = 110 >> 1 = 55. Otherwise x stays 0.
        if (this.sizeGuideContainer.getWidth() > picWidth) {
            this.dynamicPicContainer.setX((this.sizeGuideContainer.getWidth() - picWidth) >> 1);
        }

        this.dynamicPicView.setOnClickListener(new SizeGuideAnimationClickListener(this, 2));
        // The touch listener on the scroll view and its parent is given the close button so it can
        // handle touches near that view; hideDynamicPic and onDetachedFromWindow clear it again.
        setParentViewTouchListener(new DynamicPicTouchListener(this, closeButton));
        Analytics.INSTANCE.track(this.sizeGuideTrackingKey, "button:sizeGuide:animation");
    }

    /**
     * 隐藏尺寸指导的动画
     */
    public final void hideDynamicPic(boolean isCloseButtonClicked) {
        // Pausing the frame decoder stops rendering without stopping the drawable, so the last
        // frame stays visible during the fade.
        if (this.apngDrawable != null && this.apngDrawable.isRunning()) {
            // 暂停APNG解码器的渲染
            FrameSeqDecoder decoder = this.apngDrawable.getFrameSeqDecoder();
            decoder.pause();
        }

        // Only a close-button dismissal records the time that starts the silence window in
        // showDynamicPic; other dismissals leave it unchanged.
        if (isCloseButtonClicked) {
            Application application = AppContextHolder.getApplication();
            long nowTime = System.currentTimeMillis();
            PreferenceUtils.edit(application).putLong("size_animation_entry_last_time", nowTime).apply();
        }
        // Removes the parent touch listeners first, so touches during the fade are not routed to
        // the overlay.
        setParentViewTouchListener(null);
        // 创建淡出动画（alpha从1到0）
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
                dynamicPicContainer, "alpha", 1f, 0f);
        alphaAnimator.setDuration(500);
        // 创建位移动画（translationY向下移动半个高度）
        float startY = dynamicPicContainer.getTranslationY();
        // The container drops by half its height while it shrinks and fades. For example, a 420 px
        // tall container starting at -400 ends at -190, and all four animators run together for
        // 500 ms.
        float endY = startY + (dynamicPicContainer.getHeight() >> 1);
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(
                dynamicPicContainer, "translationY", startY, endY);
        translateAnimator.setDuration(500);
        // 创建缩放动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(dynamicPicContainer, "scaleX", 1f, 0f);
        scaleXAnimator.setDuration(500);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(dynamicPicContainer, "scaleY", 1f, 0f);
        scaleYAnimator.setDuration(500);

        // 同时执行淡出、位移和缩放动画
        this.fadeOutAnimator = new AnimatorSet();
        this.fadeOutAnimator.play(alphaAnimator).with(translateAnimator).with(scaleXAnimator).with(scaleYAnimator);
        this.fadeOutAnimator.start();
        this.fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the fade, the container is hidden and its drawable released; then the size
                // guide label pulses from 1 to 1.1 and back over 500 ms. The pulse is kept in
                // textScaleAnimator so that detaching can cancel it.
                dynamicPicContainer.setVisibility(View.GONE);
                dynamicPicView.setImageDrawable(null);
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(sizeGuideText, "scaleX", 1f, 1.1f, 1f);//在动画播放中间，缩放到1.1倍
                scaleXAnimator.setDuration(500);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(sizeGuideText, "scaleY", 1f, 1.1f, 1f);
                scaleYAnimator.setDuration(500);
                textScaleAnimator = new AnimatorSet();
                textScaleAnimator.play(scaleXAnimator).with(scaleYAnimator);
                textScaleAnimator.start();
                super.onAnimationEnd(animation);
            }
        });
    }
}
