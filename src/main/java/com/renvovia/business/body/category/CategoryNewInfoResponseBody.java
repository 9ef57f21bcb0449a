/*
 * Models a category tree response as nested data holders: a list of top-level CategoryBean
 * entries, each with an id, type, title, link, a banner image, a list of sub-categories and a list
 * of goods items. SubCategoryListBean and ItemsBean are static nested classes, so they can be
 * created without an outer CategoryBean instance. None of the classes has logic. A list stays null
 * until its setter is called. Getters return the stored list itself, not a copy, so adding to or
 * removing from the returned list changes the bean.
 */
package com.renvovia.business.body.category;

import com.renvovia.business.body.common.ImageCommonBody;

import java.util.List;

public class CategoryNewInfoResponseBody {
    private List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    /**
     * One top-level category: its sub-categories, goods items and banner are independent lists and
     * objects that may each be null.
     */
    public static class CategoryBean {
        private int id;
        private int type;
        private String title;
        private String link;
        /**
         * Child categories of this entry, each with its own id, type, title and image.
         */
        private List<SubCategoryListBean> subCategoryList;
        /**
         * Goods shown under this category, each reduced to a goods id and a thumbnail string.
         */
        private List<ItemsBean> items;
        /**
         * Uses the shared ImageCommonBody type, the same type the sub-category image uses.
         */
        private ImageCommonBody banner;

        public ImageCommonBody getBanner() {
            return banner;
        }

        public int getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getLink() {
            return link;
        }

        public List<SubCategoryListBean> getSubCategoryList() {
            return subCategoryList;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setBanner(ImageCommonBody banner) {
            this.banner = banner;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSubCategoryList(List<SubCategoryListBean> subCategoryList) {
            this.subCategoryList = subCategoryList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Holds only its own fields and has no link back to the parent category.
         */
        public static class SubCategoryListBean {
            private int id;
            private int type;
            private String title;
            private ImageCommonBody image;

            public int getId() {
                return id;
            }

            public ImageCommonBody getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(ImageCommonBody image) {
                this.image = image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Stores just a goods id and a thumbnail string; nothing else about the goods is kept
         * here.
         */
        public static class ItemsBean {
            private int goodsId;
            private String goodsThumb;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsThumb() {
                return goodsThumb;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsThumb(String goodsThumb) {
                this.goodsThumb = goodsThumb;
            }
        }
    }
}
