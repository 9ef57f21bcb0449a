/*
 * Wraps an inflated home_type_top_sale_item layout in an object that holds typed, non-null
 * references to its root RelativeLayout and 35 descendant views, so callers can fill them without
 * repeated id lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up every view by id in a fixed order and calls the private constructor only once all of
 * them are found. Most views come in three parallel sets suffixed 01, 02 and 03, plus one title
 * and one top container. A missing view stops binding with a NullPointerException that names the
 * first id not found.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from; to work with another tree, call bind again on that tree's root.
 */
public final class HomeTypeTopSaleItemBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; it is the same object bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The image cards, like every suffixed field below, are indexed 01 to 03; nothing in this
     * class links fields of the same suffix, so a caller filling slot 2 must pick each 02 field
     * itself.
     */
    @NonNull
    public final ThmGoodsImgCard ivGoods01;

    @NonNull
    public final ThmGoodsImgCard ivGoods02;

    @NonNull
    public final ThmGoodsImgCard ivGoods03;

    /**
     * Declared as TextView although the field and its id start with iv, so text calls apply, not
     * image calls; bind casts the found view to TextView and throws ClassCastException if the
     * layout holds another type under this id.
     */
    @NonNull
    public final TextView ivLabelLevel01;

    @NonNull
    public final TextView ivLabelLevel02;

    @NonNull
    public final TextView ivLabelLevel03;

    /**
     * The only ImageView fields in the binding, one per slot.
     */
    @NonNull
    public final ImageView ivPriceIconVip01;

    @NonNull
    public final ImageView ivPriceIconVip02;

    @NonNull
    public final ImageView ivPriceIconVip03;

    /**
     * The only LinearLayout here and, with tvTitle, one of the two fields that have no 01 to 03
     * suffix.
     */
    @NonNull
    public final LinearLayout llTopContainer;

    /**
     * Per-slot RelativeLayout containers; each is a different view from rootView, which is a
     * RelativeLayout too.
     */
    @NonNull
    public final RelativeLayout rlContainer01;

    @NonNull
    public final RelativeLayout rlContainer02;

    @NonNull
    public final RelativeLayout rlContainer03;

    /**
     * Each slot has two price groups, a New one and an Old one, each with its own set of text
     * views below.
     */
    @NonNull
    public final RelativeLayout rlPriceNew01;

    @NonNull
    public final RelativeLayout rlPriceNew02;

    @NonNull
    public final RelativeLayout rlPriceNew03;

    @NonNull
    public final RelativeLayout rlPriceOld01;

    @NonNull
    public final RelativeLayout rlPriceOld02;

    @NonNull
    public final RelativeLayout rlPriceOld03;

    /**
     * Only the Old group has a discount text view; no tvDiscountNumNew field exists, so code that
     * treats both groups the same must skip this view for New.
     */
    @NonNull
    public final TextView tvDiscountNumOld01;

    @NonNull
    public final TextView tvDiscountNumOld02;

    @NonNull
    public final TextView tvDiscountNumOld03;

    /**
     * Current and original price texts exist for both New and Old groups, giving four price
     * TextViews per slot and twelve in all.
     */
    @NonNull
    public final TextView tvGoodsPriceNew01;

    @NonNull
    public final TextView tvGoodsPriceNew02;

    @NonNull
    public final TextView tvGoodsPriceNew03;

    @NonNull
    public final TextView tvGoodsPriceOld01;

    @NonNull
    public final TextView tvGoodsPriceOld02;

    @NonNull
    public final TextView tvGoodsPriceOld03;

    @NonNull
    public final TextView tvGoodsPriceOriginalNew01;

    @NonNull
    public final TextView tvGoodsPriceOriginalNew02;

    @NonNull
    public final TextView tvGoodsPriceOriginalNew03;

    @NonNull
    public final TextView tvGoodsPriceOriginalOld01;

    @NonNull
    public final TextView tvGoodsPriceOriginalOld02;

    @NonNull
    public final TextView tvGoodsPriceOriginalOld03;

    /**
     * Single title shared by all three slots.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind. The argument order in bind's call must match this
     * parameter list exactly: most parameters share the type TextView or RelativeLayout, so a
     * swapped pair still compiles but wires the wrong view to a field.
     */
    private HomeTypeTopSaleItemBinding(@NonNull RelativeLayout rootView, @NonNull ThmGoodsImgCard ivGoods01, @NonNull ThmGoodsImgCard ivGoods02, @NonNull ThmGoodsImgCard ivGoods03, @NonNull TextView ivLabelLevel01, @NonNull TextView ivLabelLevel02, @NonNull TextView ivLabelLevel03, @NonNull ImageView ivPriceIconVip01, @NonNull ImageView ivPriceIconVip02, @NonNull ImageView ivPriceIconVip03, @NonNull LinearLayout llTopContainer, @NonNull RelativeLayout rlContainer01, @NonNull RelativeLayout rlContainer02, @NonNull RelativeLayout rlContainer03, @NonNull RelativeLayout rlPriceNew01, @NonNull RelativeLayout rlPriceNew02, @NonNull RelativeLayout rlPriceNew03, @NonNull RelativeLayout rlPriceOld01, @NonNull RelativeLayout rlPriceOld02, @NonNull RelativeLayout rlPriceOld03, @NonNull TextView tvDiscountNumOld01, @NonNull TextView tvDiscountNumOld02, @NonNull TextView tvDiscountNumOld03, @NonNull TextView tvGoodsPriceNew01, @NonNull TextView tvGoodsPriceNew02, @NonNull TextView tvGoodsPriceNew03, @NonNull TextView tvGoodsPriceOld01, @NonNull TextView tvGoodsPriceOld02, @NonNull TextView tvGoodsPriceOld03, @NonNull TextView tvGoodsPriceOriginalNew01, @NonNull TextView tvGoodsPriceOriginalNew02, @NonNull TextView tvGoodsPriceOriginalNew03, @NonNull TextView tvGoodsPriceOriginalOld01, @NonNull TextView tvGoodsPriceOriginalOld02, @NonNull TextView tvGoodsPriceOriginalOld03, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivGoods01 = ivGoods01;
        this.ivGoods02 = ivGoods02;
        this.ivGoods03 = ivGoods03;
        this.ivLabelLevel01 = ivLabelLevel01;
        this.ivLabelLevel02 = ivLabelLevel02;
        this.ivLabelLevel03 = ivLabelLevel03;
        this.ivPriceIconVip01 = ivPriceIconVip01;
        this.ivPriceIconVip02 = ivPriceIconVip02;
        this.ivPriceIconVip03 = ivPriceIconVip03;
        this.llTopContainer = llTopContainer;
        this.rlContainer01 = rlContainer01;
        this.rlContainer02 = rlContainer02;
        this.rlContainer03 = rlContainer03;
        this.rlPriceNew01 = rlPriceNew01;
        this.rlPriceNew02 = rlPriceNew02;
        this.rlPriceNew03 = rlPriceNew03;
        this.rlPriceOld01 = rlPriceOld01;
        this.rlPriceOld02 = rlPriceOld02;
        this.rlPriceOld03 = rlPriceOld03;
        this.tvDiscountNumOld01 = tvDiscountNumOld01;
        this.tvDiscountNumOld02 = tvDiscountNumOld02;
        this.tvDiscountNumOld03 = tvDiscountNumOld03;
        this.tvGoodsPriceNew01 = tvGoodsPriceNew01;
        this.tvGoodsPriceNew02 = tvGoodsPriceNew02;
        this.tvGoodsPriceNew03 = tvGoodsPriceNew03;
        this.tvGoodsPriceOld01 = tvGoodsPriceOld01;
        this.tvGoodsPriceOld02 = tvGoodsPriceOld02;
        this.tvGoodsPriceOld03 = tvGoodsPriceOld03;
        this.tvGoodsPriceOriginalNew01 = tvGoodsPriceOriginalNew01;
        this.tvGoodsPriceOriginalNew02 = tvGoodsPriceOriginalNew02;
        this.tvGoodsPriceOriginalNew03 = tvGoodsPriceOriginalNew03;
        this.tvGoodsPriceOriginalOld01 = tvGoodsPriceOriginalOld01;
        this.tvGoodsPriceOriginalOld02 = tvGoodsPriceOriginalOld02;
        this.tvGoodsPriceOriginalOld03 = tvGoodsPriceOriginalOld03;
        this.tvTitle = tvTitle;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, so callers get layout-specific
     * methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
     * layout_ attributes from the XML are not applied; use the three-argument form when the target
     * container is known.
     */
    @NonNull
    public static HomeTypeTopSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTypeTopSaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // LayoutParams, and inflate returns the layout's own root rather than the parent, which
        // bind needs because it casts that root to RelativeLayout and searches under it.
        View root = inflater.inflate(R.layout.home_type_top_sale_item, parent, false);
        // Passing true requires a non-null parent, because addView is then called on it directly;
        // the view is added only after inflation, with the LayoutParams set above.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id fails at inflate time,
        // not later when a field is used.
        return bind(root);
    }

    /**
     * Can also wrap a view inflated elsewhere, for example a list item's root, provided it is a
     * RelativeLayout and contains all 35 ids below it.
     */
    @NonNull
    public static HomeTypeTopSaleItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when the chain stops the code after
        // it knows which view was missing.
        int id = R.id.iv_goods_01;
        // findChildViewById searches the views below rootView and skips rootView itself; the
        // result is cast to the declared type, and a wrong type in the layout throws
        // ClassCastException, not the NullPointerException below.
        ThmGoodsImgCard ivGoods01 = (ThmGoodsImgCard) ViewBindings.findChildViewById(rootView, id);
        // The first null exits the whole nesting, and no later lookup runs; if several views are
        // missing, only the first in this order is reported.
        if (ivGoods01 != null) {
            id = R.id.iv_goods_02;
            ThmGoodsImgCard ivGoods02 = (ThmGoodsImgCard) ViewBindings.findChildViewById(rootView, id);
            if (ivGoods02 != null) {
                id = R.id.iv_goods_03;
                ThmGoodsImgCard ivGoods03 = (ThmGoodsImgCard) ViewBindings.findChildViewById(rootView, id);
                if (ivGoods03 != null) {
                    // The three level labels are cast to TextView, matching their field type
                    // rather than the iv prefix of their id.
                    id = R.id.iv_label_level_01;
                    TextView ivLabelLevel01 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLabelLevel01 != null) {
                        id = R.id.iv_label_level_02;
                        TextView ivLabelLevel02 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (ivLabelLevel02 != null) {
                            id = R.id.iv_label_level_03;
                            TextView ivLabelLevel03 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (ivLabelLevel03 != null) {
                                // The only ImageView lookups in the chain.
                                id = R.id.iv_price_icon_vip_01;
                                ImageView ivPriceIconVip01 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivPriceIconVip01 != null) {
                                    id = R.id.iv_price_icon_vip_02;
                                    ImageView ivPriceIconVip02 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivPriceIconVip02 != null) {
                                        id = R.id.iv_price_icon_vip_03;
                                        ImageView ivPriceIconVip03 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivPriceIconVip03 != null) {
                                            // The single top container; its cast to LinearLayout
                                            // must match the layout's element type.
                                            id = R.id.ll_top_container;
                                            LinearLayout llTopContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llTopContainer != null) {
                                                // Per-slot containers come next, all cast to
                                                // RelativeLayout.
                                                id = R.id.rl_container_01;
                                                RelativeLayout rlContainer01 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rlContainer01 != null) {
                                                    id = R.id.rl_container_02;
                                                    RelativeLayout rlContainer02 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (rlContainer02 != null) {
                                                        id = R.id.rl_container_03;
                                                        RelativeLayout rlContainer03 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (rlContainer03 != null) {
                                                            // The New price groups for slots 01 to 03, then the
                                                            // Old groups.
                                                            id = R.id.rl_price_new_01;
                                                            RelativeLayout rlPriceNew01 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (rlPriceNew01 != null) {
                                                                id = R.id.rl_price_new_02;
                                                                RelativeLayout rlPriceNew02 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (rlPriceNew02 != null) {
                                                                    id = R.id.rl_price_new_03;
                                                                    RelativeLayout rlPriceNew03 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rlPriceNew03 != null) {
                                                                        id = R.id.rl_price_old_01;
                                                                        RelativeLayout rlPriceOld01 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (rlPriceOld01 != null) {
                                                                            id = R.id.rl_price_old_02;
                                                                            RelativeLayout rlPriceOld02 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (rlPriceOld02 != null) {
                                                                                id = R.id.rl_price_old_03;
                                                                                RelativeLayout rlPriceOld03 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (rlPriceOld03 != null) {
                                                                                    // Only Old discount views are looked up; there are
                                                                                    // three, one per slot.
                                                                                    id = R.id.tv_discount_num_old_01;
                                                                                    TextView tvDiscountNumOld01 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvDiscountNumOld01 != null) {
                                                                                        id = R.id.tv_discount_num_old_02;
                                                                                        TextView tvDiscountNumOld02 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvDiscountNumOld02 != null) {
                                                                                            id = R.id.tv_discount_num_old_03;
                                                                                            TextView tvDiscountNumOld03 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvDiscountNumOld03 != null) {
                                                                                                // From here on, the remaining twelve price lookups
                                                                                                // all return TextView, current prices first, then
                                                                                                // original prices.
                                                                                                id = R.id.tv_goods_price_new_01;
                                                                                                TextView tvGoodsPriceNew01 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvGoodsPriceNew01 != null) {
                                                                                                    id = R.id.tv_goods_price_new_02;
                                                                                                    TextView tvGoodsPriceNew02 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvGoodsPriceNew02 != null) {
                                                                                                        id = R.id.tv_goods_price_new_03;
                                                                                                        TextView tvGoodsPriceNew03 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvGoodsPriceNew03 != null) {
                                                                                                            id = R.id.tv_goods_price_old_01;
                                                                                                            TextView tvGoodsPriceOld01 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvGoodsPriceOld01 != null) {
                                                                                                                id = R.id.tv_goods_price_old_02;
                                                                                                                TextView tvGoodsPriceOld02 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvGoodsPriceOld02 != null) {
                                                                                                                    id = R.id.tv_goods_price_old_03;
                                                                                                                    TextView tvGoodsPriceOld03 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvGoodsPriceOld03 != null) {
                                                                                                                        // Original prices for the New group, then for the
                                                                                                                        // Old group.
                                                                                                                        id = R.id.tv_goods_price_original_new_01;
                                                                                                                        TextView tvGoodsPriceOriginalNew01 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvGoodsPriceOriginalNew01 != null) {
                                                                                                                            id = R.id.tv_goods_price_original_new_02;
                                                                                                                            TextView tvGoodsPriceOriginalNew02 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvGoodsPriceOriginalNew02 != null) {
                                                                                                                                id = R.id.tv_goods_price_original_new_03;
                                                                                                                                TextView tvGoodsPriceOriginalNew03 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvGoodsPriceOriginalNew03 != null) {
                                                                                                                                    id = R.id.tv_goods_price_original_old_01;
                                                                                                                                    TextView tvGoodsPriceOriginalOld01 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvGoodsPriceOriginalOld01 != null) {
                                                                                                                                        id = R.id.tv_goods_price_original_old_02;
                                                                                                                                        TextView tvGoodsPriceOriginalOld02 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvGoodsPriceOriginalOld02 != null) {
                                                                                                                                            id = R.id.tv_goods_price_original_old_03;
                                                                                                                                            TextView tvGoodsPriceOriginalOld03 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvGoodsPriceOriginalOld03 != null) {
                                                                                                                                                // The last lookup; reaching this point means the 34
                                                                                                                                                // views before it were all found.
                                                                                                                                                id = R.id.tv_title;
                                                                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                    // rootView itself is cast to RelativeLayout only
                                                                                                                                                    // now, after all lookups, so a root of another type
                                                                                                                                                    // throws ClassCastException even though every child
                                                                                                                                                    // was found.
                                                                                                                                                    return new HomeTypeTopSaleItemBinding((RelativeLayout) rootView, ivGoods01, ivGoods02, ivGoods03, ivLabelLevel01, ivLabelLevel02, ivLabelLevel03, ivPriceIconVip01, ivPriceIconVip02, ivPriceIconVip03, llTopContainer, rlContainer01, rlContainer02, rlContainer03, rlPriceNew01, rlPriceNew02, rlPriceNew03, rlPriceOld01, rlPriceOld02, rlPriceOld03, tvDiscountNumOld01, tvDiscountNumOld02, tvDiscountNumOld03, tvGoodsPriceNew01, tvGoodsPriceNew02, tvGoodsPriceNew03, tvGoodsPriceOld01, tvGoodsPriceOld02, tvGoodsPriceOld03, tvGoodsPriceOriginalNew01, tvGoodsPriceOriginalNew02, tvGoodsPriceOriginalNew03, tvGoodsPriceOriginalOld01, tvGoodsPriceOriginalOld02, tvGoodsPriceOriginalOld03, tvTitle);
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
            }
        }
        // Reached only when a lookup returned null. Example: if tv_discount_num_old_02 is absent,
        // the first 20 lookups succeed, id still holds R.id.tv_discount_num_old_02, and
        // getResourceName returns its full name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException whose message names the missing id, so the layout entry to
        // check is clear from the stack trace alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
