package delegates;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A long press on a popup's shade, outside its own layout, closes the popup like a tap there
 * does, unless the popup keeps itself open on outside touches. The press is not consumed.
 */
public class LongClickDelegate implements View.OnLongClickListener {

    private final int type;
    private final BasePopupView popupView;

    public LongClickDelegate(int type, BasePopupView popupView) {
        this.type = type;
        this.popupView = popupView;
    }

    @Override
    public boolean onLongClick(View v) {
        if (popupView.popupInfo == null || !Boolean.FALSE.equals(popupView.popupInfo.dismissOnTouchOutside)) {
            popupView.dismiss();
        }
        return false;
    }
}
