// Stand-in for XPopup (not served by Maven Central): how a popup is placed.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
