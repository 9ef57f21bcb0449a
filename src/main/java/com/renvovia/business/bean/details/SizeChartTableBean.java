package com.renvovia.business.bean.details;

import java.util.List;

/**
 * Size chart of a goods: one TableTypeBean per measurement (its typeName), each holding the
 * value of every size, by the size's English name, in centimetres and in inches.
 */
public class SizeChartTableBean {

    public static class TableTypeBean {
        private String typeName;
        private List<SizeBean> size;

        public String getTypeName() {
            return typeName;
        }

        public List<SizeBean> getSize() {
            return size;
        }
    }

    public static class SizeBean {
        private String nameEn;
        private String cmValue;
        private String inValue;

        public String getNameEn() {
            return nameEn;
        }

        public String getCmValue() {
            return cmValue;
        }

        public String getInValue() {
            return inValue;
        }
    }
}
