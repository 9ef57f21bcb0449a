/*
 * Holds delivery details as a Serializable bean: availability and shipping-policy values, the
 * shipping title and link, the pin-code input settings (placeholder, regex, length, keyboard type,
 * upper-case flag and two messages), the pin code and city, nested shipping-info entries, a return
 * dialog and rich text. It only stores and returns values. setPinCode keeps the string as given,
 * with no check against pinCodeRegex or pinCodeLength.
 */
package com.renvovia.business.body.details;

import java.io.Serializable;
import java.util.List;

public class DeliveryInfoResponseBody implements Serializable {


    /**
     * String constants naming the two keyboard kinds. pinCodeInputType is a free String, so
     * setPinCodeInputType also accepts other values, and comparisons against these constants need
     * equals rather than ==.
     */
    public static final String INPUT_TYPE_NUM = "num";
    public static final String INPUT_TYPE_TEXT = "text";
    private static final long serialVersionUID = -7916793333097877964L;
    /**
     * isAvailable is an int rather than a boolean. shippingPolicy is an Integer that stays null
     * when unset, so unboxing it without a null check throws NullPointerException.
     */
    private int isAvailable;
    /**
     * 运费显示文字
     */
    private String shippingTitle;
    private Integer shippingPolicy;
    /**
     * 物流政策H5
     */
    private String shippingLink;
    /**
     * 邮编输入框占位文案
     */
    private String pinCodePlaceHolderMsg;
    /**
     * 邮编正则校验
     */
    private String pinCodeRegex;
    /**
     * 用户填入的邮编
     */
    private String pinCode;

    /**
     * 城市名称
     */
    private String cityName;

    private String pinCodeOutOfServiceMsg;

    private String pinCodeInvalidMsg;

    /**
     * 邮编输入框的键盘类型：num、text
     */
    private String pinCodeInputType;

    /**
     * 邮编长度限制
     */
    private int pinCodeLength;

    /**
     * 邮编输入内容是否自动转大写
     */
    private boolean pinCodeUpperCase;
    /**
     * 物流信息内容
     */
    private List<List<DeliveryInfoBottomBean>> shippingInfo;
    /**
     * 退货政策弹窗
     */
    private ReturnPolicyInfo returnDialog;
    /**
     * 退货政策文案
     */
    private String richContent;

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getShippingTitle() {
        return shippingTitle;
    }

    public void setShippingTitle(String shippingTitle) {
        this.shippingTitle = shippingTitle;
    }

    public Integer getShippingPolicy() {
        return shippingPolicy;
    }

    public void setShippingPolicy(Integer shippingPolicy) {
        this.shippingPolicy = shippingPolicy;
    }

    public String getShippingLink() {
        return shippingLink;
    }

    public void setShippingLink(String shippingLink) {
        this.shippingLink = shippingLink;
    }

    public String getPinCodePlaceHolderMsg() {
        return pinCodePlaceHolderMsg;
    }

    public void setPinCodePlaceHolderMsg(String pinCodePlaceHolderMsg) {
        this.pinCodePlaceHolderMsg = pinCodePlaceHolderMsg;
    }

    public String getPinCodeRegex() {
        return pinCodeRegex;
    }

    public void setPinCodeRegex(String pinCodeRegex) {
        this.pinCodeRegex = pinCodeRegex;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    /**
     * Returns the stored nested list itself, so changes made through it alter this object. The
     * outer list or any inner list may be null, and each inner list holds its own
     * DeliveryInfoBottomBean entries.
     */
    public List<List<DeliveryInfoBottomBean>> getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(List<List<DeliveryInfoBottomBean>> shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPinCodeOutOfServiceMsg() {
        return pinCodeOutOfServiceMsg;
    }

    public void setPinCodeOutOfServiceMsg(String pinCodeOutOfServiceMsg) {
        this.pinCodeOutOfServiceMsg = pinCodeOutOfServiceMsg;
    }

    public String getPinCodeInputType() {
        return pinCodeInputType;
    }

    public void setPinCodeInputType(String pinCodeInputType) {
        this.pinCodeInputType = pinCodeInputType;
    }

    /**
     * Returns 0 when the length was never set, which cannot be told apart from an explicit 0.
     */
    public int getPinCodeLength() {
        return pinCodeLength;
    }

    public void setPinCodeLength(int pinCodeLength) {
        this.pinCodeLength = pinCodeLength;
    }

    /**
     * Only reports the flag. No upper-casing happens here, since setPinCode stores the text
     * unchanged.
     */
    public boolean isPinCodeUpperCase() {
        return pinCodeUpperCase;
    }

    public void setPinCodeUpperCase(boolean pinCodeUpperCase) {
        this.pinCodeUpperCase = pinCodeUpperCase;
    }

    public String getPinCodeInvalidMsg() {
        return pinCodeInvalidMsg;
    }

    public void setPinCodeInvalidMsg(String pinCodeInvalidMsg) {
        this.pinCodeInvalidMsg = pinCodeInvalidMsg;
    }

    public ReturnPolicyInfo getReturnDialog() {
        return returnDialog;
    }

    public void setReturnDialog(ReturnPolicyInfo returnDialog) {
        this.returnDialog = returnDialog;
    }

    public String getRichContent() {
        return richContent;
    }

    public void setRichContent(String richContent) {
        this.richContent = richContent;
    }

    /**
     * One entry of shippingInfo with an int type, plain content and a richContent string distinct
     * from the outer field of the same name. It implements Serializable because writing the outer
     * object writes shippingInfo too, and a non-serializable element would make writeObject throw
     * NotSerializableException.
     */
    public static final class DeliveryInfoBottomBean implements Serializable {
        private int type;
        private String content;
        private String richContent;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRichContent() {
            return richContent;
        }

        public void setRichContent(String richContent) {
            this.richContent = richContent;
        }
    }
}
