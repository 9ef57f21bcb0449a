/*
 * Maps this module's layout resource ids to binding objects for the androidx data binding library.
 * A static table turns each R.layout id into a small local code, and getDataBinder switches on
 * that code, checks the root view's tag against the expected string, and constructs the matching
 * binding class. Layouts not in the table give null, and collectDependencies lists mappers from
 * other modules that can resolve those. getLayoutId and convertBrIdToString answer the reverse
 * lookups by delegating to static maps held in other classes.
 */
package com.renvovia.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.DataBindingKeys;
import com.renvovia.components.databinding.CompActionMenuBarBindingImpl;
import com.renvovia.components.databinding.CompBottomButtonBarBindingImpl;
import com.renvovia.components.databinding.CompCheckoutBarBindingImpl;
import com.renvovia.components.databinding.CompCommonDialogBindingImpl;
import com.renvovia.components.databinding.CompCommonGoodsItemBindingImpl;
import com.renvovia.components.databinding.CompCommonPopBindingImpl;
import com.renvovia.components.databinding.CompMelteVioBindingImpl;
import com.renvovia.components.databinding.CompInvoiceBarBindingImpl;
import com.renvovia.components.databinding.CompItemOrderSimpleInfoBindingImpl;
import com.renvovia.components.databinding.CompKeyValueActionBarBindingImpl;
import com.renvovia.components.databinding.CompNoticeBarBindingImpl;
import com.renvovia.components.databinding.CompOrderPaymentTicketCardBindingImpl;
import com.renvovia.components.databinding.CompOrderPreviewAddAddressCardBindingImpl;
import com.renvovia.components.databinding.CompOrderPreviewExpressInfoCardBindingImpl;
import com.renvovia.components.databinding.CompOrderPreviewGoodsListCardBindingImpl;
import com.renvovia.components.databinding.CompOrderPreviewPaymentSubOptionItemBindingImpl;
import com.renvovia.components.databinding.CompOrderPreviewProfileCardBindingImpl;
import com.renvovia.components.databinding.CompOrderPreviewRedemptionCardBindingImpl;
import com.renvovia.components.databinding.CompOrderPreviewVpaInputAreaBindingImpl;
import com.renvovia.components.databinding.CompOrderProfileCardBindingImpl;
import com.renvovia.components.databinding.CompOrderSimpleInfoCardBindingImpl;
import com.renvovia.components.databinding.CompOrderStatusCardBindingImpl;
import com.renvovia.components.databinding.CompPaymentMethodBarBindingImpl;
import com.renvovia.components.databinding.CompPointsDeductionCardBindingImpl;
import com.renvovia.components.databinding.CompPriceBarBindingImpl;
import com.renvovia.components.databinding.CompPricesDetailBarBindingImpl;
import com.renvovia.components.databinding.CompPricesFloatViewBindingImpl;
import com.renvovia.components.databinding.BraveRaCommonDialogBindingImpl;
import com.renvovia.components.databinding.BraveRaOrderPreviewRedemptionBindingImpl;
import com.renvovia.components.databinding.LokiPaymentTicket1BindingImpl;
import com.renvovia.components.databinding.LokiPaymentTicket2BindingImpl;

import java.util.ArrayList;
import java.util.List;

import listeners.AccountSelectCallback;

