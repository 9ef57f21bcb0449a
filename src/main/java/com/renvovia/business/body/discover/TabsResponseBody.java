/*
 * Models one discover-page tab as parsed from JSON, holding its category list, scene list and
 * display fields. It also implements Android's Checkable, so a view can mark the selected tab. The
 * checked flag is plain instance state, and toggle flips it by calling setChecked, so an override
 * of setChecked changes toggle too. Neither this class nor its nested beans implement
 * Serializable.
 */
package com.renvovia.business.body.discover;

import android.widget.Checkable;

import java.util.List;

/**
 *   发现页tab
 */
public class TabsResponseBody implements Checkable {
    private List<CatsBean> cats;
    private String name;
    private List<ScenesBean> scenes;
    private int tabId;
    private String imageUrl;
    private int frontCatId;
    /**
     * Stored as an int here, while ScenesBean.type is a String. Compare the two accordingly.
     */
    private int type;
    private boolean hot;
    /**
     * mChecked is view selection state kept as an ordinary field. Gson would fill it from a key
     * named mChecked and otherwise leaves it false.
     */
    private boolean mChecked;

    public int getFrontCatId() {
        return frontCatId;
    }

    public void setFrontCatId(int frontCatId) {
        this.frontCatId = frontCatId;
    }

    /**
     *  0-默认（新增商品分类、场景），1-原有模式（切换商品分类、场景），2-只有场景（只区分场景），3-只有商品分类（只区分商品分类）
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<CatsBean> getCats() {
        return cats;
    }

    public void setCats(List<CatsBean> cats) {
        this.cats = cats;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ScenesBean> getScenes() {
        return scenes;
    }

    public void setScenes(List<ScenesBean> scenes) {
        this.scenes = scenes;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * One product category of the tab. catId reads 0 and name reads null when their keys are
     * absent.
     */
    public static class CatsBean {
        private int catId;
        private String name;

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One scene of the tab. sceneId is a primitive int, while type stays a String that may be
     * null.
     */
    public static class ScenesBean {
        private int sceneId;
        private String type;

        public int getSceneId() {
            return sceneId;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
