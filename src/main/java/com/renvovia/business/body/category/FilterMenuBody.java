/*
 * Models one filter menu: a name, type, display flags and the list of FilterItemBody options it
 * owns. Its methods act on that option list to clear selection, gather the checked options, test
 * for any checked option, and restore a previous selection from a cached list. Restoring clears
 * the menu first, keeps only the cached options whose uniqueType equals this menu's uniqueType,
 * and checks the option with the same uniqueOptionType; for price menus (uniqueType 8) it also
 * copies the cached price range. Every method that loops over optionList needs it to be non-null,
 * or the loop throws NullPointerException. The state is changed in place on the shared
 * FilterItemBody objects, so anything else holding those options sees the change.
 */
package com.renvovia.business.body.category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterMenuBody implements Serializable {
    private String name;
    private int type;
    private boolean foldStatus;
    //是否外部展示标志位
    private boolean outerShowFlag;
    private int optionType;
    private boolean isTopTabMenuActivated;
    private List<FilterItemBody> optionList;
    private int uniqueType;

    public int getUniqueType() {
        return uniqueType;
    }

    public void setUniqueType(int uniqueType) {
        this.uniqueType = uniqueType;
    }

    public String getName() {
        return name;
    }

    public List<FilterItemBody> getOptionList() {
        return optionList;
    }

    public int getOptionType() {
        return optionType;
    }

    public int getType() {
        return type;
    }

    public boolean isFoldStatus() {
        return foldStatus;
    }

    public boolean isOuterShowFlag() {
        return outerShowFlag;
    }

    public boolean isTopTabMenuActivated() {
        return isTopTabMenuActivated;
    }

    public void setFoldStatus(boolean foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionList(List<FilterItemBody> optionList) {
        this.optionList = optionList;
    }

    public void setOptionType(int paramsType) {
        this.optionType = paramsType;
    }

    public void setOuterShowFlag(boolean outerShowFlag) {
        this.outerShowFlag = outerShowFlag;
    }

    public void setTopTabMenuActivated(boolean topTabMenuActivated) {
        isTopTabMenuActivated = topTabMenuActivated;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Delegates to each option, so price options (uniqueType 8) also lose their price range, while
     * other options are only unchecked.
     */
    public void clearMenuSelectedData() {
        for (FilterItemBody itemBody : optionList) {
            itemBody.clearSelectedStatus();
        }
    }

    public String getSelectedColorText() {
        // Only a menu with uniqueType 3 produces text; for every other menu the result is the
        // empty string.
        if (uniqueType == 3) {
            return FilterDataUtilKt.getColorSelectedText(optionList);
        }
        return "";
    }

    /**
     * Builds a new list on each call, holding the original option objects in list order; if
     * nothing is checked, the list is empty.
     */
    public List<FilterItemBody> getSelectedItemList() {
        ArrayList<FilterItemBody> menuList = new ArrayList<>();
        for (FilterItemBody itemBody : optionList) {
            if (itemBody.isChecked()) {
                menuList.add(itemBody);
            }
        }
        return menuList;
    }

    /**
     * Stops at the first checked option; an empty option list gives false.
     */
    public boolean isHasChildItemSelected() {
        for (FilterItemBody itemBody : optionList) {
            if (itemBody.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restores this menu's selection from a cached list of options. For example, with this menu at
     * uniqueType 8 and a cached option of uniqueType 8, uniqueOptionType 2, priceBegin 10 and
     * priceEnd 50, the menu option with uniqueOptionType 2 gets the range 10 to 50 and is checked.
     * Cached options with another uniqueType are ignored.
     */
    public void resetMenuSelectStatus(List<FilterItemBody> cacheList) {
        // A menu with uniqueType 0 keeps its current selection untouched, and the cache is not
        // read.
        if (uniqueType == 0) return;
        // Clearing first means any option not found in the cache ends up unchecked, not left in
        // its previous state.
        clearMenuSelectedData();
        //从缓存数据找到筛选数据
        ArrayList<FilterItemBody> tmCacheList = new ArrayList<>();
        for (FilterItemBody cacheItem : cacheList) {
            if (cacheItem.getUniqueType() == getUniqueType()) {
                tmCacheList.add(cacheItem);
            }
        }
        // A cached option with no matching uniqueOptionType in this menu is skipped without error;
        // two cached options with the same uniqueOptionType both land on the same menu option.
        for (FilterItemBody cacheItem : tmCacheList) {
            for (FilterItemBody itemBody : optionList) {
                if (cacheItem.getUniqueOptionType() == itemBody.getUniqueOptionType()) {
                    if (uniqueType == 8) {
                        itemBody.setPriceBegin(cacheItem.getPriceBegin());
                        itemBody.setPriceEnd(cacheItem.getPriceEnd());
                    }
                    itemBody.setChecked(true);
                    // Only the first menu option with a matching uniqueOptionType is restored,
                    // even if later options share that value.
                    break;
                }
            }
        }
    }
}
