/*
 * Holds the order preview payload as a tree of plain beans that Gson fills from JSON by matching
 * each key to a field name, with static nested classes for the address, coupons, delivery groups,
 * price rows, payment channels, reward and redemption offers. Data enters through reflection or
 * the setters and leaves through the getters; no method computes, validates or copies anything, it
 * only stores or returns a reference. Several nested types also carry a checked or selected flag
 * that screen code can flip after parsing, so a parsed instance doubles as mutable selection
 * state. No member is synchronized, so sharing an instance across threads needs outside
 * coordination.
 */
package com.renvovia.business.body.order;

import android.widget.Checkable;

import com.google.gson.annotations.SerializedName;
import com.renvovia.business.body.SkuInfoBody;
import com.renvovia.business.body.common.ImageCommonBody;

import java.io.Serializable;
import java.util.List;

public class OrderPreviewResponseBody {

    /**
     * Null when the key is absent or JSON null, so callers must check it before reading any
     * address part.
     */
    private AddressBean address;
    /**
     * Element type differs from the skus list further down (PreviewOrderSkuVO versus SkusBean), so
     * the two lists cannot be swapped or merged without conversion.
     */
    private List<PreviewOrderSkuVO> allSkus;
    private String applyCouponContent;
    /**
     * Primitive int, so a missing key and an explicit 0 both read back as 0 and cannot be told
     * apart.
     */
    private int applyCouponContentColorType;
    private String applyShippingCouponContent;
    private int applyShippingCouponContentColorType;
    /**
     * Each BanksBean keeps its own checked state, and the getter hands out this same list, so a
     * selection made on an element is visible through every later getBanks call.
     */
    private List<BanksBean> banks;
    private CodSwitchBean codSwitch;
    private CurrencyBean currency;
    private CurrentCouponBean currentCoupon;
    private ShippingCouponBean currentShippingCoupon;
    private List<ExpectPointsGainPromote> expectGainPromoteList;
    /**
     * fastDeliveryskus and standardDeliveryskus share the DeliveryOrderSkuVO type but are parsed
     * from separate keys; either can be null on its own, and nothing here keeps their sku lists
     * disjoint.
     */
    private DeliveryOrderSkuVO fastDeliveryskus;
    private DeliveryImageBean imageObject;

    /**
     * Stays 0 both when the server sends 0 and when the key is missing.
     */
    private int isSplitOrder; // 拆单标识
    /**
     * Independent of RewardBean.noCashFlag: both are parsed from their own keys and no code keeps
     * them equal, so decide which one a check reads.
     */
    private int noCashFlag;
    private OrderPaysBean orderPays;
    private OrderPricesBean orderPrices;
    private List<PayChannelsBean> payChannels;
    private String payInfoImageUrl;
    /**
     * Gson writes this field directly, so the getter being named getPaymentCashier rather than
     * isPaymentCashier has no effect on parsing.
     */
    private boolean paymentCashier;
    private PlaceOrderSwitchBean placeOrderSwitch;

    /**
     * A list of PriceBean rows whose amount is a float, unlike the single orderPrices object whose
     * amount is a String; code moving values between them must convert.
     */
    private List<PriceBean> price;
    private RedemptionSection redemptionSection;
    private RewardBean reward;
    private List<SkusBean> skus;
    private DeliveryOrderSkuVO standardDeliveryskus;
    /**
     * Ready-made display text; nothing here ties it to a numeric price, so it is shown as sent.
     */
    private String symbolPostagePrice;
    private String tipsImageUrl;
    /**
     * Counts arrive as plain ints and default to 0; nothing checks them against the length of any
     * coupon list.
     */
    private int totalCouponCnt;
    private int totalShippingCouponCnt;

    /**
     * Both parcel strings are optional and may be null independently of isSplitOrder.
     */
    private String twoParcelsInfo;
    private String twoParcelsText;

    /**
     * The getters return the stored reference itself, so mutating a returned list or bean changes
     * this response in place.
     */
    public AddressBean getAddress() {
        return address;
    }

