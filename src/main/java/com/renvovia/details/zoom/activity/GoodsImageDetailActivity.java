/*
 * Full-screen image viewer for goods pictures, reached through the router as
 * details/goods_zoom_image_activity. handleIntent reads the image list, SKU item, start position
 * and thumbnail rect. initData closes the page when there are no images; otherwise it plays an
 * enter animation from the static transitionBitmap and fills a ViewPager2 banner with a bar
 * indicator. A page callback keeps currentPosition current, prepares the visible zoom view and
 * posts an ImageDetailEvent. Exit goes through startTransformOut, which is run by a tap or a back
 * press and runs once. onResume adds a row of SKU attribute views one time.
 */
package com.renvovia.details.zoom.activity;

import util.DensityUtils;
import util.StringUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.bean.sku.SkuItemBean;
import com.renvovia.business.body.details.DetailsGoodsImage;
import com.renvovia.business.widget.sku.SkuItemAttributeImageView;
import com.renvovia.business.widget.sku.SkuItemAttributeView;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.details.databinding.DetailsMainZoomImageBinding;
import com.renvovia.details.zoom.adapter.ZoomImageDetailAdapter;
import com.renvovia.zoomimage.SmoothZoomImageView;
import imagezoom.ImageClickListener;
import imagezoom.PreloadTarget;
import com.xiaojinzi.component.anno.RouterAnno;
import com.youth.banner.config.IndicatorConfig;

import app.tracking.TrackingReporter;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

import zoomhelper.ZoomCloseClickListener;
import zoomhelper.OutTransformListener;

import zoomactions.SkuAttributeClickListener;
import zoomactions.TransformOutListener;
import zoomactions.InitSkuRunnable;

import detailsevent.ImageDetailEvent;

import skuselect.SkuAttributeSelectable;

import detailshelper.TransformInListener;

/**
 * 图片放大
 */
@RouterAnno(
        host = "details",
        path = "goods_zoom_image_activity"
)
public class GoodsImageDetailActivity extends RenvoviaBaseActivity<MvvmBaseViewModel, DetailsMainZoomImageBinding> implements CancelAdapt {

    /**
     * Built in initData over imageList and set on the banner.
     */
    public ZoomImageDetailAdapter zoomAdapter;
    /**
     * Raw list; every read casts its elements to DetailsGoodsImage.
     */
    public ArrayList imageList;
    /**
     * Taken from the list size in handleIntent and passed to the indicator; stays 0 if no list
     * arrived.
     */
    public int imageCount;
    /**
     * Starts from the intent extra (default 0) and is updated in onPageSelected. It indexes
     * imageList and forms the tag that getCurrentZoomView searches for.
     */
    public int currentPosition;
    /**
     * Rect that both the enter and the exit animation use as their thumbnail bounds.
     */
    public Rect thumbRect;
    /**
     * Read from the first image in initData and added to every tracking string.
     */
    public int goodsId;
    /**
     * When null, onResume adds no SKU views.
     */
    public SkuItemBean skuItem;
    
    // SKU视图是否已添加
    public boolean skuViewsAdded = false;
    public boolean zoomReported = false; // 为 true 时在缩放时上报一次图片放大


    // 是否已开始退出动画
    public boolean outTransformStarted = false;
    
    // 用于过渡动画的 bitmap
    public static Bitmap transitionBitmap;

    /**
     * Prepares one page's zoom view. It returns at once for a null view or a finishing or
     * destroyed activity. Otherwise it sets the thumbnail rect, routes a tap to the exit
     * animation, attaches the out listener, reports a show event and hooks the zoom report. It
     * runs for each selected page, so each call replaces the listeners on that view.
     */
    public final void setupZoomView(SmoothZoomImageView zoomImageView) {
        if (zoomImageView == null || isFinishing() || isDestroyed()) return;

        zoomImageView.setThumbRect(thumbRect);

        // A tap leaves the page with the exit animation, as on the newer zoom page.
        zoomImageView.setOnPhotoTapListener(new ImageClickListener() {
            @Override
            public void onImageClick(ImageView view) {
                startTransformOut(zoomImageView);
            }
        });

        zoomImageView.setTransformOutListener(new TransformOutListener(this, zoomImageView));

        // The bounds check keeps get() from throwing. Goods 12, picture id 5 and position 2 report
        // "image:12:5:2".
        if (currentPosition >= 0 && currentPosition < imageList.size()) {
            DetailsGoodsImage detailsGoodsImage = (DetailsGoodsImage) imageList.get(currentPosition);
            TrackingReporter.INSTANCE.trackShow("GOODS:imageDetail", "image"+":" + goodsId + ":" + detailsGoodsImage.getPicId() + ":" + currentPosition);

        }

        // 添加缩放变化监听器
        zoomImageView.setOnScaleChangeListener(new PreloadTarget() {
            @Override
            public void report() {
                // Reports only while the flag is true and then clears it, so later scale changes
                // send nothing until it is set again.
                if (zoomReported) {
                    DetailsGoodsImage detailsGoodsImage = (DetailsGoodsImage) imageList.get(currentPosition);
                    TrackingReporter.INSTANCE.trackClick("GOODS:imageDetail", "imageZoom"+":" + goodsId + ":" + detailsGoodsImage.getPicId() + ":" + currentPosition);

                    zoomReported = false;
                }
            }
        });
    }

