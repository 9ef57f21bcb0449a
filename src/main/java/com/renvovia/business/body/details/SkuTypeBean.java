/*
 * Holds one specification key, with its id, its name and the list of values offered under it, as a
 * plain serializable data holder with no logic of its own. The nested value type records each
 * choice's text, English text, color picture, id and an availability flag, and repeats the id of
 * the key it belongs to. Nothing here fills, checks or links these objects; callers set every
 * field through the setters.
 */
package com.renvovia.business.body.details;

import java.io.Serializable;
import java.util.List;

public class SkuTypeBean implements Serializable {
    private int specificationKeyId;
    private String specificationKeyName;
    /**
     * Set and returned as the same list reference with no copy, so edits a caller makes to that
     * list show up in this bean; stays null until set.
     */
    private List<SpecificationValuesBean> specificationValues;


    public int getSpecificationKeyId() {
        return specificationKeyId;
    }

    public String getSpecificationKeyName() {
        return specificationKeyName;
    }

    public List<SpecificationValuesBean> getSpecificationValues() {
        return specificationValues;
    }

    public void setSpecificationKeyId(int specificationKeyId) {
        this.specificationKeyId = specificationKeyId;
    }

    public void setSpecificationKeyName(String specificationKeyName) {
        this.specificationKeyName = specificationKeyName;
    }

    public void setSpecificationValues(List<SpecificationValuesBean> specificationValues) {
        this.specificationValues = specificationValues;
    }

    /**
     * Its own specificationKeyId is a separate field from the outer one, and nothing keeps the two
     * equal, so code that builds these objects must set both.
     */
    public static class SpecificationValuesBean implements Serializable {

        private String specificationValue;
        private int specificationKeyId;
        private String colorPic;
        private int specificationValueId;
        private String valueEn;
        /**
         * Defaults to false when never set, so a value reads as unavailable unless something marks
         * it available.
         */
        private boolean available;

        public String getColorPic() {
            return colorPic;
        }

        public int getSpecificationKeyId() {
            return specificationKeyId;
        }

        public String getSpecificationValue() {
            return specificationValue;
        }

        public int getSpecificationValueId() {
            return specificationValueId;
        }

        public String getValueEn() {
            return valueEn;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setColorPic(String colorPic) {
            this.colorPic = colorPic;
        }

        public void setSpecificationKeyId(int specificationKeyId) {
            this.specificationKeyId = specificationKeyId;
        }

        public void setSpecificationValue(String specificationValue) {
            this.specificationValue = specificationValue;
        }

        public void setSpecificationValueId(int specificationValueId) {
            this.specificationValueId = specificationValueId;
        }

        public void setValueEn(String valueEn) {
            this.valueEn = valueEn;
        }
    }
}
