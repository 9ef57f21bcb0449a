package popup;

/** The points tip shown over the order list was closed. */
public interface RequestPointsTipsPopupDismissListener {
    void onDismiss();
}
