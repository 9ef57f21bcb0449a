package dialog;

/**
 * Listens for a pick in the translate dialog's language list; the adapter keeps it and its click
 * handler reads it to find the dialog to close.
 */
public interface LanguageSelectListener {
}
