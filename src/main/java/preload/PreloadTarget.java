package preload;

/**
 * The object held in the last slot of AppComponent's eight-value constructor, which nothing in the
 * app calls; only its type is named there.
 */
public class PreloadTarget {
}
