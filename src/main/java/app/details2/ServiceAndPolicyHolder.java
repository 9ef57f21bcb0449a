/*
 * List item of a caller-chosen view type that carries, in public mutable fields, a
 * service-and-policy bean, helper objects and a TranslateState, so one object can pass a whole
 * section's data and helpers around.
 */
package app.details2;

import app.item.ContentItemBean;
import app.sections.CareInstruction;
import app.sections.Footer;
import app.sections.PopupController;
import app.sections.ServiceItem;
import app.wear.GoodsWearWithData;

import com.forter.mobile.fortersdk.v_2;
import com.renvovia.details.upgrade.bean.ServiceAndPolicyItemBean;

public final class ServiceAndPolicyHolder extends ContentItemBean {
    public ServiceAndPolicyItemBean serviceAndPolicy;
    public v_2 forterClient;
    public GoodsWearWithData tracker;
    public Footer footer;
    public ServiceItem serviceItem;
    public CareInstruction policyItem;
    public PopupController adapter;
    public TranslateState state;

    public ServiceAndPolicyHolder(int type) {
        super(type);
    }
}
