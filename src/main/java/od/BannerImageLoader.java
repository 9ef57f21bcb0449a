package od;

/**
 * A one-shot callback a view is handed by its host: the account-deletion notice calls it when its
 * OK button is pressed. The category banner adapter keeps one in a field that nothing reads.
 */
public interface BannerImageLoader {
    void onConfirm();
}
