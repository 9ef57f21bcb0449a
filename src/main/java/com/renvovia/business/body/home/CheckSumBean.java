/*
 * Holds one set of payment parameters: merchant, order, customer contact, amount, currency, URLs
 * and a checksum hash. Every field but bankCode is a String, and each accessor stores or returns
 * its value unchanged. Nothing here computes the hash or checks it against the other fields, so
 * keeping them consistent falls to whoever fills the bean.
 */
package com.renvovia.business.body.home;

public class CheckSumBean {

    private String authMode;
    /**
     * The only Object-typed field, so unlike the rest it may hold a non-String value and needs a
     * type check before a cast.
     */
    private Object bankCode;
    private String callbackUrl;
    private String channelId;
    /**
     * Stored as given: changing orderId, txnaAmount or any other field afterward leaves this value
     * unchanged, so a hash set earlier may no longer match the fields.
     */
    private String checkSumHash;
    private String currency;
    private String customId;
    private String email;
    private String industryTypeId;
    private String mid;
    private String mobileNo;
    private String orderId;
    private String paymentModelOnly;
    private String paymentTypeId;
    private String transactionUrl;
    /**
     * The amount is kept as a String, so no numeric range or format is enforced here.
     * getTxnaAmount and setTxnaAmount carry the same spelling.
     */
    private String txnaAmount;
    private String website;

    public String getAuthMode() {
        return authMode;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public Object getBankCode() {
        return bankCode;
    }

    public void setBankCode(Object bankCode) {
        this.bankCode = bankCode;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCheckSumHash() {
        return checkSumHash;
    }

    public void setCheckSumHash(String checkSumHash) {
        this.checkSumHash = checkSumHash;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public void setIndustryTypeId(String industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentModelOnly() {
        return paymentModelOnly;
    }

    public void setPaymentModelOnly(String paymentModelOnly) {
        this.paymentModelOnly = paymentModelOnly;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getTransactionUrl() {
        return transactionUrl;
    }

    public void setTransactionUrl(String transactionUrl) {
        this.transactionUrl = transactionUrl;
    }

    public String getTxnaAmount() {
        return txnaAmount;
    }

    public void setTxnaAmount(String txnaAmount) {
        this.txnaAmount = txnaAmount;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
