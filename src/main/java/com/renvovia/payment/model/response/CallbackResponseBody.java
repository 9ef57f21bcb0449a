/*
 * Mutable holder for the fields of a payment callback result: order id and number, an int payment
 * status, contact email and phone, three text fields, a nested result bean and notification
 * settings. Each field has a plain getter and setter with no checks or conversions, so every value
 * is exactly what was last set, or the Java default if it was never set.
 */
package com.renvovia.payment.model.response;

import com.renvovia.business.bean.payment.PayCallBackResultBean;
import com.renvovia.business.body.user.NotificationSettingResponseBody;

public class CallbackResponseBody {

    /**
     * The accessor pair repeats the splitOder spelling, so renaming this field alone does not
     * rename getSplitOderFlag or setSplitOderFlag; being an int, it reads 0 until set.
     */
    private int splitOderFlag;
    private String content;
    private String email;
    private String firstText;
    /**
     * Setters store the passed object reference itself, so later changes to that bean show through
     * this holder.
     */
    private PayCallBackResultBean payCallBackResultBean;
    private String phone;
    private NotificationSettingResponseBody pushSettingsVO;
    private String twoText;
    private String orderId;
    private String orderNo;
    /**
     * Reads 0 when never set, which cannot be told apart from a status of 0 that was set on
     * purpose.
     */
    private int payStatus; // 支付状态

    public String getContent() {
        return content;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public PayCallBackResultBean getPayCallBackResultBean() {
        return payCallBackResultBean;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPhone() {
        return phone;
    }

    public NotificationSettingResponseBody getPushSettingsVO() {
        return pushSettingsVO;
    }

    public int getSplitOderFlag() {
        return splitOderFlag;
    }

    public String getTwoText() {
        return twoText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayCallBackResultBean(
            PayCallBackResultBean payCallBackResultBean) {
        this.payCallBackResultBean = payCallBackResultBean;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushSettingsVO(NotificationSettingResponseBody pushSettingsVO) {
        this.pushSettingsVO = pushSettingsVO;
    }

    public void setSplitOderFlag(int splitOderFlag) {
        this.splitOderFlag = splitOderFlag;
    }

    public void setTwoText(String twoText) {
        this.twoText = twoText;
    }
}
