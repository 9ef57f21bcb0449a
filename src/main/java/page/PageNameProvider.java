package page;

/**
 * A page that names itself for tracking.
 */
public interface PageNameProvider {
    String getPageName();
}
