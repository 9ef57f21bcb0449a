/*
 * Binds the eight views of the biz_component_sku_price layout, which is inflated straight into a
 * caller's container rather than into a view of its own. inflate adds the layout's views to parent
 * and then calls bind on that same parent, so the binding's root is the container and every field
 * is a descendant found by id. bind checks the ids in a fixed order and throws on the first one it
 * cannot find, so a binding that is returned holds eight non-null views.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.widget.UucDiscountView;

public final class BizComponentSkuPriceBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UucDiscountView newPriceDiscountValue;

  @NonNull
  public final LinearLayout newPriceGuideLayout;

  @NonNull
  public final ImageView newPriceIconBottom;

  @NonNull
  public final ImageView newPriceIconTop;

  @NonNull
  public final TextView newPriceTaxLabelBottom;

  @NonNull
  public final TextView newPriceTextBottom;

  @NonNull
  public final TextView newPriceTextTop;

  @NonNull
  public final TextView newPriceTextVip;

  private BizComponentSkuPriceBinding(@NonNull View rootView,
      @NonNull UucDiscountView newPriceDiscountValue, @NonNull LinearLayout newPriceGuideLayout,
      @NonNull ImageView newPriceIconBottom, @NonNull ImageView newPriceIconTop,
      @NonNull TextView newPriceTaxLabelBottom, @NonNull TextView newPriceTextBottom,
      @NonNull TextView newPriceTextTop, @NonNull TextView newPriceTextVip) {
    this.rootView = rootView;
    this.newPriceDiscountValue = newPriceDiscountValue;
    this.newPriceGuideLayout = newPriceGuideLayout;
    this.newPriceIconBottom = newPriceIconBottom;
    this.newPriceIconTop = newPriceIconTop;
    this.newPriceTaxLabelBottom = newPriceTaxLabelBottom;
    this.newPriceTextBottom = newPriceTextBottom;
    this.newPriceTextTop = newPriceTextTop;
    this.newPriceTextVip = newPriceTextVip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent here: the layout's views are always added directly into
   * parent.
   */
  @NonNull
  public static BizComponentSkuPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException named "parent", before any
    // inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it, so the views become parent's
    // children; calling this twice on the same parent adds a second set.
    inflater.inflate(R.layout.biz_component_sku_price, parent);
    // Binding against parent means the lookups search all of parent's children, including any it
    // held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static BizComponentSkuPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent;
      // new_price_discount_value is checked first and new_price_text_vip last.
      id = R.id.new_price_discount_value;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root can never satisfy one of these ids.
      UucDiscountView newPriceDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (newPriceDiscountValue == null) {
        break missingId;
      }

      id = R.id.new_price_guide_layout;
      LinearLayout newPriceGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPriceGuideLayout == null) {
        break missingId;
      }

      id = R.id.new_price_icon_bottom;
      ImageView newPriceIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (newPriceIconBottom == null) {
        break missingId;
      }

      id = R.id.new_price_icon_top;
      ImageView newPriceIconTop = ViewBindings.findChildViewById(rootView, id);
      if (newPriceIconTop == null) {
        break missingId;
      }

      id = R.id.new_price_tax_label_bottom;
      TextView newPriceTaxLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTaxLabelBottom == null) {
        break missingId;
      }

      id = R.id.new_price_text_bottom;
      TextView newPriceTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextBottom == null) {
        break missingId;
      }

      id = R.id.new_price_text_top;
      TextView newPriceTextTop = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextTop == null) {
        break missingId;
      }

      id = R.id.new_price_text_vip;
      TextView newPriceTextVip = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextVip == null) {
        break missingId;
      }

      return new BizComponentSkuPriceBinding(rootView, newPriceDiscountValue, newPriceGuideLayout,
          newPriceIconBottom, newPriceIconTop, newPriceTaxLabelBottom, newPriceTextBottom,
          newPriceTextTop, newPriceTextVip);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name.
    // For example, if the discount value, guide layout and bottom icon are found but the top icon
    // is not, the message names new_price_icon_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
