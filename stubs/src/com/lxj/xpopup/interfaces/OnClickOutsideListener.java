// Stand-in for XPopup (com.lxj:xpopup, not served by Maven Central): a touch outside a part-shadow
// popup's content.
package com.lxj.xpopup.interfaces;

public interface OnClickOutsideListener {
    void onClickOutside();
}
