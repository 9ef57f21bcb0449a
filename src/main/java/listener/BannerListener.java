/*
 * Resets an activity tab's filter sheet: every option in each group whose type is not 0 is
 * unchecked, then the bean's selected-option list is rebuilt from the fragment. Groups of type 0
 * and groups with no option list are skipped. For example, a type 0 group keeps its checked
 * option, while a type 2 group's options all become unchecked.
 */
package listener;

import com.renvovia.business.body.list.FilterListBody;
import com.renvovia.business.body.list.OptionListBody;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import filter.ClearListener;

/** Kind 4: resetting an activity tab's filter sheet unchecks every option (sort groups, type 0, keep theirs). */
public final class BannerListener implements ClearListener {
    private final ActionListTabLayoutFragment fragment;
    private final int kind;

    public BannerListener(ActionListTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void clear() {
        for (FilterListBody group : fragment.actionListBean.getFilterList()) {
            if (group.getType() == 0) {
                continue;
            }
            if (group.getOptionList() == null) {
                continue;
            }
            for (OptionListBody option : group.getOptionList()) {
                option.setChecked(false);
            }
        }
        fragment.actionListBean.setSelectOptionList(fragment.updateSelectOptionList());
    }
}
