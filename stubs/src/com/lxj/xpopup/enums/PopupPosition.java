// Stand-in for XPopup (not served by Maven Central): on which side of its anchor a popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
