/*
 * Describes one cart promotion: display text and images, identifiers, an integer type and expiry
 * time, and a list of discount rules held as RuleListBean entries. Both the outer class and
 * RuleListBean implement Serializable. Every field is non-transient, so all of them, including the
 * rule list, are written when an instance goes through Java serialization. The class stores values
 * and evaluates nothing.
 */
package com.renvovia.business.body.cart;

import java.io.Serializable;
import java.util.List;

public class CartActivityItemResponseBody implements Serializable {

    /**
     * expireTime is an int, and this class never compares it to a clock or converts it, so any
     * check of whether the promotion has expired happens outside this class.
     */
    private int expireTime;

    private int frontCatId;

    private String image;

    private String label;

    private String labelImage;

    private int promoteId;

    private List<RuleListBean> ruleList;

    private String title;

    /**
     * type is a raw int with no named constants here, so any value is accepted, and 0 is both the
     * default and a value that can be set explicitly.
     */
    private int type;

    private String url;

    public int getExpireTime() {
        return expireTime;
    }

    public int getFrontCatId() {
        return frontCatId;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelImage() {
        return labelImage;
    }

    public int getPromoteId() {
        return promoteId;
    }

    public List<RuleListBean> getRuleList() {
        return ruleList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setFrontCatId(int frontCatId) {
        this.frontCatId = frontCatId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelImage(String labelImage) {
        this.labelImage = labelImage;
    }

    public void setPromoteId(int promoteId) {
        this.promoteId = promoteId;
    }

    public void setRuleList(List<RuleListBean> ruleList) {
        this.ruleList = ruleList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each rule pairs a condition, given as a type and a float threshold, with a discount, given
     * as a type and a float amount; superposable is a plain flag that defaults to false, and no
     * rule is applied or combined here.
     */
    public static class RuleListBean implements Serializable {

        private int conditionType;
        private float conditionValue;
        private int discountType;
        private float discountValue;
        private boolean superposable;

        public int getConditionType() {
            return conditionType;
        }

        public float getConditionValue() {
            return conditionValue;
        }

        public int getDiscountType() {
            return discountType;
        }

        public float getDiscountValue() {
            return discountValue;
        }

        public boolean isSuperposable() {
            return superposable;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        public void setConditionValue(float conditionValue) {
            this.conditionValue = conditionValue;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public void setDiscountValue(float discountValue) {
            this.discountValue = discountValue;
        }

        public void setSuperposable(boolean superposable) {
            this.superposable = superposable;
        }
    }
}