    public List<PreviewOrderSkuVO> getAllSkus() {
        return allSkus;
    }

    public String getApplyCouponContent() {
        return applyCouponContent;
    }

    public int getApplyCouponContentColorType() {
        return applyCouponContentColorType;
    }

    public String getApplyShippingCouponContent() {
        return applyShippingCouponContent;
    }

    public int getApplyShippingCouponContentColorType() {
        return applyShippingCouponContentColorType;
    }

    public List<BanksBean> getBanks() {
        return banks;
    }

    public CodSwitchBean getCodSwitch() {
        return codSwitch;
    }

    public CurrencyBean getCurrency() {
        return currency;
    }

    public CurrentCouponBean getCurrentCoupon() {
        return currentCoupon;
    }

    public ShippingCouponBean getCurrentShippingCoupon() {
        return currentShippingCoupon;
    }

    public List<ExpectPointsGainPromote> getExpectGainPromoteList() {
        return expectGainPromoteList;
    }

    public DeliveryOrderSkuVO getFastDeliveryskus() {
        return fastDeliveryskus;
    }

    public DeliveryImageBean getImageObject() {
        return imageObject;
    }

    public int getIsSplitOrder() {
        return isSplitOrder;
    }

    public int getNoCashFlag() {
        return noCashFlag;
    }

    public OrderPaysBean getOrderPays() {
        return orderPays;
    }

    public OrderPricesBean getOrderPrices() {
        return orderPrices;
    }

    public List<PayChannelsBean> getPayChannels() {
        return payChannels;
    }

    public String getPayInfoImageUrl() {
        return payInfoImageUrl;
    }

    /**
     * Returns the primitive field, so an absent key reads as false.
     */
    public boolean getPaymentCashier() {
        return paymentCashier;
    }

