/*
 * Maps a MelteVioDataBean onto a goods card. The title, color and size come from the first two SKU
 * entries, and the card also shows price rows, service labels, a sold-out cover, a tips row and up
 * to two action buttons in a bottom bar. Each setter stores its variable, ORs a bit into
 * mDirtyFlags under the object lock, and requests a rebind. executeBindings later takes and clears
 * those bits, derives every text, URL, style, event list and visibility, then writes them to the
 * views. Most views refresh only when data changed or everything was invalidated, while the two
 * action buttons also re-register their events when only the LokiContext changes.
 */
package com.renvovia.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.widget.RenvoviaCircleImageView;
import com.renvovia.components.R;
import com.renvovia.components.adapter.BindingAdaptersKt;
import com.renvovia.components.adapter.EventBindingAdaptersKt;
import com.renvovia.components.adapter.ImageViewBindingAdaptersKt;
import com.renvovia.components.adapter.RecyclerViewBindingAdaptersKt;
import com.renvovia.components.bean.details.MelteVioDataBean;
import com.renvovia.components.view.LokiTextAndPicView;
import com.renvovia.loki.LokiContext;
import com.renvovia.loki.lopt.component.DomBlock;
import com.renvovia.loki.lopt.component.DomEvent;
import com.renvovia.loki.lopt.component.bean.ComponentBean;
import com.renvovia.theme.view.ThmGoodsImgCard;

import io.grpc.CpfMediaAndStoreHelpers;

import java.util.List;
import java.util.Map;
import io.grpc.CollectionUtils;

/**
 * The views are fields passed to the superclass by the private constructor, and every refresh goes
 * through mDirtyFlags and executeBindings.
 */
public class CompMelteVioBindingImpl extends CompMelteVioBinding {

