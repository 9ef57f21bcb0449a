/*
 * Maps each view type key, which is a constant's exact name, to a qualified class-name string, and
 * uses each constant's declaration position as a numeric index for that type. getTypeIndex turns a
 * key into its position, and getTypeClazz turns a position into the stored string, so the two
 * together link key, index and string. Both methods read only the enum's static tables, so either
 * can be called on any constant. Moving, inserting or removing a constant shifts the index of
 * every constant after it.
 */
package com.renvovia.loki

/**
 * The string is kept private, so getTypeClazz is the only way to read it from outside the enum.
 * Several constants share the same string, so a string does not identify a single constant.
 */
enum class ViewSetEnum(private val clazz: String) {
    /**
     * 购物车
     */
    activity_group("com.renvovia.components.cart.CartActivityGroup"),
    no_data("com.renvovia.components.cart.CartNoData"),
    rich_text("com.renvovia.components.cart.CartRichText"),
    checkout("com.renvovia.components.cart.CheckoutBar"),
    price_detail("com.renvovia.components.cart.PricesDetailBar"),
    price_details("com.renvovia.components.cart.PricesFloatView"),

    /**
     * 公共组件
     */
    apply_price("com.renvovia.components.common.ActionMenuBar"),
    /**
     * banner, image and custom_banner sit at indices 7, 8 and 9 and all map to the same
     * CommonBanner string. Their indices differ, but getTypeClazz returns the same value for all
     * three.
     */
    banner("com.renvovia.components.common.CommonBanner"),
    image("com.renvovia.components.common.CommonBanner"),
    custom_banner("com.renvovia.components.common.CommonBanner"),
    button("com.renvovia.components.common.CommonButton"),
    dialog("com.renvovia.components.common.CommonDialog"),
    /**
     * dialog (11) and dialog_container (12) share one string, and dialog_site_select (15) and
     * order_list_item_dialog_site_select (16) share another.
     */
    dialog_container("com.renvovia.components.common.CommonDialog"),

    common_goods("com.renvovia.components.common.CommonGoodsItem"),
    pop("com.renvovia.components.common.CommonPop"),
    dialog_site_select("com.renvovia.components.common.CommonSwitchCountryPopupView"),
    order_list_item_dialog_site_select("com.renvovia.components.common.CommonSwitchCountryPopupView"),
    title("com.renvovia.components.common.CommonTitle"),
    common("com.renvovia.components.common.CommonView"),
    view_more("com.renvovia.components.common.CommonViewMore"),
    count_down("com.renvovia.components.common.CountDownFlash"),
    policy("com.renvovia.components.common.Policy"),
    separator("com.renvovia.components.common.Separator"),
    empty_space("com.renvovia.components.common.Space"),


    /**
     * order 订单详情
     */
    order_detail_button("com.renvovia.components.order.details.BottomButtonBar"),
    content_bar("com.renvovia.components.order.details.ContentBar"),
    order_detail_goods("com.renvovia.components.order.details.MelteVio"),
    /**
     * goods (27) maps to the same string as order_detail_goods (26).
     */
    goods("com.renvovia.components.order.details.MelteVio"),
    order_detail_invoice_button("com.renvovia.components.order.details.InvoiceBar"),
    note("com.renvovia.components.order.details.KeyValueActionBar"),
    notice("com.renvovia.components.order.details.NoticeBar"),
    order_pay_ticket("com.renvovia.components.order.details.OrderPaymentTicketCard"),
    order_detail_delivery_address("com.renvovia.components.order.details.OrderProfileCard"),
    order_detail_title("com.renvovia.components.order.details.OrderStatusCard"),
    order_package_select("com.renvovia.components.order.details.PackageSelectCard"),
    order_pay_channel("com.renvovia.components.order.details.PaymentMethodBar"),
    price("com.renvovia.components.order.details.PriceBar"),
    push_notice("com.renvovia.components.order.details.PushNoticeBar"),

    /**
     * order 订单列表。
     */
    order_list_empty("com.renvovia.components.order.list.OrderListEmpty"),
    renvovia_list_footer("com.renvovia.components.order.list.OrderListFooter"),
    order_list_item("com.renvovia.components.order.list.OrderListItem"),
    order_list_item_amount("com.renvovia.components.order.list.OrderListItemAmount"),
    order_list_item_buttons("com.renvovia.components.order.list.OrderListItemButtons"),
    order_list_item_digest("com.renvovia.components.order.list.OrderListItemDigest"),
    order_list_item_image("com.renvovia.components.order.list.OrderListItemImage"),
    order_list_item_space("com.renvovia.components.order.list.OrderListItemSpace"),
    order_list_item_title("com.renvovia.components.order.list.OrderListItemTitle"),
    order_list_pagination("com.renvovia.components.order.list.OrderListPagination"),
    order_list_status_tag("com.renvovia.components.order.list.OrderListStateTag"),

    /**
     * order  订单确认页。
     */
    preview_init_address("com.renvovia.components.order.preview.OrderPreviewAddAddressCard"),
    preview_button("com.renvovia.components.order.preview.OrderPreviewButton"),
    dialog_goods_container("com.renvovia.components.order.preview.OrderPreviewDialogGoodsContainer"),
    preview_express_info("com.renvovia.components.order.preview.OrderPreviewExpressInfoCard"),
    goods_image("com.renvovia.components.order.preview.OrderPreviewGoodsListCard"),
    more_upi("com.renvovia.components.order.preview.OrderPreviewMoreUpiIArea"),
    otp("com.renvovia.components.order.preview.OrderPreviewOtp"),
    payment_option("com.renvovia.components.order.preview.OrderPreviewPaymentOption"),
    payment_upi_sub_options("com.renvovia.components.order.preview.OrderPreviewPaymentSubOption"),
    preview_address("com.renvovia.components.order.preview.OrderPreviewProfileCard"),
    redemption("com.renvovia.components.order.preview.OrderPreviewRedemptionCard"),
    shipping_method("com.renvovia.components.order.preview.OrderPreviewShippingMethod"),
    switch_option("com.renvovia.components.order.preview.OrderPreviewSwitchOption"),
    vpa("com.renvovia.components.order.preview.OrderPreviewVpaInputArea"),
    /**
     * point_option is the last of the 64 constants, at index 63, so valid indices run from 0 to
     * 63.
     */
    point_option("com.renvovia.components.order.preview.PointsDeductionCard");

    /**
     * The type key must match a constant name exactly, including case. For example, "no_data"
     * gives 1 and "banner" gives 7.
     */
    fun getTypeIndex(type: String): Int {
        // valueOf throws IllegalArgumentException when the key matches no constant, so an unknown
        // key never produces a default index.
        return ViewSetEnum.valueOf(type).ordinal
    }

    /**
     * Reverses getTypeIndex: 1 gives "com.renvovia.components.cart.CartNoData". A negative index or
     * one past the last constant throws ArrayIndexOutOfBoundsException. Each call builds a new
     * values() array.
     */
    fun getTypeClazz(type: Int): String {
        // A key that shares its string with another constant still returns that shared string, so
        // going from the string back to the index is ambiguous.
        return ViewSetEnum.values()[type].clazz
    }
}
