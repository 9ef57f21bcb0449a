package popup

/** The popup builder under the name the screens import: XPopup's own builder. */
typealias PopupBuilder = com.lxj.xpopup.XPopup.Builder