    public PlaceOrderSwitchBean getPlaceOrderSwitch() {
        return placeOrderSwitch;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public RedemptionSection getRedemptionSection() {
        return redemptionSection;
    }

    public RewardBean getReward() {
        return reward;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public DeliveryOrderSkuVO getStandardDeliveryskus() {
        return standardDeliveryskus;
    }

    public String getSymbolPostagePrice() {
        return symbolPostagePrice;
    }

    public String getTipsImageUrl() {
        return tipsImageUrl;
    }

    public int getTotalCouponCnt() {
        return totalCouponCnt;
    }

    public int getTotalShippingCouponCnt() {
        return totalShippingCouponCnt;
    }

    public String getTwoParcelsInfo() {
        return twoParcelsInfo;
    }

    public String getTwoParcelsText() {
        return twoParcelsText;
    }

    /**
     * The setters keep the caller's reference with no copy, so later changes to a passed-in list
     * or bean show through this object.
     */
    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setAllSkus(List<PreviewOrderSkuVO> allSkus) {
        this.allSkus = allSkus;
    }

    public void setApplyCouponContent(String applyCouponContent) {
        this.applyCouponContent = applyCouponContent;
    }

    public void setApplyCouponContentColorType(int applyCouponContentColorType) {
        this.applyCouponContentColorType = applyCouponContentColorType;
    }

    public void setApplyShippingCouponContent(String applyShippingCouponContent) {
        this.applyShippingCouponContent = applyShippingCouponContent;
    }

    public void setApplyShippingCouponContentColorType(int applyShippingCouponContentColorType) {
        this.applyShippingCouponContentColorType = applyShippingCouponContentColorType;
    }

    public void setBanks(List<BanksBean> banks) {
        this.banks = banks;
    }

    public void setCodSwitch(CodSwitchBean codSwitch) {
        this.codSwitch = codSwitch;
    }

    public void setCurrency(CurrencyBean currency) {
        this.currency = currency;
    }

    public void setCurrentCoupon(CurrentCouponBean currentCoupon) {
        this.currentCoupon = currentCoupon;
    }

    public void setCurrentShippingCoupon(ShippingCouponBean currentShippingCoupon) {
        this.currentShippingCoupon = currentShippingCoupon;
    }

    public void setExpectGainPromoteList(List<ExpectPointsGainPromote> expectGainPromoteList) {
        this.expectGainPromoteList = expectGainPromoteList;
    }

    public void setFastDeliveryskus(DeliveryOrderSkuVO fastDeliveryskus) {
        this.fastDeliveryskus = fastDeliveryskus;
    }

    public void setImageObject(DeliveryImageBean imageObject) {
        this.imageObject = imageObject;
    }

    public void setIsSplitOrder(int isSplitOrder) {
        this.isSplitOrder = isSplitOrder;
    }

    public void setNoCashFlag(int noCashFlag) {
        this.noCashFlag = noCashFlag;
    }

    public void setOrderPays(OrderPaysBean orderPays) {
        this.orderPays = orderPays;
    }

    public void setOrderPrices(OrderPricesBean orderPrices) {
        this.orderPrices = orderPrices;
    }

    public void setPayChannels(List<PayChannelsBean> payChannels) {
        this.payChannels = payChannels;
    }

    public void setPayInfoImageUrl(String payInfoImageUrl) {
        this.payInfoImageUrl = payInfoImageUrl;
    }

    public void setPaymentCashier(boolean paymentCashier) {
        this.paymentCashier = paymentCashier;
    }

    public void setPlaceOrderSwitch(PlaceOrderSwitchBean placeOrderSwitch) {
        this.placeOrderSwitch = placeOrderSwitch;
    }

    public void setPrice(List<PriceBean> price) {
        this.price = price;
    }

    public void setRedemptionSection(RedemptionSection redemptionSection) {
        this.redemptionSection = redemptionSection;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setStandardDeliveryskus(DeliveryOrderSkuVO standardDeliveryskus) {
        this.standardDeliveryskus = standardDeliveryskus;
    }

    public void setSymbolPostagePrice(String symbolPostagePrice) {
        this.symbolPostagePrice = symbolPostagePrice;
    }

    public void setTipsImageUrl(String tipsImageUrl) {
        this.tipsImageUrl = tipsImageUrl;
    }

    public void setTotalCouponCnt(int totalCouponCnt) {
        this.totalCouponCnt = totalCouponCnt;
    }

    public void setTotalShippingCouponCnt(int totalShippingCouponCnt) {
        this.totalShippingCouponCnt = totalShippingCouponCnt;
    }

    public void setTwoParcelsInfo(String twoParcelsInfo) {
        this.twoParcelsInfo = twoParcelsInfo;
    }

    public void setTwoParcelsText(String twoParcelsText) {
        this.twoParcelsText = twoParcelsText;
    }

    /**
     * Groups skus that share one delivery option with the texts shown for it. days and interval
     * are Strings, so any arithmetic on them needs parsing first, and Integer.parseInt on
     * non-numeric text throws NumberFormatException.
     */
    public static class DeliveryOrderSkuVO {

        private String days;
        private String deliveryTypeText;
        private String firstText;
        /**
         * Typed with the shared ImageCommonBody, so its JSON shape follows that class rather than
         * DeliveryImageBean below.
         */
        private ImageCommonBody goodsFastDeliveryVO;
        private String interval;
        /**
         * Separate list per delivery group; may be null when the group is absent or sent empty of
         * the key.
         */
        private List<SkusBean> skus;
        private String twoText;

        public String getDays() {
            return days;
        }

        public String getDeliveryTypeText() {
            return deliveryTypeText;
        }

        public String getFirstText() {
            return firstText;
        }

        public ImageCommonBody getGoodsFastDeliveryVO() {
            return goodsFastDeliveryVO;
        }

        public String getInterval() {
            return interval;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public String getTwoText() {
            return twoText;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setDeliveryTypeText(String deliveryTypeText) {
            this.deliveryTypeText = deliveryTypeText;
        }

        public void setFirstText(String firstText) {
            this.firstText = firstText;
        }

        public void setGoodsFastDeliveryVO(ImageCommonBody goodsFastDeliveryVO) {
            this.goodsFastDeliveryVO = goodsFastDeliveryVO;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        public void setTwoText(String twoText) {
            this.twoText = twoText;
        }
    }

    /**
     * Width and height are boxed Integer, so either may be null. Unboxing a null, as in int w =
     * getWidth(), throws NullPointerException. For an aspect ratio, dividing the unboxed ints
     * gives integer division, for example 300 / 750 = 0, while (float) 300 / 750 gives 0.4.
     */
    public static class DeliveryImageBean {

        private Integer height;
        private String imageUrl;
        private Integer width;

        public Integer getHeight() {
            return height;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Integer getWidth() {
            return width;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }
    }

    /**
     * Mixes boxed and primitive fields: catId, isOnSale, skuCnt, skuId and spuId are Integer and
     * read null when missing, while discountValue, originalPrice and unitPrice are primitives and
     * read 0.
     */
    public static class PreviewOrderSkuVO {
        private Integer catId;
        private String coverImage;
        private int discountValue;
        private Integer isOnSale;
        /**
         * Float keeps about seven significant digits, so large values round; 16777217 stored as a
         * float becomes 16777216. The symbol strings carry the display form.
         */
        private float originalPrice;
        private String priceIconUrl;
        /**
         * Declared as Object, so Gson fills it with its generic tree value (a map, list, String,
         * Double or Boolean) instead of a ReturnTips instance; callers must check the runtime type
         * before casting.
         */
        private Object returnTips;
        private Integer skuCnt;
        private Integer skuId;
        /**
         * Raw spec strings in server order; nothing here deduplicates or sorts them.
         */
        private List<String> skuValues;
        /**
         * Uses the shared SkuInfoBody type, so its JSON shape is defined by that class.
         */
        private SkuInfoBody specification;
        private Integer spuId;
        /**
         * The three symbol strings are preformatted and not recomputed from the float prices, so
         * they can differ from them if the server sends inconsistent values.
         */
        private String symbolDiscountPrice;
        private String symbolOriginalPrice;
        private String symbolUnitPrice;
        private String title;
        private float unitPrice;

        public Integer getCatId() {
            return catId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public int getDiscountValue() {
            return discountValue;
        }

        public Integer getIsOnSale() {
            return isOnSale;
        }

        public float getOriginalPrice() {
            return originalPrice;
        }

        public String getPriceIconUrl() {
            return priceIconUrl;
        }

        public Object getReturnTips() {
            return returnTips;
        }

        public Integer getSkuCnt() {
            return skuCnt;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public List<String> getSkuValues() {
            return skuValues;
        }

        public SkuInfoBody getSpecification() {
            return specification;
        }

        public Integer getSpuId() {
            return spuId;
        }

        public String getSymbolDiscountPrice() {
            return symbolDiscountPrice;
        }

        public String getSymbolOriginalPrice() {
            return symbolOriginalPrice;
        }

        public String getSymbolUnitPrice() {
            return symbolUnitPrice;
        }

        public String getTitle() {
            return title;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setDiscountValue(int discountValue) {
            this.discountValue = discountValue;
        }

        public void setIsOnSale(Integer isOnSale) {
            this.isOnSale = isOnSale;
        }

        public void setOriginalPrice(float originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPriceIconUrl(String priceIconUrl) {
            this.priceIconUrl = priceIconUrl;
        }

        public void setReturnTips(Object returnTips) {
            this.returnTips = returnTips;
        }

        public void setSkuCnt(Integer skuCnt) {
            this.skuCnt = skuCnt;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuValues(List<String> skuValues) {
            this.skuValues = skuValues;
        }

        public void setSpecification(SkuInfoBody specification) {
            this.specification = specification;
        }

        public void setSpuId(Integer spuId) {
            this.spuId = spuId;
        }

        public void setSymbolDiscountPrice(String symbolDiscountPrice) {
            this.symbolDiscountPrice = symbolDiscountPrice;
        }

        public void setSymbolOriginalPrice(String symbolOriginalPrice) {
            this.symbolOriginalPrice = symbolOriginalPrice;
        }

        public void setSymbolUnitPrice(String symbolUnitPrice) {
            this.symbolUnitPrice = symbolUnitPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Implements Serializable, so it can be passed through Java serialization. The three Object
     * fields must hold Serializable runtime values at that point, otherwise writeObject throws
     * NotSerializableException.
     */
    public static class ReturnTips implements Serializable {

        private String content;
        private String iconUrl;
        /**
         * Both flags are ints that default to 0 when absent.
         */
        private int showTipsFlag;
        private int showViewFlag;
        /**
         * These Object fields receive Gson's generic tree values, so their runtime class depends
         * on the JSON shape the server sends.
         */
        private Object subContent;
        private Object tag;
        private Object tipsContent;

        public String getContent() {
            return content;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getShowTipsFlag() {
            return showTipsFlag;
        }

        public int getShowViewFlag() {
            return showViewFlag;
        }

        public Object getSubContent() {
            return subContent;
        }

        public Object getTag() {
            return tag;
        }

        public Object getTipsContent() {
            return tipsContent;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setShowTipsFlag(int showTipsFlag) {
            this.showTipsFlag = showTipsFlag;
        }

        public void setShowViewFlag(int showViewFlag) {
            this.showViewFlag = showViewFlag;
        }

        public void setSubContent(Object subContent) {
            this.subContent = subContent;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setTipsContent(Object tipsContent) {
            this.tipsContent = tipsContent;
        }
    }

    /**
     * One promotion row; promoteType is an int code read as sent, and totalAmount is a float with
     * the same rounding limits as the prices.
     */
    public static class ExpectPointsGainPromote {
        private String noticeContent;
        private int promoteType;
        private String showContent;
        /**
         * Defaults to 0.0f when the key is missing, which looks the same as a zero amount.
         */
        private float totalAmount;

        public String getNoticeContent() {
            return noticeContent;
        }

        public int getPromoteType() {
            return promoteType;
        }

        public String getShowContent() {
            return showContent;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setPromoteType(int promoteType) {
            this.promoteType = promoteType;
        }

        public void setShowContent(String showContent) {
            this.showContent = showContent;
        }

        public void setTotalAmount(float totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * The boolean and the list are parsed from separate keys and nothing ties them together, so
     * instalments can be true while the list is null or empty.
     */
    public static class PayExtraVO {
        private boolean instalments;
        private List<InstallmentsInfoVO> instalmentsInfoVOList;

        public List<InstallmentsInfoVO> getInstalmentsInfoVOList() {
            return instalmentsInfoVOList;
        }

        /**
         * Boolean getter uses the is prefix, unlike getPaymentCashier on the outer class.
         */
        public boolean isInstalments() {
            return instalments;
        }

        public void setInstalments(boolean instalments) {
            this.instalments = instalments;
        }

        public void setInstalmentsInfoVOList(List<InstallmentsInfoVO> instalmentsInfoVOList) {
            this.instalmentsInfoVOList = instalmentsInfoVOList;
        }
    }

    /**
     * Status is an int, so an absent key and a sent 0 read the same.
     */
    public static class CodSwitchBean {
        private String content; // 开关文案
        private int status; // 开关状态

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class PlaceOrderSwitchBean {
        private String button; // 按钮文案
        private String content; // 文案
        /**
         * switch is a reserved word in Java and cannot be a field name, so the field is called
         * switchX and this annotation maps the JSON key to it; without the annotation Gson would
         * look for a switchX key and the value would stay 0.
         */
        @SerializedName("switch")
        private int switchX;
        private String title; // 文案

        public String getButton() {
            return button;
        }

        public String getContent() {
            return content;
        }

        public int getSwitchX() {
            return switchX;
        }

        public String getTitle() {
            return title;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Implements Android's Checkable so a bank row can act as a checkable item. toggle goes
     * through setChecked, so any override of setChecked also sees toggles.
     */
    public static class BanksBean implements Checkable {

        private String code;
        private String name;
        /**
         * Not transient, so Gson reads a JSON key named mChecked if present and writes it when
         * serializing; otherwise it starts as false.
         */
        private boolean mChecked;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            // Flips the flag through setChecked: false becomes true, and a second toggle returns
            // it to false.
            setChecked(!mChecked);
        }

        @Override
        public void setChecked(boolean mChecked) {
            this.mChecked = mChecked;
        }
    }

    /**
     * isAvailable and isDefault are ints rather than booleans, so callers compare numbers; a JSON
     * true or false for these keys makes Gson fail with a JsonSyntaxException instead of mapping
     * it.
     */
    public static class AddressBean {

        private String address;
        private String cityName;
        private String countryName;
        private String county;
        /**
         * Primitive int, so a missing id reads as 0.
         */
        private int id;
        private int isAvailable;
        private int isDefault;
        private String phone;
        /**
         * Stored apart from phone; any full number shown must be joined by the caller.
         */
        private String phonePrefix;
        /**
         * pinCode and zipCode stay Strings, which keeps leading zeros: "01234" stays "01234",
         * whereas parsing it to an int would give 1234.
         */
        private String pinCode;
        private String provinceName;
        private String receiverName;
        private String zipCode;

        public String getAddress() {
            return address;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCounty() {
            return county;
        }

        public int getId() {
            return id;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }

    /**
     * Holds only the symbol text; amounts elsewhere arrive with the symbol already applied in
     * their symbol fields.
     */
    public static class CurrencyBean {

        private String symbol;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }

    /**
     * Same shape as ShippingCouponBean but a separate type, so the two cannot be assigned to each
     * other. userCouponId is a String and stays null when no coupon is applied.
     */
    public static class CurrentCouponBean {

        /**
         * Float amount kept beside its preformatted symbolAmount; nothing recomputes one from the
         * other.
         */
        private float amount;
        private String symbolAmount;
        private String userCouponId;

        public float getAmount() {
            return amount;
        }

        public String getSymbolAmount() {
            return symbolAmount;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setSymbolAmount(String symbolAmount) {
            this.symbolAmount = symbolAmount;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }
    }

    /**
     * area and showFlag are int codes that default to 0; days and interval are Strings, as in
     * DeliveryOrderSkuVO.
     */
    public static class DeliveryBean {

        private int area;
        private String days;
        private String interval;
        private String newTitle;
        private int showFlag;
        private String symbolPrice;
        private String text;
        private String title;

        public int getArea() {
            return area;
        }

        public String getDays() {
            return days;
        }

        public String getInterval() {
            return interval;
        }

        public String getNewTitle() {
            return newTitle;
        }

        public int getShowFlag() {
            return showFlag;
        }

        public String getSymbolPrice() {
            return symbolPrice;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setNewTitle(String newTitle) {
            this.newTitle = newTitle;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public void setSymbolPrice(String symbolPrice) {
            this.symbolPrice = symbolPrice;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One instalment option. payExtraAmoutOne and totalPayExtraAmount are both stored as sent, and
     * no code checks that the per-period amount times periodsNum matches the total; with floats
     * such a product can also differ in the last digit.
     */
    public static class InstallmentsInfoVO {

        /**
         * Selection state kept on the element, so code that picks one option must clear checked on
         * the others itself; nothing here enforces a single choice.
         */
        private boolean checked;
        private int freeType;
        private String instalmentsInfoText;
        private float payExtraAmoutOne;
        private int periodsNum;
        private float totalPayExtraAmount;

        public int getFreeType() {
            return freeType;
        }

        public String getInstalmentsInfoText() {
            return instalmentsInfoText;
        }

        public float getPayExtraAmoutOne() {
            return payExtraAmoutOne;
        }

        public int getPeriodsNum() {
            return periodsNum;
        }

        public float getTotalPayExtraAmount() {
            return totalPayExtraAmount;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setFreeType(int freeType) {
            this.freeType = freeType;
        }

        public void setInstalmentsInfoText(String instalmentsInfoText) {
            this.instalmentsInfoText = instalmentsInfoText;
        }

        public void setPayExtraAmoutOne(float payExtraAmoutOne) {
            this.payExtraAmoutOne = payExtraAmoutOne;
        }

        public void setPeriodsNum(int periodsNum) {
            this.periodsNum = periodsNum;
        }

        public void setTotalPayExtraAmount(float totalPayExtraAmount) {
            this.totalPayExtraAmount = totalPayExtraAmount;
        }
    }

    /**
     * Every field, amount and type included, is a String, so numeric use needs parsing, and
     * Float.parseFloat throws NumberFormatException on text such as a symbol-prefixed amount.
     */
    public static class OrderPaysBean {

        private String amount;
        private String showAmount;
        private String showType;
        private String title;
        private String type;

        public String getAmount() {
            return amount;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public String getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * amount is a float while showAmount is display text; showType and type are int codes read as
     * sent.
     */
    public static class PriceBean {

        private float amount;
        private String showAmount;
        private String showContent;
        private int showType;
        private String title;
        private int type;

        public float getAmount() {
            return amount;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public String getShowContent() {
            return showContent;
        }

        public int getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public void setShowContent(String showContent) {
            this.showContent = showContent;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * availableAmount and totalAmount are parsed separately and nothing enforces that available is
     * at most total.
     */
    public static class RewardBean {

        private float availableAmount;
        /**
         * Display lines in server order; null when the key is absent.
         */
        private List<String> content;
        private int noCashFlag;
        private int rewardSwitch;
        private String symbolAvailableAmount;
        private String symbolTotalAmount;
        private float totalAmount;

        public float getAvailableAmount() {
            return availableAmount;
        }

        public List<String> getContent() {
            return content;
        }

        public int getNoCashFlag() {
            return noCashFlag;
        }

        public int getRewardSwitch() {
            return rewardSwitch;
        }

        public String getSymbolAvailableAmount() {
            return symbolAvailableAmount;
        }

        public String getSymbolTotalAmount() {
            return symbolTotalAmount;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public void setAvailableAmount(float availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setNoCashFlag(int noCashFlag) {
            this.noCashFlag = noCashFlag;
        }

        public void setRewardSwitch(int rewardSwitch) {
            this.rewardSwitch = rewardSwitch;
        }

        public void setSymbolAvailableAmount(String symbolAvailableAmount) {
            this.symbolAvailableAmount = symbolAvailableAmount;
        }

        public void setSymbolTotalAmount(String symbolTotalAmount) {
            this.symbolTotalAmount = symbolTotalAmount;
        }

        public void setTotalAmount(float totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * showType and type are long here but int in PriceBean, so a JSON number beyond the int range,
     * such as 3000000000, parses here but makes the PriceBean fields fail.
     */
    public static class OrderPricesBean {

        /**
         * amount is a String, unlike PriceBean.amount, so comparing the two needs a parse on this
         * side.
         */
        private String amount;
        private String showAmount;
        private long showType;
        private String title;
        private long type;

        public String getAmount() {
            return amount;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public long getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public long getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public void setShowType(long showType) {
            this.showType = showType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(long type) {
            this.type = type;
        }
    }

    /**
     * limit is an int, so a JSON value with a fraction such as 99.5 makes Gson fail on this field
     * instead of truncating it to 99.
     */
    public static class PayChannelLimit {
        private int limit; // 限制金额
        private String text; // 描述
        /**
         * Int code defaulting to 0; no code relates it to limit.
         */
        private int value;

        public int getLimit() {
            return limit;
        }

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * available, selected and h5Handle are primitive booleans that default to false. Nothing here
     * ties h5Handle to a non-null h5HandleUrl, or selected to available, so callers check both.
     */
    public static class PayChannelsBean {
        private boolean available;
        private String buttonLinkUrl;
        private String buttonText;
        private String code;
        /**
         * Typed with PayChannelLimit, so discount carries the limit, text and value fields of that
         * class.
         */
        private PayChannelLimit discount;
        private boolean h5Handle;
        private String h5HandleUrl;
        private String icon;
        private String name;
        /**
         * Null when the channel sends no extra block; instalment data is only reachable through
         * it.
         */
        private PayExtraVO payExtraVO;
        private boolean selected;
        private String text;

        public String getButtonLinkUrl() {
            return buttonLinkUrl;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getCode() {
            return code;
        }

        public PayChannelLimit getDiscount() {
            return discount;
        }

        public String getH5HandleUrl() {
            return h5HandleUrl;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public PayExtraVO getPayExtraVO() {
            return payExtraVO;
        }

        public String getText() {
            return text;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isH5Handle() {
            return h5Handle;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setButtonLinkUrl(String buttonLinkUrl) {
            this.buttonLinkUrl = buttonLinkUrl;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDiscount(PayChannelLimit discount) {
            this.discount = discount;
        }

        public void setH5Handle(boolean h5Handle) {
            this.h5Handle = h5Handle;
        }

        public void setH5HandleUrl(String h5HandleUrl) {
            this.h5HandleUrl = h5HandleUrl;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayExtraVO(PayExtraVO payExtraVO) {
            this.payExtraVO = payExtraVO;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Groups the redemption offer's text block with its candidate skus. promoteInfo and skuList
     * come from separate keys and either may be null.
     */
    public static class RedemptionSection {
        private PromoteInfo promoteInfo;
        private List<SkuBean> skuList;
        private String title;

        public PromoteInfo getPromoteInfo() {
            return promoteInfo;
        }

        public List<SkuBean> getSkuList() {
            return skuList;
        }

        public String getTitle() {
            return title;
        }

        public void setPromoteInfo(PromoteInfo promoteInfo) {
            this.promoteInfo = promoteInfo;
        }

        public void setSkuList(List<SkuBean> skuList) {
            this.skuList = skuList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Static, like the other nested types, so it is created without an enclosing
         * RedemptionSection instance.
         */
        public static class PromoteInfo {
            private String confirmText;
            private String content;
            private String title;

            public String getConfirmText() {
                return confirmText;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setConfirmText(String confirmText) {
                this.confirmText = confirmText;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * skuId is a primitive int here but an Integer in PreviewOrderSkuVO; comparing them with
         * == unboxes the Integer, which throws NullPointerException when it is null.
         */
        public static class SkuBean {
            private String coverImage;
            private int discountValue;
            private float originalPrice;
            private String showSpec;
            private int skuId;
            private String symbolOriginalPrice;
            private String symbolUnitPrice;
            private float unitPrice;
            /**
             * The explicit false equals the default; Gson builds these beans through their
             * implicit no-arg constructor, so the initializer still runs when the JSON has no
             * checked key.
             */
            private boolean checked = false;

            public String getCoverImage() {
                return coverImage;
            }

            public int getDiscountValue() {
                return discountValue;
            }

            public float getOriginalPrice() {
                return originalPrice;
            }

            public String getShowSpec() {
                return showSpec;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSymbolOriginalPrice() {
                return symbolOriginalPrice;
            }

            public String getSymbolUnitPrice() {
                return symbolUnitPrice;
            }

            public float getUnitPrice() {
                return unitPrice;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setDiscountValue(int discountValue) {
                this.discountValue = discountValue;
            }

            public void setOriginalPrice(float originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setShowSpec(String showSpec) {
                this.showSpec = showSpec;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSymbolOriginalPrice(String symbolOriginalPrice) {
                this.symbolOriginalPrice = symbolOriginalPrice;
            }

            public void setSymbolUnitPrice(String symbolUnitPrice) {
                this.symbolUnitPrice = symbolUnitPrice;
            }

            public void setUnitPrice(float unitPrice) {
                this.unitPrice = unitPrice;
            }

        }
    }

    /**
     * Mirrors CurrentCouponBean field for field but is a distinct type, held in
     * currentShippingCoupon; code handling both coupons needs a separate path for each.
     */
    public static class ShippingCouponBean {
        private float amount;
        private String symbolAmount;
        private String userCouponId;

        public float getAmount() {
            return amount;
        }

        public String getSymbolAmount() {
            return symbolAmount;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setSymbolAmount(String symbolAmount) {
            this.symbolAmount = symbolAmount;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }
    }
}
