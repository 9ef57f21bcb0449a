/*
 * Gives typed access to the views of one goods card laid out in a ConstraintLayout. The card holds
 * an image pager, a tag flexbox, price texts and a VIP icon, a colour list, a sold-out cover text,
 * and delete and add-to-cart controls. inflate creates the card and passes it to bind, which
 * resolves eleven child IDs in a fixed order and throws on the first one absent. Each inflated
 * card gets its own instance, and its final fields do not change after construction.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.renvovia.goods.R;

public final class ListAddWishItemGoodsBinding implements ViewBinding {

    /**
     * Not a separate child view: bind passes the root ConstraintLayout both as cardView and as
     * rootView, so both fields refer to one object.
     */
    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final FlexboxLayout flTags;

    /**
     * A ViewPager2, so it shows pages supplied by an adapter rather than a single image.
     */
    @NonNull
    public final ViewPager2 gicGoods;

    @NonNull
    public final ImageButton ibAddToCart;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPriceIconVip;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * A RecyclerView nested inside the card, separate from any list the card itself is shown in.
     */
    @NonNull
    public final RecyclerView recyclerViewColor;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCoverSoldOut;

    @NonNull
    public final TextView tvDiscountPercent;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPriceDiscount;

    private ListAddWishItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardView, @NonNull FlexboxLayout flTags, @NonNull ViewPager2 gicGoods, @NonNull ImageButton ibAddToCart, @NonNull ImageView ivDelete, @NonNull ImageView ivPriceIconVip, @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerViewColor, @NonNull TextView tvCoverSoldOut, @NonNull TextView tvDiscountPercent, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceDiscount) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.flTags = flTags;
        this.gicGoods = gicGoods;
        this.ibAddToCart = ibAddToCart;
        this.ivDelete = ivDelete;
        this.ivPriceIconVip = ivPriceIconVip;
        this.llPrice = llPrice;
        this.recyclerViewColor = recyclerViewColor;
        this.tvCoverSoldOut = tvCoverSoldOut;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceDiscount = tvGoodsPriceDiscount;
    }

    @NonNull
    public static ListAddWishItemGoodsBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException at once, unlike ListAddWishActivityBinding, where the cast follows
        // five successful lookups.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i tracks the ID being checked so the thrown message names the first missing one. For
        // example, if ll_price is absent, fl_tags through iv_price_icon_vip were found, i equals
        // R.id.ll_price, and the message names ll_price.
        int i = R.id.fl_tags;
        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, i);
        if (flexboxLayout != null) {
            i = R.id.gic_goods;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
            if (viewPager2 != null) {
                i = R.id.ib_add_to_cart;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                if (imageButton != null) {
                    i = R.id.iv_delete;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = R.id.iv_price_icon_vip;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView2 != null) {
                            i = R.id.ll_price;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (linearLayout != null) {
                                i = R.id.recycler_view_color;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                if (recyclerView != null) {
                                    i = R.id.tv_cover_sold_out;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView != null) {
                                        i = R.id.tv_discount_percent;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_goods_price;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView3 != null) {
                                                i = R.id.tv_goods_price_discount;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView4 != null) {
                                                    // The argument order must follow the constructor:
                                                    // the root twice, then the views in lookup order.
                                                    // textView through textView4 map to tvCoverSoldOut,
                                                    // tvDiscountPercent, tvGoodsPrice and
                                                    // tvGoodsPriceDiscount. Because they share a type, a
                                                    // swapped argument would still compile but label the
                                                    // wrong view.
                                                    return new ListAddWishItemGoodsBinding(constraintLayout, constraintLayout, flexboxLayout, viewPager2, imageButton, imageView, imageView2, linearLayout, recyclerView, textView, textView2, textView3, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ListAddWishItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListAddWishItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the card layout params from parent;
        // addView below then needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_add_wish_item_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as the public cardView field.
        return this.rootView;
    }
}
