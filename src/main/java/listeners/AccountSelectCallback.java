/*
 * Maps the root tag of each bound layout to its layout resource id, so a tag read from an inflated
 * view leads back to the layout it came from. The table is filled once, in the static initializer,
 * when the class is first used. The class is abstract and holds only this static state, so it is
 * used without instances.
 */
package listeners;

import java.util.HashMap;

/**
 * The components module's data-binding layout table: the root tag each of its bound layouts carries
 * ("layout/<name>_0") to that layout's id. com.renvovia.components.DataBinderMapperImpl.getLayoutId
 * reads it; the capacity of 31 equals the number of entries.
 */
public abstract class AccountSelectCallback {

    /**
     * Keys follow the pattern "layout/<layout name>_0". For a tag that is not in the table, get
     * returns null, not a default id. Every key is distinct, so each put adds one entry and none
     * replaces another.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(31);

    static {
        // The puts run in alphabetical order of layout name, which has no effect on lookups. A new
        // bound layout needs its own line here with the same tag pattern, or its tag finds no id.
        layoutIdsByTag.put("layout/comp_action_menu_bar_0", com.renvovia.components.R.layout.comp_action_menu_bar);
        layoutIdsByTag.put("layout/comp_bottom_button_bar_0", com.renvovia.components.R.layout.comp_bottom_button_bar);
        layoutIdsByTag.put("layout/comp_checkout_bar_0", com.renvovia.components.R.layout.comp_checkout_bar);
        layoutIdsByTag.put("layout/comp_common_dialog_0", com.renvovia.components.R.layout.comp_common_dialog);
        layoutIdsByTag.put("layout/comp_common_goods_item_0", com.renvovia.components.R.layout.comp_common_goods_item);
        layoutIdsByTag.put("layout/comp_common_pop_0", com.renvovia.components.R.layout.comp_common_pop);
        layoutIdsByTag.put("layout/comp_goods_card_0", com.renvovia.components.R.layout.comp_goods_card);
        layoutIdsByTag.put("layout/comp_invoice_bar_0", com.renvovia.components.R.layout.comp_invoice_bar);
        layoutIdsByTag.put("layout/comp_item_order_simple_info_0", com.renvovia.components.R.layout.comp_item_order_simple_info);
        layoutIdsByTag.put("layout/comp_key_value_action_bar_0", com.renvovia.components.R.layout.comp_key_value_action_bar);
        layoutIdsByTag.put("layout/comp_notice_bar_0", com.renvovia.components.R.layout.comp_notice_bar);
        layoutIdsByTag.put("layout/comp_order_payment_ticket_card_0", com.renvovia.components.R.layout.comp_order_payment_ticket_card);
        layoutIdsByTag.put("layout/comp_order_preview_add_address_card_0", com.renvovia.components.R.layout.comp_order_preview_add_address_card);
        layoutIdsByTag.put("layout/comp_order_preview_express_info_card_0", com.renvovia.components.R.layout.comp_order_preview_express_info_card);
        layoutIdsByTag.put("layout/comp_order_preview_goods_list_card_0", com.renvovia.components.R.layout.comp_order_preview_goods_list_card);
        layoutIdsByTag.put("layout/comp_order_preview_payment_sub_option_item_0", com.renvovia.components.R.layout.comp_order_preview_payment_sub_option_item);
        layoutIdsByTag.put("layout/comp_order_preview_profile_card_0", com.renvovia.components.R.layout.comp_order_preview_profile_card);
        layoutIdsByTag.put("layout/comp_order_preview_redemption_card_0", com.renvovia.components.R.layout.comp_order_preview_redemption_card);
        layoutIdsByTag.put("layout/comp_order_preview_vpa_input_area_0", com.renvovia.components.R.layout.comp_order_preview_vpa_input_area);
        layoutIdsByTag.put("layout/comp_order_profile_card_0", com.renvovia.components.R.layout.comp_order_profile_card);
        layoutIdsByTag.put("layout/comp_order_simple_info_card_0", com.renvovia.components.R.layout.comp_order_simple_info_card);
        layoutIdsByTag.put("layout/comp_order_status_card_0", com.renvovia.components.R.layout.comp_order_status_card);
        layoutIdsByTag.put("layout/comp_payment_method_bar_0", com.renvovia.components.R.layout.comp_payment_method_bar);
        layoutIdsByTag.put("layout/comp_points_deduction_card_0", com.renvovia.components.R.layout.comp_points_deduction_card);
        layoutIdsByTag.put("layout/comp_price_bar_0", com.renvovia.components.R.layout.comp_price_bar);
        layoutIdsByTag.put("layout/comp_prices_detail_bar_0", com.renvovia.components.R.layout.comp_prices_detail_bar);
        layoutIdsByTag.put("layout/comp_prices_float_view_0", com.renvovia.components.R.layout.comp_prices_float_view);
        // The loki_ layouts follow the same pattern as the comp_ ones, so the start of the layout
        // name is not part of the rule.
        layoutIdsByTag.put("layout/loki_item_common_dialog_0", com.renvovia.components.R.layout.loki_item_common_dialog);
        layoutIdsByTag.put("layout/loki_item_order_preview_redemption_0", com.renvovia.components.R.layout.loki_item_order_preview_redemption);
        // The "_0" goes after the full layout name, even when that name ends in a number. So
        // "layout/loki_payment_ticket_1_0" gives loki_payment_ticket_1, and
        // "layout/loki_payment_ticket_2_0" gives loki_payment_ticket_2.
        layoutIdsByTag.put("layout/loki_payment_ticket_1_0", com.renvovia.components.R.layout.loki_payment_ticket_1);
        layoutIdsByTag.put("layout/loki_payment_ticket_2_0", com.renvovia.components.R.layout.loki_payment_ticket_2);
    }
}