    /**
     * There are no included layouts, so mapBindings resolves views only by binding tag and by the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its array slot: slots
     * 20 to 23 become the SKU row, tag view, price and original price casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 4 so
     * the first executeBindings evaluates everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_sku, 20);
        sparseIntArray.put(R.id.fl_tags, 21);
        sparseIntArray.put(R.id.tv_goods_price, 22);
        sparseIntArray.put(R.id.tv_goods_price_original, 23);
    }

    /**
     * 24 is the number of view slots, matching indices 0 to 23 used by the private constructor.
     */
    public CompMelteVioBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private CompMelteVioBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast index must match the slot mapBindings gave that view, or a field gets the
        // wrong view or the cast throws; the 0 argument means no observable fields are tracked.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (LokiTextAndPicView) objArr[21], (ThmGoodsImgCard) objArr[1], (ImageView) objArr[14], (LinearLayout) objArr[10], (LinearLayout) objArr[11], (LinearLayout) objArr[20], (LinearLayout) objArr[13], (RelativeLayout) objArr[17], (RecyclerView) objArr[8], (View) objArr[16], (TextView) objArr[19], (TextView) objArr[5], (TextView) objArr[9], (TextView) objArr[12], (TextView) objArr[3], (TextView) objArr[22], (TextView) objArr[23], (TextView) objArr[18], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[15], (RenvoviaCircleImageView) objArr[4]);
        // Clears the binding tags left by mapBindings, while tvCancel and tvReviews instead keep a
        // string resource as their tag.
        this.cover.setTag(null);
        this.gicGoodsPic.setTag(null);
        this.ivTipsIcon.setTag(null);
        this.llPriceContainer1.setTag(null);
        this.llPriceContainer2.setTag(null);
        this.llTips.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.rlBottomBar.setTag(null);
        this.rvServiceLabels.setTag(null);
        this.splitLine.setTag(null);
        this.tvCancel.setTag(this.tvCancel.getResources().getString(R.string.ubc_tag_force_radius));
        this.tvColor.setTag(null);
        this.tvDiscountNum.setTag(null);
        this.tvGoodsCount.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvReviews.setTag(this.tvReviews.getResources().getString(R.string.ubc_tag_force_radius));
        this.tvSize.setTag(null);
        this.tvSkuSlash.setTag(null);
        this.tvTipsContent.setTag(null);
        this.ucivColor.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 1 = lokiContext, 2 = data, 4 = invalidateAll; higher bits record evaluated conditions.
        long j;
        // Reads and clears the bits under the lock, so a setter that runs after this point ORs its
        // bit back in and causes another pass rather than being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LokiContext lokiContext = this.mLokiContext;
        MelteVioDataBean melteVioDataBean = this.mData;
        List<DomEvent> reviewsEvents = null;
        int skuCount = 0;
        boolean tipsIconEmpty;
        boolean actionsNull;
        boolean hasSecondAction;
        boolean hasFirstAction;
        int firstPriceVisibility;
        int secondPriceVisibility;
        int tipsIconVisibility;
        int coverVisibility;
        int serviceTagVisibility;
        int skuSlashVisibility;
        int colorPicVisibility;
        List<Map<String, DomBlock>> actions;
        List<Map<String, DomBlock>> serviceTag;
        String titleText;
        String colorText;
        String discountText;
        String sizeText;
        String skuNumText;
        String descriptionText;
        String tipsIconUrl;
        String describeText;
        String colorPicUrl;
        String reviewsText;
        String cancelText;
        List<DomEvent> describeEvents;
        List<DomEvent> coverImageEvents;
        List<DomEvent> cancelEvents;
        ComponentBean.StyleBean cancelStyle;
        ComponentBean.StyleBean reviewsStyle;
        // With no variable bit set, every value takes the null or zero defaults in the final else,
        // and neither group of view writes at the end runs.
        if ((j & 7L) != 0L) {
            // Data-derived values are rebuilt only for data (2) or invalidateAll (4); a
            // LokiContext-only pass (j == 1) takes the defaults, which are never written because
            // the view writes also need these bits.
            long j2 = j & 6L;
            if (j2 != 0L) {
                DomBlock title;
                List<Map<String, DomBlock>> skuValues;
                DomBlock describeIcon;
                List<MelteVioDataBean.PriceBean> firstPrice;
                DomBlock skuNum;
                DomBlock promoteDiscount;
                DomBlock describe;
                DomBlock coverImage;
                DomBlock description;
                DomBlock soldOutBlock;
                List<MelteVioDataBean.PriceBean> secondPrice;
                // A null bean makes every block null, so texts become null and every list check
                // reports empty.
                if (melteVioDataBean != null) {
                    title = melteVioDataBean.getTitle();
                    skuValues = melteVioDataBean.getSkuValues();
                    describeIcon = melteVioDataBean.getDescribeIcon();
                    firstPrice = melteVioDataBean.getFirstPrice();
                    skuNum = melteVioDataBean.getSkuNum();
                    promoteDiscount = melteVioDataBean.getPromoteDiscount();
                    describe = melteVioDataBean.getDescribe();
                    coverImage = melteVioDataBean.getCoverImage();
                    description = melteVioDataBean.getDescription();
                    soldOutBlock = melteVioDataBean.isSoldOut();
                    secondPrice = melteVioDataBean.getSecondPrice();
                    serviceTag = melteVioDataBean.getServiceTag();
                } else {
                    title = null;
                    skuValues = null;
                    describeIcon = null;
                    firstPrice = null;
                    skuNum = null;
                    promoteDiscount = null;
                    describe = null;
                    coverImage = null;
                    description = null;
                    soldOutBlock = null;
                    secondPrice = null;
                    serviceTag = null;
                }
                titleText = title != null ? title.getData() : null;
                Map<String, DomBlock> firstSku;
                Map<String, DomBlock> secondSku;
                if (skuValues != null) {
                    // skuCount stays 0 when skuValues is null, and getFromList returns null for an
                    // index past the end, so a one-entry list yields a firstSku and a null
                    // secondSku.
                    skuCount = skuValues.size();
                    firstSku = ViewDataBinding.getFromList(skuValues, 0);
                    secondSku = ViewDataBinding.getFromList(skuValues, 1);
                } else {
                    firstSku = null;
                    secondSku = null;
                }
                tipsIconUrl = describeIcon != null ? describeIcon.getData() : null;
                // A true result from CollectionUtils.isEmpty hides the matching price container or service-label
                // list (8 is GONE, 0 is VISIBLE).
                boolean noFirstPrice = CollectionUtils.isEmpty(firstPrice);
                boolean noSecondPrice = CollectionUtils.isEmpty(secondPrice);
                boolean noServiceTag = CollectionUtils.isEmpty(serviceTag);
                if (j2 != 0L) {
                    j |= noFirstPrice ? 16L : 8L;
                }
                if ((j & 6L) != 0L) {
                    j |= noSecondPrice ? 64L : 32L;
                }
                if ((j & 6L) != 0L) {
                    j |= noServiceTag ? 256L : 128L;
                }
                skuNumText = skuNum != null ? skuNum.getData() : null;
                discountText = promoteDiscount != null ? promoteDiscount.getData() : null;
                if (describe != null) {
                    describeEvents = describe.getEventList();
                    describeText = describe.getData();
                } else {
                    describeEvents = null;
                    describeText = null;
                }
                coverImageEvents = coverImage != null ? coverImage.getEventList() : null;
                descriptionText = description != null ? description.getData() : null;
                String soldOutText = soldOutBlock != null ? soldOutBlock.getData() : null;
                // Fewer than two SKU entries hides the slash between color and size: skuCount 1
                // gives singleSku true and skuSlashVisibility 8.
                boolean singleSku = skuCount < 2;
                tipsIconEmpty = TextUtils.isEmpty(tipsIconUrl);
                firstPriceVisibility = noFirstPrice ? 8 : 0;
                secondPriceVisibility = noSecondPrice ? 8 : 0;
                serviceTagVisibility = noServiceTag ? 8 : 0;
                if ((j & 6L) != 0L) {
                    j |= singleSku ? 1073741824L : 536870912L;
                }
                if ((j & 6L) != 0L) {
                    if (tipsIconEmpty) {
                        // The 0x4000000 bit set here when the tips icon URL is empty is what later
                        // allows describeEmpty to be computed.
                        j = j | 0x4000000L | 4294967296L;
                    } else {
                        j = j | 0x2000000L | 2147483648L;
                    }
                }
                DomBlock colorValue;
                DomBlock colorPic;
                if (firstSku != null) {
                    // Color text and swatch URL come from the first SKU map's "value" and "pic"
                    // keys, and size comes from the second map's "value".
                    colorValue = firstSku.get("value");
                    colorPic = firstSku.get("pic");
                } else {
                    colorPic = null;
                    colorValue = null;
                }
                DomBlock sizeValue = secondSku != null ? secondSku.get("value") : null;
                // The item is sold out only when the block's text equals "true" in any case, such
                // as "TRUE"; a null block or "yes" keeps the cover hidden, since coverVisibility
                // is 0 only when sold out.
                boolean soldOut = soldOutText != null ? soldOutText.equalsIgnoreCase("true") : false;
                if ((j & 6L) != 0L) {
                    j |= soldOut ? 1024L : 512L;
                }
                skuSlashVisibility = singleSku ? 8 : 0;
                tipsIconVisibility = tipsIconEmpty ? 8 : 0;
                coverVisibility = soldOut ? 0 : 8;
                colorText = colorValue != null ? colorValue.getData() : null;
                colorPicUrl = colorPic != null ? colorPic.getData() : null;
                sizeText = sizeValue != null ? sizeValue.getData() : null;
                // The color swatch is hidden when its URL is null or empty.
                boolean colorPicEmpty = TextUtils.isEmpty(colorPicUrl);
                if ((j & 6L) != 0L) {
                    j |= colorPicEmpty ? 1048576L : 524288L;
                }
                colorPicVisibility = colorPicEmpty ? 8 : 0;
            } else {
                colorPicUrl = null;
                sizeText = null;
                titleText = null;
                colorText = null;
                tipsIconUrl = null;
                skuNumText = null;
                discountText = null;
                describeEvents = null;
                describeText = null;
                coverImageEvents = null;
                descriptionText = null;
                serviceTag = null;
                coverVisibility = 0;
                skuSlashVisibility = 0;
                tipsIconVisibility = 0;
                tipsIconEmpty = false;
                firstPriceVisibility = 0;
                colorPicVisibility = 0;
                secondPriceVisibility = 0;
                serviceTagVisibility = 0;
            }
            // Actions are read on every pass that has a changed bit, including LokiContext-only
            // passes, because the button event lists at the end depend on both variables.
            actions = melteVioDataBean != null ? melteVioDataBean.getActions() : null;
            long j3 = j & 6L;
            if (j3 != 0L) {
                actionsNull = actions == null;
                if (j3 != 0L) {
                    j |= actionsNull ? 0x400000L : 0x200000L;
                }
                // A null list counts as size 0, so neither button flag is set; one action gives
                // hasFirstAction true and hasSecondAction false.
                int size = actions != null ? actions.size() : 0;
                hasSecondAction = size > 1;
                hasFirstAction = size > 0;
                if ((j & 6L) != 0L) {
                    j |= hasSecondAction ? 0x40000L : 0x20000L;
                }
                if ((j & 6L) != 0L) {
                    j |= hasFirstAction ? 0x4000L : 0x2000L;
                }
            } else {
                hasFirstAction = false;
                hasSecondAction = false;
                actionsNull = false;
            }
            Map<String, DomBlock> secondAction;
            Map<String, DomBlock> firstAction;
            if (actions != null) {
                // getFromList yields null past the end, so with one action secondAction is null
                // and the reviews button gets no text, style or events.
                secondAction = ViewDataBinding.getFromList(actions, 1);
                firstAction = ViewDataBinding.getFromList(actions, 0);
            } else {
                secondAction = null;
                firstAction = null;
            }
            DomBlock secondActionTitle = secondAction != null ? secondAction.get("title") : null;
            DomBlock firstActionTitle = firstAction != null ? firstAction.get("title") : null;
            // Text and style are needed only for the data-driven writes, so a LokiContext-only
            // pass leaves them null, while the event lists below are still taken.
            if ((j & 6L) != 0L) {
                if (secondActionTitle != null) {
                    reviewsStyle = secondActionTitle.getStyle();
                    reviewsText = secondActionTitle.getData();
                } else {
                    reviewsStyle = null;
                    reviewsText = null;
                }
                if (firstActionTitle != null) {
                    cancelStyle = firstActionTitle.getStyle();
                    cancelText = firstActionTitle.getData();
                } else {
                    cancelStyle = null;
                    cancelText = null;
                }
            } else {
                reviewsStyle = null;
                reviewsText = null;
                cancelStyle = null;
                cancelText = null;
            }
            reviewsEvents = secondActionTitle != null ? secondActionTitle.getEventList() : null;
            cancelEvents = firstActionTitle != null ? firstActionTitle.getEventList() : null;
        } else {
            tipsIconUrl = null;
            descriptionText = null;
            reviewsText = null;
            describeText = null;
            cancelText = null;
            cancelEvents = null;
            colorPicUrl = null;
            reviewsStyle = null;
            skuNumText = null;
            cancelStyle = null;
            serviceTag = null;
            actions = null;
            titleText = null;
            colorText = null;
            describeEvents = null;
            discountText = null;
            sizeText = null;
            coverImageEvents = null;
            hasFirstAction = false;
            hasSecondAction = false;
            serviceTagVisibility = 0;
            coverVisibility = 0;
            tipsIconVisibility = 0;
            tipsIconEmpty = false;
            firstPriceVisibility = 0;
            secondPriceVisibility = 0;
            colorPicVisibility = 0;
            skuSlashVisibility = 0;
            actionsNull = false;
        }
        boolean reviewsVisible;
        // Bit 0x40000 means a second action exists; the button then shows unless its title text is
        // exactly empty, so a null title still counts as visible here.
        if ((j & 0x40000L) != 0L) {
            reviewsVisible = !(reviewsText != null ? reviewsText.isEmpty() : false);
        } else {
            reviewsVisible = false;
        }
        // Describe text is checked only when the tips icon URL was empty, and with the reset
        // further down the tips row hides only when both the icon URL and the describe text are
        // empty.
        boolean describeEmpty = (j & 0x4000000L) != 0L ? TextUtils.isEmpty(describeText) : false;
        // Starts as hidden; a non-null action list replaces this with actions.isEmpty(), so the
        // bar shows only for a non-empty list.
        boolean hideBottomBar = true;
        boolean cancelVisible;
        if ((j & 0x4000L) != 0L) {
            cancelVisible = !(cancelText != null ? cancelText.isEmpty() : false);
        } else {
            cancelVisible = false;
        }
        // Bit 0x200000 is set only when actions was non-null, so isEmpty is never called on null.
        boolean actionsEmpty = (j & 0x200000L) != 0L && actions != null ? actions.isEmpty() : false;
        int cancelVisibility;
        int reviewsVisibility;
        int bottomBarVisibility;
        int tipsVisibility;
        long j4 = j & 6L;
        if (j4 != 0L) {
            // A button stays hidden when its action slot is missing, even if the earlier text
            // check passed.
            if (!hasFirstAction) {
                cancelVisible = false;
            }
            if (!hasSecondAction) {
                reviewsVisible = false;
            }
            if (!actionsNull) {
                hideBottomBar = actionsEmpty;
            }
            // A present tips icon keeps the tips row visible whatever the describe text is: an
            // icon URL with a null describe gives tipsVisibility 0.
            if (!tipsIconEmpty) {
                describeEmpty = false;
            }
            if (j4 != 0L) {
                j |= cancelVisible ? 65536L : 32768L;
            }
            if ((j & 6L) != 0L) {
                j |= reviewsVisible ? 4096L : 2048L;
            }
            if ((j & 6L) != 0L) {
                j |= hideBottomBar ? 16777216L : 8388608L;
            }
            if ((j & 6L) != 0L) {
                j |= describeEmpty ? 268435456L : 134217728L;
            }
            cancelVisibility = cancelVisible ? 0 : 8;
            reviewsVisibility = reviewsVisible ? 0 : 8;
            bottomBarVisibility = hideBottomBar ? 8 : 0;
            tipsVisibility = describeEmpty ? 8 : 0;
        } else {
            tipsVisibility = 0;
            cancelVisibility = 0;
            bottomBarVisibility = 0;
            reviewsVisibility = 0;
        }
        // Every view write except the two action event registrations happens only on a data change
        // or a full invalidation.
        if ((j & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.cover, descriptionText);
            this.cover.setVisibility(coverVisibility);
            // The cover image and tips row register their event lists without a LokiContext,
            // unlike the two action buttons at the end.
            EventBindingAdaptersKt.actEvent(this.gicGoodsPic, coverImageEvents, null, null, null, false);
            ImageViewBindingAdaptersKt.loadImage(this.ivTipsIcon, tipsIconUrl);
            this.ivTipsIcon.setVisibility(tipsIconVisibility);
            this.llPriceContainer1.setVisibility(firstPriceVisibility);
            this.llPriceContainer2.setVisibility(secondPriceVisibility);
            this.llTips.setVisibility(tipsVisibility);
            EventBindingAdaptersKt.actEvent(this.llTips, describeEvents, null, null, null, false);
            this.rlBottomBar.setVisibility(bottomBarVisibility);
            this.rvServiceLabels.setVisibility(serviceTagVisibility);
            // Visibility comes from the empty check, and buildSimpleRecyclerView is still called
            // with the null or empty list when the labels are hidden.
            RecyclerViewBindingAdaptersKt.buildSimpleRecyclerView(this.rvServiceLabels, serviceTag, 0);
            // The split line shares bottomBarVisibility, so it hides and shows together with the
            // bottom bar.
            this.splitLine.setVisibility(bottomBarVisibility);
            BindingAdaptersKt.applyStyle(this.tvCancel, cancelStyle);
            TextViewBindingAdapter.setText(this.tvCancel, cancelText);
            this.tvCancel.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.tvColor, colorText);
            TextViewBindingAdapter.setText(this.tvDiscountNum, discountText);
            TextViewBindingAdapter.setText(this.tvGoodsCount, skuNumText);
            TextViewBindingAdapter.setText(this.tvGoodsName, titleText);
            BindingAdaptersKt.applyStyle(this.tvReviews, reviewsStyle);
            TextViewBindingAdapter.setText(this.tvReviews, reviewsText);
            this.tvReviews.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(this.tvSize, sizeText);
            this.tvSkuSlash.setVisibility(skuSlashVisibility);
            BindingAdaptersKt.autoHide(this.tvTipsContent, describeText);
            TextViewBindingAdapter.setText(this.tvTipsContent, describeText);
            ImageViewBindingAdaptersKt.loadImage(this.ucivColor, colorPicUrl);
            this.ucivColor.setVisibility(colorPicVisibility);
        }
        // Also runs for a LokiContext-only change (bit 1), so both buttons re-register their
        // current event lists with the new context; tvCancel passes 2000 where tvReviews passes
        // null.
        if ((j & 7L) != 0L) {
            EventBindingAdaptersKt.actEvent(this.tvCancel, cancelEvents, lokiContext, null, 2000, false);
            EventBindingAdaptersKt.actEvent(this.tvReviews, reviewsEvents, lokiContext, null, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits a setter ORed in after the last snapshot.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4 alone passes both the & 7 and & 6 tests, so every value
            // is re-derived and written.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable MelteVioDataBean melteVioDataBean) {
        this.mData = melteVioDataBean;
        synchronized (this) {
            // Bit 2 marks data as changed, and property id 1 is the same id setVariable routes to
            // setData.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLokiContext(@Nullable LokiContext lokiContext) {
        this.mLokiContext = lokiContext;
        synchronized (this) {
            // Bit 1 alone only re-registers the action button events in executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 2 and 1 go to the typed setters and any other id returns false; a value of the wrong
        // type makes the cast throw ClassCastException.
        if (2 == i) {
            setLokiContext((LokiContext) obj);
            return true;
        } else if (1 != i) {
            return false;
        } else {
            setData((MelteVioDataBean) obj);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The constructor registers no observable fields (it passes 0), so there is never a field
        // change to handle.
        return false;
    }
}
