/*
 * Carries the bank account a refund is paid to for one after-sales request, as five plain string
 * fields, each set and read through its own accessor pair with no checking.
 */
package com.renvovia.business.bean.order.cancel;

/**
 * The bank account a refund of an after-sales request is paid to.
 */
public class UpdateRefundBankCardRequestBody {
    /**
     * Ties the card to its request; every field is null until set, and nothing here validates
     * them, so callers must fill all five before sending.
     */
    private String afterSalesId;
    private String bankName;
    private String cardNo;
    private String holderName;
    private String bankCode;

    public String getAfterSalesId() {
        return afterSalesId;
    }

    public void setAfterSalesId(String afterSalesId) {
        this.afterSalesId = afterSalesId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
