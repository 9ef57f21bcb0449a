package app.tokenrefresh;

/** Owns the token refresh schedule that a failed refresh reschedules. */
public final class TokenRefreshManager {
    public final TokenRefresher refresher;

    public TokenRefreshManager(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