    /**
     * 滚动SKU容器到指定视图位置
     * @param view 要滚动到的目标视图
     */
    public final void scrollSkuToView(View view) {
        // Scrolls the SKU strip so the tapped view lands between a quarter and half of the screen
        // width.
        if (binding == null || binding.zoomImageSkuScroll == null) return;

        // 获取视图在屏幕中的位置
        int[] location = new int[2];
        // Screen coordinates, so element 0 is the view's left edge measured from the screen's left
        // side.
        view.getLocationOnScreen(location);

        // 屏幕中心位置（取中心偏向左侧的位置，或者取1/4位置）
        int targetX = DensityUtils.getScreenWidth()/2; // 1/2位置，从屏幕左侧算起
        // On a 1080 px screen the targets are 540 and 270. A view at x=100 scrolls by -170 and
        // ends at 270, one at x=800 scrolls by 260 and ends at 540, and one at x=400 does not
        // move.
        int targetX2 = DensityUtils.getScreenWidth()/4; // 1/4位置，从屏幕左侧算起

        // 视图左侧位置
        int viewLeft = location[0];

        // 计算需要滚动的距离
        if (viewLeft < targetX2) {
            // 如果视图在左侧，滚动使其居中偏左
            binding.zoomImageSkuScroll.smoothScrollBy(viewLeft - targetX2, 0);
        } else if (viewLeft > targetX) {
            // 如果视图在右侧，滚动使其居中偏左
            binding.zoomImageSkuScroll.smoothScrollBy(viewLeft - targetX, 0);
        }
    }

    /**
     * Starts the exit animation once. The flag is set only after the null check, so a call with no
     * view leaves the next call free to start it.
     */
    public final void startTransformOut(SmoothZoomImageView zoomView) {

        if (outTransformStarted || zoomView == null) {
            return;
        }

        // Dragging is switched off before the animation starts.
        zoomView.setDrag(false, 0.1f);
        outTransformStarted = true;
        // Static call, so the setting is not tied to this one view.
        SmoothZoomImageView.setFullscreen(true);
        zoomView.setThumbRect(thumbRect);

        OutTransformListener transformOutListener = new OutTransformListener(this);

        // Abort gesture anyway
        if (zoomView.getTop() != 0) {
            // Cancels any drag offset by moving the view back to top 0; a top of 120 is offset by
            // -120.
            zoomView.offsetTopAndBottom(-zoomView.getTop());
        }
        if (zoomView.getLeft() != 0) {
            zoomView.offsetLeftAndRight(-zoomView.getLeft());
        }
        // Only X is checked, but both axes are reset so the animation starts from an unscaled
        // view.
        if (zoomView.getScaleX() != 1f) {
            zoomView.setScaleX(1f);
            zoomView.setScaleY(1f);
        }

        // The listener and the STATE_OUT status are set before invalidate(), so the next draw
        // begins the out animation.
        zoomView.setOnTransformListener(transformOutListener);
        zoomView.transforming = true;
        zoomView.status = SmoothZoomImageView.Status.STATE_OUT;
        zoomView.invalidate();
    }

