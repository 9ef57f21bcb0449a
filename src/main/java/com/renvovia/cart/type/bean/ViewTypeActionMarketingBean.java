/*
 * Holds one marketing action header for a cart group: the action id, link, title, label title and
 * the server's rule list. The view model reads its title to build adapter payloads after action
 * prices are recalculated.
 */
package com.renvovia.cart.type.bean;

import androidx.annotation.Nullable;

import com.renvovia.business.body.cart.CartActivityItemResponseBody;

import java.io.Serializable;
import java.util.List;

public class ViewTypeActionMarketingBean implements Serializable {
    private String linkUrl;
    private int actionId;
    private String title;
    private String labelTitle;
    /**
     * Stays null until setRuleList is called; the list object passed in is stored directly, not
     * copied.
     */
    private List<CartActivityItemResponseBody.RuleListBean> ruleList;

    public int getActionId() {
        return actionId;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<CartActivityItemResponseBody.RuleListBean> getRuleList() {
        return ruleList;
    }

    public int getSpanSize() {
        return 12;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Delegates to Object, so two beans are equal only if they are the same instance, even when
     * every field matches.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    /**
     * Kept consistent with equals: the identity hash from Object.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setRuleList(List<CartActivityItemResponseBody.RuleListBean> ruleList) {
        this.ruleList = ruleList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
