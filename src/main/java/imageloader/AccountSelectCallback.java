package imageloader;

/**
 * Where a drawable downloaded for rich text goes (app.richtext2.ImageLoadCallback: the drawable
 * to fill, its image getter and its text view).
 */
public interface AccountSelectCallback {
}