    // 获取当前页的缩放图片控件
    public final SmoothZoomImageView getCurrentZoomView() {
        // Finds the visible page's zoom view, or null when the binding is missing or no page view
        // carries the tag.
        if (binding == null || binding.zoomImageBanner == null) {
            return null;
        }

        // Child 0 of a ViewPager2 is its internal RecyclerView; the page is found by the tag
        // "image_detail_banner_" plus currentPosition.
        RecyclerView recyclerView = (RecyclerView) binding.zoomImageBanner.getChildAt(0);
        SmoothZoomImageView currentZoomView = (SmoothZoomImageView) recyclerView.findViewWithTag("image_detail_banner_" + currentPosition);

        return currentZoomView;
    }
    
    // 页面切换回调，便于移除监听器
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * A RuntimeException thrown while dispatching a touch is printed and the event is reported as
     * not consumed.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent touchDown) {
        try {
            return super.dispatchTouchEvent(touchDown);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unregisters the page callback before super.onDestroy(), then drops the static bitmap so a
     * later open with no new bitmap skips the enter animation.
     */
    @Override
    public final void onDestroy() {
        // 移除监听器，避免内存泄漏
        if (pageChangeCallback != null && binding != null && binding.zoomImageBanner != null) {
            binding.zoomImageBanner.unregisterOnPageChangeCallback(pageChangeCallback);
        }

        super.onDestroy();
        
        // 清理资源
        transitionBitmap = null;
    }

    /**
     * The show event "imageDetail:goodsId" is sent on every resume. The SKU row is built only
     * once, because the flag is set before the loop.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // 确保只执行一次添加操作
        if (!skuViewsAdded && skuItem != null && binding != null) {
            skuViewsAdded = true;

            // 计算边距
            int spaceLength = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(this, 287f);
            int itemStrongMargin = DensityUtils.dpToPxInt(this, 8);

            for (int i = 0; i < skuItem.getSkuItemAttributes().size(); i++) {
                SkuItemAttributeBean skuItemAttributeBean = skuItem.getSkuItemAttributes().get(i);
                SkuAttributeSelectable skuAttributeView;
                View innerView;
                // Attributes without a colour image become text items 30dp high; those with one
                // become 26×26dp image items.
                if (StringUtils.isEmpty(skuItemAttributeBean.getColorImageUrl())) {
                    innerView = new SkuItemAttributeView(this);
                    skuAttributeView = (SkuAttributeSelectable) innerView;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPxInt(this, 30));
                    // The last item gets no right margin, so the row ends flush.
                    if (i<skuItem.getSkuItemAttributes().size() - 1) {
                        layoutParams.rightMargin = itemStrongMargin;
                    }
                    skuAttributeView.setViewLayoutParams(layoutParams);
                } else {
                    innerView = new SkuItemAttributeImageView(this);
                    skuAttributeView = (SkuAttributeSelectable) innerView;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPxInt(this, 26), DensityUtils.dpToPxInt(this, 26));
                    if (i<skuItem.getSkuItemAttributes().size() - 1) {
                        if (spaceLength > 10) {
                            layoutParams.rightMargin = (spaceLength / 9)+1;
                        } else {
                            layoutParams.rightMargin = itemStrongMargin;
                        }
                    }
                    skuAttributeView.setViewLayoutParams(layoutParams);
                }

                // Each added view gets a new unique id.
                skuAttributeView.setViewId(View.generateViewId());
                skuAttributeView.setNewData(skuItemAttributeBean);
                // The listener receives the item's index, its view and its bean.
                skuAttributeView.setViewClickListener(new SkuAttributeClickListener(this, i, skuAttributeView, skuItemAttributeBean));

                binding.zoomImageSkuContainer.addView(innerView);
            }

            // 延迟初始化，确保布局已经完成
            binding.zoomImageSkuContainer.postDelayed(new InitSkuRunnable(this), 300);
        }

        TrackingReporter.INSTANCE.trackShow("GOODS:imageDetail", "imageDetail" + ":" + goodsId);
    }

    /**
     * Reads the four extras. The position defaults to 0, and imageCount changes only when the list
     * extra is present.
     */
    @Override
    public final void handleIntent(@NonNull Intent intent) {
        if (intent != null) {
            imageList = (ArrayList) intent.getSerializableExtra("image_detail_banner_data");
            skuItem = (SkuItemBean) intent.getSerializableExtra("image_detail_sku_item");
            currentPosition = intent.getIntExtra("image_detail_position", 0);
            thumbRect = intent.getParcelableExtra("image_detail_rect");
            if (imageList != null) {
                imageCount = imageList.size();
            }
        }
    }

    /**
     * Requires imageList from handleIntent; an empty or missing list closes the page and returns
     * before any view setup.
     */
    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (imageList == null || imageList.isEmpty()) {
            finish();
            return;
        }

        if (transitionBitmap != null) {
            // The target density is set to the bitmap's own, so the drawable is not rescaled for
            // the screen.
            BitmapDrawable drawable = new BitmapDrawable(transitionBitmap);
            drawable.setTargetDensity(transitionBitmap.getDensity());

            binding.zoomImageTransform.setImageDrawable(drawable);

            TransformInListener transformInListener = new TransformInListener(this);

            SmoothZoomImageView.setFullscreen(true);
            binding.zoomImageTransform.setThumbRect(thumbRect);
            binding.zoomImageTransform.setOnTransformListener(transformInListener);
            binding.zoomImageTransform.transforming = true;
            binding.zoomImageTransform.status = SmoothZoomImageView.Status.STATE_IN;
            binding.zoomImageTransform.invalidate();
        }

        if (imageList.size() > 0) {
            // All images are taken to share the first image's goods id.
            goodsId = ((DetailsGoodsImage)imageList.get(0)).getGoodsId();
        }
        int indicatorMargins = DensityUtils.dpToPxInt(this, 20);
        zoomAdapter = new ZoomImageDetailAdapter(imageList);

        // Keeps two pages on each side of the current one attached, so neighbouring zoom views can
        // be found by tag.
        binding.zoomImageBanner.setOffscreenPageLimit(2);
        binding.zoomImageBanner.setAdapter(zoomAdapter);

        // Splits the width into equal bars. 1080 px minus 40dp (120 px at density 3) across 5
        // images gives 192 px each. With zero spacing and radius, the bars form one continuous
        // line inside the 20dp side margins.
        int normalWidth = (DensityUtils.getScreenWidth() - DensityUtils.dpToPxInt(this, 40)) / imageList.size();
        int selectedWidth = normalWidth;

        binding.zoomImageIndicator.getIndicatorConfig()
                .setNormalColor(Color.parseColor("#D4D4D4"))
                .setSelectedColor(Color.parseColor("#000000"))
                .setMargins(new IndicatorConfig.Margins(indicatorMargins, 0, indicatorMargins, indicatorMargins))
                .setIndicatorSpace(0)
                .setRadius(0)
                .setNormalWidth(normalWidth)
                .setSelectedWidth(selectedWidth)
                .setHeight(DensityUtils.dpToPx(this, 1.5f))
                .setGravity(IndicatorConfig.Direction.LEFT);


        // Jumps to the start page without scrolling. The indicator is set by hand because the
        // callback is registered later.
        binding.zoomImageBanner.setCurrentItem(currentPosition, false);
        binding.zoomImageIndicator.onPageChanged(imageCount, currentPosition);


        // currentPosition is updated before getCurrentZoomView runs, because the lookup tag
        // depends on it.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (binding != null && binding.zoomImageIndicator != null) {
                    // 更新当前位置
                    currentPosition = position;

                    SmoothZoomImageView currentView  = getCurrentZoomView();
                    setupZoomView(currentView);
                    EventBus.getDefault().post(new ImageDetailEvent(1, currentPosition));

                    // 更新指示器
                    binding.zoomImageIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面滑动过程直接处理指示器
                if (binding != null && binding.zoomImageIndicator != null) {
                    binding.zoomImageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 处理页面滚动状态变化
                if (binding != null && binding.zoomImageIndicator != null) {
                    binding.zoomImageIndicator.onPageScrollStateChanged(state);
                }
            }
        };
        binding.zoomImageBanner.registerOnPageChangeCallback(pageChangeCallback);

    }

    /**
     * super is not called, so leaving depends on the exit animation. If no current zoom view is
     * found, startTransformOut returns and the press does nothing.
     */
    @Override
    public final void onBackPressed() {
        SmoothZoomImageView currentZoomView = getCurrentZoomView();
        startTransformOut(currentZoomView);
    }

    /**
     * The layout listener removes itself after the first global layout. It prepares the zoom view
     * only when the page did not start at position 0.
     */
    @Override
    public final void initListeners() {
        binding.zoomImageBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (currentPosition != 0) {
                    setupZoomView(getCurrentZoomView());
                }
                binding.zoomImageBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Close button listener, built with this activity and the value 1.
        binding.zoomImageClose.setOnClickListener(new ZoomCloseClickListener(this, 1));
    }


}