/**
 * Keeps no per-instance state: every table it reads is static, so any number of instances answer
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 31 with no gaps. Starting at 1 matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 can mean "not a layout of this module" in
   * both getDataBinder overloads. The codes must stay distinct, or the switch in getDataBinder
   * will not compile.
   */
  private static final int LAYOUT_COMPACTIONMENUBAR = 1;

  private static final int LAYOUT_COMPBOTTOMBUTTONBAR = 2;

  private static final int LAYOUT_COMPCHECKOUTBAR = 3;

  private static final int LAYOUT_COMPCOMMONDIALOG = 4;

  private static final int LAYOUT_COMPCOMMONGOODSITEM = 5;

  private static final int LAYOUT_COMPCOMMONPOP = 6;

  /**
   * Code 7 pairs the comp_goods_card layout with CompMelteVioBindingImpl in getDataBinder, so
   * search by layout name rather than class name when changing it.
   */
  private static final int LAYOUT_COMPGOODSCARD = 7;

  private static final int LAYOUT_COMPINVOICEBAR = 8;

  private static final int LAYOUT_COMPITEMORDERSIMPLEINFO = 9;

  private static final int LAYOUT_COMPKEYVALUEACTIONBAR = 10;

  private static final int LAYOUT_COMPNOTICEBAR = 11;

  private static final int LAYOUT_COMPORDERPAYMENTTICKETCARD = 12;

  private static final int LAYOUT_COMPORDERPREVIEWADDADDRESSCARD = 13;

  private static final int LAYOUT_COMPORDERPREVIEWEXPRESSINFOCARD = 14;

  private static final int LAYOUT_COMPORDERPREVIEWGOODSLISTCARD = 15;

  private static final int LAYOUT_COMPORDERPREVIEWPAYMENTSUBOPTIONITEM = 16;

  private static final int LAYOUT_COMPORDERPREVIEWPROFILECARD = 17;

  private static final int LAYOUT_COMPORDERPREVIEWREDEMPTIONCARD = 18;

  private static final int LAYOUT_COMPORDERPREVIEWVPAINPUTAREA = 19;

  private static final int LAYOUT_COMPORDERPROFILECARD = 20;

  private static final int LAYOUT_COMPORDERSIMPLEINFOCARD = 21;

  private static final int LAYOUT_COMPORDERSTATUSCARD = 22;

  private static final int LAYOUT_COMPPAYMENTMETHODBAR = 23;

  private static final int LAYOUT_COMPPOINTSDEDUCTIONCARD = 24;

  private static final int LAYOUT_COMPPRICEBAR = 25;

  private static final int LAYOUT_COMPPRICESDETAILBAR = 26;

  private static final int LAYOUT_COMPPRICESFLOATVIEW = 27;

  /**
   * Codes 28 to 31 cover the loki_ layouts; 28 and 29 are built by BraveRa binding classes, the
   * other two by LokiPaymentTicket classes.
   */
  private static final int LAYOUT_LOKIITEMCOMMONDIALOG = 28;

  private static final int LAYOUT_LOKIITEMORDERPREVIEWREDEMPTION = 29;

  private static final int LAYOUT_LOKIPAYMENTTICKET1 = 30;

  /**
   * Highest code; adding a layout means a new constant 32, a put in the static block, a switch
   * case, and raising the table's initial capacity.
   */
  private static final int LAYOUT_LOKIPAYMENTTICKET2 = 31;

  /**
   * Translates an R.layout resource id into one of the local codes above. Its initial capacity of
   * 31 equals the number of entries, so the static block fills it without the array having to
   * grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call. Each put maps a resource id to its local code; for example comp_notice_bar maps to 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_action_menu_bar, LAYOUT_COMPACTIONMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_bottom_button_bar, LAYOUT_COMPBOTTOMBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_checkout_bar, LAYOUT_COMPCHECKOUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_common_dialog, LAYOUT_COMPCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_common_goods_item, LAYOUT_COMPCOMMONGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_common_pop, LAYOUT_COMPCOMMONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_goods_card, LAYOUT_COMPGOODSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_invoice_bar, LAYOUT_COMPINVOICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_item_order_simple_info, LAYOUT_COMPITEMORDERSIMPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_key_value_action_bar, LAYOUT_COMPKEYVALUEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_notice_bar, LAYOUT_COMPNOTICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_payment_ticket_card, LAYOUT_COMPORDERPAYMENTTICKETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_preview_add_address_card, LAYOUT_COMPORDERPREVIEWADDADDRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_preview_express_info_card, LAYOUT_COMPORDERPREVIEWEXPRESSINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_preview_goods_list_card, LAYOUT_COMPORDERPREVIEWGOODSLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_preview_payment_sub_option_item, LAYOUT_COMPORDERPREVIEWPAYMENTSUBOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_preview_profile_card, LAYOUT_COMPORDERPREVIEWPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_preview_redemption_card, LAYOUT_COMPORDERPREVIEWREDEMPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_preview_vpa_input_area, LAYOUT_COMPORDERPREVIEWVPAINPUTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_profile_card, LAYOUT_COMPORDERPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_simple_info_card, LAYOUT_COMPORDERSIMPLEINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_order_status_card, LAYOUT_COMPORDERSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_payment_method_bar, LAYOUT_COMPPAYMENTMETHODBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_points_deduction_card, LAYOUT_COMPPOINTSDEDUCTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_price_bar, LAYOUT_COMPPRICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_prices_detail_bar, LAYOUT_COMPPRICESDETAILBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.comp_prices_float_view, LAYOUT_COMPPRICESFLOATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.loki_item_common_dialog, LAYOUT_LOKIITEMCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.loki_item_order_preview_redemption, LAYOUT_LOKIITEMORDERPREVIEWREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.loki_payment_ticket_1, LAYOUT_LOKIPAYMENTTICKET1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvovia.components.R.layout.loki_payment_ticket_2, LAYOUT_LOKIPAYMENTTICKET2);
  }

  /**
   * Lists the mappers of the modules this one depends on, so the data binding library can resolve
   * layouts and ids that the tables here do not hold. A fresh list with new mapper instances is
   * built on every call; the capacity of 7 matches the seven adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvovia.android.infrastructure.component.biz.DataBinderMapperImpl());
    result.add(new com.renvovia.android.infrastructure.i18n.DataBinderMapperImpl());
    result.add(new com.renvovia.android.site.DataBinderMapperImpl());
    result.add(new com.renvovia.basemodule.DataBinderMapperImpl());
    result.add(new com.renvovia.business.DataBinderMapperImpl());
    result.add(new com.renvovia.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP first; ids not in it give 0 and fall through to return null. For a
   * known id the view's tag must be present and must equal the exact string for that layout,
   * otherwise an exception is thrown instead of a binding being built for the wrong view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: with layoutId = R.layout.comp_notice_bar this yields 11; with a resource id from
    // another module it yields the SparseIntArray default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object, so only a String equal to the expected
      // literal matches.
      final Object tag = view.getTag();
      // Checked before the switch so that a missing tag gives this distinct error instead of the
      // per-layout "invalid tag" error below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: match the tag, construct the binding from the component and
      // view, or throw. Since each case either returns or throws, none falls through into the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPACTIONMENUBAR: {
          // Tracing code 1: a view tagged "layout/comp_action_menu_bar_0" produces a
          // CompActionMenuBarBindingImpl; a view with any other tag, such as another layout's tag,
          // reaches the throw on the next line with that tag in the message.
          if ("layout/comp_action_menu_bar_0".equals(tag)) {
            return new CompActionMenuBarBindingImpl(component, view);
          }
          // The received tag is appended so a mismatched view can be diagnosed from the exception
          // message alone.
          throw new IllegalArgumentException("The tag for comp_action_menu_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPBOTTOMBUTTONBAR: {
          if ("layout/comp_bottom_button_bar_0".equals(tag)) {
            return new CompBottomButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_bottom_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPCHECKOUTBAR: {
          if ("layout/comp_checkout_bar_0".equals(tag)) {
            return new CompCheckoutBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_checkout_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPCOMMONDIALOG: {
          if ("layout/comp_common_dialog_0".equals(tag)) {
            return new CompCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPCOMMONGOODSITEM: {
          if ("layout/comp_common_goods_item_0".equals(tag)) {
            return new CompCommonGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_common_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPCOMMONPOP: {
          if ("layout/comp_common_pop_0".equals(tag)) {
            return new CompCommonPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_common_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPGOODSCARD: {
          if ("layout/comp_goods_card_0".equals(tag)) {
            return new CompMelteVioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_goods_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPINVOICEBAR: {
          if ("layout/comp_invoice_bar_0".equals(tag)) {
            return new CompInvoiceBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_invoice_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPITEMORDERSIMPLEINFO: {
          if ("layout/comp_item_order_simple_info_0".equals(tag)) {
            return new CompItemOrderSimpleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_item_order_simple_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPKEYVALUEACTIONBAR: {
          if ("layout/comp_key_value_action_bar_0".equals(tag)) {
            return new CompKeyValueActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_key_value_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPNOTICEBAR: {
          if ("layout/comp_notice_bar_0".equals(tag)) {
            return new CompNoticeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_notice_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPAYMENTTICKETCARD: {
          if ("layout/comp_order_payment_ticket_card_0".equals(tag)) {
            return new CompOrderPaymentTicketCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_payment_ticket_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPREVIEWADDADDRESSCARD: {
          if ("layout/comp_order_preview_add_address_card_0".equals(tag)) {
            return new CompOrderPreviewAddAddressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_preview_add_address_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPREVIEWEXPRESSINFOCARD: {
          if ("layout/comp_order_preview_express_info_card_0".equals(tag)) {
            return new CompOrderPreviewExpressInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_preview_express_info_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPREVIEWGOODSLISTCARD: {
          if ("layout/comp_order_preview_goods_list_card_0".equals(tag)) {
            return new CompOrderPreviewGoodsListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_preview_goods_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPREVIEWPAYMENTSUBOPTIONITEM: {
          if ("layout/comp_order_preview_payment_sub_option_item_0".equals(tag)) {
            return new CompOrderPreviewPaymentSubOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_preview_payment_sub_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPREVIEWPROFILECARD: {
          if ("layout/comp_order_preview_profile_card_0".equals(tag)) {
            return new CompOrderPreviewProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_preview_profile_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPREVIEWREDEMPTIONCARD: {
          if ("layout/comp_order_preview_redemption_card_0".equals(tag)) {
            return new CompOrderPreviewRedemptionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_preview_redemption_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPREVIEWVPAINPUTAREA: {
          if ("layout/comp_order_preview_vpa_input_area_0".equals(tag)) {
            return new CompOrderPreviewVpaInputAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_preview_vpa_input_area is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERPROFILECARD: {
          if ("layout/comp_order_profile_card_0".equals(tag)) {
            return new CompOrderProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_profile_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERSIMPLEINFOCARD: {
          if ("layout/comp_order_simple_info_card_0".equals(tag)) {
            return new CompOrderSimpleInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_simple_info_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPORDERSTATUSCARD: {
          if ("layout/comp_order_status_card_0".equals(tag)) {
            return new CompOrderStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_order_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPPAYMENTMETHODBAR: {
          if ("layout/comp_payment_method_bar_0".equals(tag)) {
            return new CompPaymentMethodBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_payment_method_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPPOINTSDEDUCTIONCARD: {
          if ("layout/comp_points_deduction_card_0".equals(tag)) {
            return new CompPointsDeductionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_points_deduction_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPPRICEBAR: {
          if ("layout/comp_price_bar_0".equals(tag)) {
            return new CompPriceBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_price_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPPRICESDETAILBAR: {
          if ("layout/comp_prices_detail_bar_0".equals(tag)) {
            return new CompPricesDetailBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_prices_detail_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPPRICESFLOATVIEW: {
          if ("layout/comp_prices_float_view_0".equals(tag)) {
            return new CompPricesFloatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_prices_float_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOKIITEMCOMMONDIALOG: {
          if ("layout/loki_item_common_dialog_0".equals(tag)) {
            return new BraveRaCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loki_item_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOKIITEMORDERPREVIEWREDEMPTION: {
          if ("layout/loki_item_order_preview_redemption_0".equals(tag)) {
            return new BraveRaOrderPreviewRedemptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loki_item_order_preview_redemption is invalid. Received: " + tag);
        }
        // The two payment ticket layouts differ only in the number in the layout name, so the tags
        // "layout/loki_payment_ticket_1_0" and "layout/loki_payment_ticket_2_0" must not be
        // swapped between these two cases.
        case  LAYOUT_LOKIPAYMENTTICKET1: {
          if ("layout/loki_payment_ticket_1_0".equals(tag)) {
            return new LokiPaymentTicket1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loki_payment_ticket_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOKIPAYMENTTICKET2: {
          if ("layout/loki_payment_ticket_2_0".equals(tag)) {
            return new LokiPaymentTicket2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loki_payment_ticket_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every code stored in the table has a case above;
    // null signals that this mapper does not handle the layout.
    return null;
  }

  /**
   * Returns the resource id for a tag string, or 0 when the tag is null or unknown. The lookup
   * goes through the static layoutIdsByTag map on AccountSelectCallback, not through
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null is answered with 0 before the lookup, so the map is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // Held as Integer so a missing entry shows up as null; the ternary returns 0 in that case and
    // unboxes only a non-null value, which avoids a NullPointerException.
    Integer tmpVal = AccountSelectCallback.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose binding spans several root views. Every path that does not throw
   * returns null: for a null or empty array, for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, and
   * for known layouts as well.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-missing rule as the single-view overload; the <= 0 test also rejects any
    // non-positive value.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; a known layout whose first view is untagged throws, as
    // in the single-view overload. A null element at index 0 fails here with a
    // NullPointerException.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout in this module binds to multiple views.
    return null;
  }

  /**
   * Turns a binding-variable id into its name by delegating to the shared DataBindingKeys.idToName
   * table; this class adds no ids of its own.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return DataBindingKeys.idToName.get(localId);
  }
}
