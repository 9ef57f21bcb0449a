package com.renvovia.business.bean.order.details;

/**
 * How many of a sku were cancelled, cancelled by the warehouse, returned or short-shipped.
 */
public class AfterSales {
    private int cancelCnt;
    private int erpCancelCnt;
    private int returnCnt;
    private int shortCnt;

    public int getCancelCnt() {
        return cancelCnt;
    }

    public int getErpCancelCnt() {
        return erpCancelCnt;
    }

    public int getReturnCnt() {
        return returnCnt;
    }

    public int getShortCnt() {
        return shortCnt;
    }
}
