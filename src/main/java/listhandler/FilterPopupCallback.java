package listhandler;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

/**
 * When an activity tab's filter sheet closes, the choices made in it apply: the selected options
 * are taken again and the tab reloads its first page with them.
 */
public final class FilterPopupCallback extends SimpleCallback {
    private final ActionListTabLayoutFragment fragment;

    public FilterPopupCallback(ActionListTabLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        fragment.actionListBean.setSelectOptionList(fragment.updateSelectOptionList());
        fragment.onLoadRetry();
    }
}
