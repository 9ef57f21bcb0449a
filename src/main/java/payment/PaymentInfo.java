/*
 * Plain holder for a payment result. It keeps the order number and id, a pay status code, two text
 * lines plus body content, the contact email and phone, notification settings, the payment
 * callback result and a split-order flag. Each field has a getter and setter with no checks, so
 * any value, including null, is stored as given. Until a setter runs, int fields read 0 and
 * references read null. The class is abstract but declares no abstract methods, so it is only
 * instantiated through subclasses.
 */
package payment;

import com.renvovia.business.bean.payment.PayCallBackResultBean;
import com.renvovia.business.body.user.NotificationSettingResponseBody;

public abstract class PaymentInfo {

    private String firstText;
    private String twoText;
    private String content;
    private String email;
    private String phone;
    private String orderNo;
    private String orderId;
    /**
     * Unset, the status reads 0, which cannot be told apart from an explicit 0.
     */
    private int payStatus;
    /**
     * The setter keeps the caller's object itself. Later changes to that object show through the
     * getter.
     */
    private NotificationSettingResponseBody pushSettingsVO;
    /**
     * Held by reference in the same way as pushSettingsVO.
     */
    private PayCallBackResultBean payCallBackResultBean;

    private int splitOderFlag;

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

    public void setPayCallBackResultBean(PayCallBackResultBean payCallBackResultBean) {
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
