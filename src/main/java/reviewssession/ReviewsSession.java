package reviewssession;

/**
 * The review being written: one per reviews page, dropped when the page closes.
 */
public final class ReviewsSession {
    public static volatile ReviewsSession instance;
}
