/*
 * Holds a promotion id, a timeline value and a list of goods entries. Each entry is a nested bean
 * with a goods id, sort order, an active type and three untyped Object fields. Getters return
 * fields as stored and setters replace them, with no checks.
 */
package com.renvovia.business.body.goods;

import java.util.List;

public class GoodsIdResponseBodyV2 {

    private List<PromoteGoodsBean> promoteGoods;
    private Integer promoteId;
    private Integer timeline;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * object; it is null until setPromoteGoods runs.
     */
    public List<PromoteGoodsBean> getPromoteGoods() {
        return promoteGoods;
    }

    public void setPromoteGoods(List<PromoteGoodsBean> promoteGoods) {
        this.promoteGoods = promoteGoods;
    }

    public Integer getPromoteId() {
        return promoteId;
    }

    public void setPromoteId(Integer promoteId) {
        this.promoteId = promoteId;
    }

    public Integer getTimeline() {
        return timeline;
    }

    public void setTimeline(Integer timeline) {
        this.timeline = timeline;
    }

    public static class PromoteGoodsBean {
        private String activeType;
        /**
         * Declared as Object, as are colors and recommendUrl, so a value comes back without a type
         * and callers must check its runtime type before casting.
         */
        private Object code;
        private Object colors;
        private Integer goodsId;
        private Object recommendUrl;
        private Integer sort;

        public String getActiveType() {
            return activeType;
        }

        public void setActiveType(String activeType) {
            this.activeType = activeType;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getColors() {
            return colors;
        }

        public void setColors(Object colors) {
            this.colors = colors;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public Object getRecommendUrl() {
            return recommendUrl;
        }

        public void setRecommendUrl(Object recommendUrl) {
            this.recommendUrl = recommendUrl;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }
    }
}
