package loading;

/**
 * Shows a screen's loading state; the personal page keeps a field of this type but switches its
 * loading, error and empty views itself (showLoadingStatus), so nothing here is called yet.
 */
public final class LoadingHelper {
}
