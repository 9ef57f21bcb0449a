/*
 * Keeps a filter page's state: page id and title, a hide flag, the chosen sort item, the top-tab
 * and bottom filter menus, and one combined list of selected filter items. Confirming the bottom
 * panel rebuilds the combined list from every bottom menu, and confirming a top tab replaces only
 * the items of that tab's unique type. resetBottomFilterItemSelectStatus then pushes the combined
 * list back to the bottom menus. The bottom menu list must be set before the first or third method
 * runs.
 */
package com.renvovia.business.bean.list;

import com.renvovia.business.body.category.FilterDataUtilKt;
import com.renvovia.business.body.category.FilterItemBody;
import com.renvovia.business.body.category.FilterMenuBody;

import java.util.ArrayList;
import java.util.List;

public class FilterListBaseBean {

    /** 页面id */
    private int pageId;
    /** 页面标题 */
    private String pageTitle;
    /** 是否隐藏筛选器 */
    private boolean isHideFilter;
    /** 选中的sort筛选项 */
    private FilterItemBody selectedSortFilterItemData;
    /** 选中的筛选项 */
    private List<FilterItemBody> selectedAllFilterItemDataList = new ArrayList<>();
    /** 顶部分类筛选器Menu */
    private List<FilterMenuBody> topTabFilterMenuDataList;
    /** 底部分类筛选器Menu */
    private List<FilterMenuBody> bottomFilterMenuDataList;



    /**
     * 用底部筛选器Menu的选中项重建选中列表
     */
    public void applyBottomButtonLogic(){
        // Clearing first makes the result depend only on the bottom menus' current selections, so
        // earlier top-tab choices are dropped.
        selectedAllFilterItemDataList.clear();
        for (FilterMenuBody filterMenu : bottomFilterMenuDataList) {
            for (FilterItemBody selectedItem : filterMenu.getSelectedItemList()) {
                // Copies each item, so later changes to a menu's own items do not alter the
                // combined list.
                FilterItemBody item = new FilterItemBody();
                FilterDataUtilKt.copyFilterItemBody(selectedItem, item);
                selectedAllFilterItemDataList.add(item);
            }
        }
    }

    /**
     * 用顶部Menu的选中项替换选中列表中同类型的筛选项
     */
    public void applyTopTabButtonLogic(FilterMenuBody data){
        // The existing type-0 guard sits before any removal, so a menu of type 0 leaves the
        // combined list untouched.
        if (data.getUniqueType()==0) {//类型为0时不做更新
            return;
        }
        // Matches are gathered first and removed afterwards, because removing from the list during
        // the for-each loop would throw ConcurrentModificationException.
        List<FilterItemBody> tempOldFilterItemList = new ArrayList<>();
        for (FilterItemBody item : selectedAllFilterItemDataList) {
            if (item.getUniqueType() == data.getUniqueType()) {
                tempOldFilterItemList.add(item);
            }
        }
        // removeAll drops every element that equals a gathered one. For example, types [1, 2, 1]
        // with a type-1 menu holding two selections become [2] and then [2, copy1, copy2].
        selectedAllFilterItemDataList.removeAll(tempOldFilterItemList);
        // New copies are appended at the end, so replaced items do not keep their old positions.
        for (FilterItemBody selectedItem : data.getSelectedItemList()) {
            FilterItemBody item = new FilterItemBody();
            FilterDataUtilKt.copyFilterItemBody(selectedItem, item);
            selectedAllFilterItemDataList.add(item);
        }
    }

    /** 重置筛选器选中状态 */
    public void resetBottomFilterItemSelectStatus(){
        for (FilterMenuBody filterMenu : bottomFilterMenuDataList) {
            // Each bottom menu receives the same combined list, so top-tab and bottom selections
            // both shape the menu states.
            filterMenu.resetMenuSelectStatus(selectedAllFilterItemDataList);
        }
    }


    public List<FilterMenuBody> getBottomFilterMenuDataList() {
        return bottomFilterMenuDataList;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public List<FilterItemBody> getSelectedAllFilterItemDataList() {
        return selectedAllFilterItemDataList;
    }

    /**
     * The sort item is stored apart from the combined list, and neither apply method reads or
     * changes it.
     */
    public FilterItemBody getSelectedSortFilterItemData() {
        return selectedSortFilterItemData;
    }

    public List<FilterMenuBody> getTopTabFilterMenuDataList() {
        return topTabFilterMenuDataList;
    }

    public boolean isHideFilter() {
        return isHideFilter;
    }

    public void setBottomFilterMenuDataList(List<FilterMenuBody> bottomFilterMenuDataList) {
        this.bottomFilterMenuDataList = bottomFilterMenuDataList;
    }

    public void setHideFilter(boolean hideFilter) {
        isHideFilter = hideFilter;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setSelectedSortFilterItemData(FilterItemBody selectedSortFilterItemData) {
        this.selectedSortFilterItemData = selectedSortFilterItemData;
    }

    public void setTopTabFilterMenuDataList(List<FilterMenuBody> topTabFilterMenuDataList) {
        this.topTabFilterMenuDataList = topTabFilterMenuDataList;
    }


}
