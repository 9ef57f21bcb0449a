package config;

import com.renvovia.common.net.model.ResponseHeaderBody;

/**
 * Values the server sends with its responses for the whole app. responseHeader says whether the
 * user sees VIP prices; it is null until a response has set it, and null means normal prices.
 */
public final class AppConfig {
    public static ResponseHeaderBody responseHeader;

    private AppConfig() {
    }
}
