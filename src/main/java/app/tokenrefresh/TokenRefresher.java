package app.tokenrefresh;

import android.os.Handler;

import app.logging.Logger;

/**
 * Schedule of the sign-in token refresh: refreshTask runs on handler after delaySeconds; the
 * delay starts at 30 and doubles up to 960 after each network failure.
 */
public final class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher");

    public final Handler handler;
    public final Runnable refreshTask;
    public volatile long delaySeconds = 30L;
    public volatile long nextRefreshTimeMillis;

    public TokenRefresher(Handler handler, Runnable refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }
}
