package config;

/**
 * Values the server sends with its responses for the whole app. responseHeader says whether the
 * user sees VIP prices; it is null until a response has set it, and null means normal prices.
 */
public final class AppConfig {
    public static ResponseHeader responseHeader;

    private AppConfig() {
    }

    public static class ResponseHeader {
        public boolean vipPrice;

        public boolean isVipPrice() {
            return vipPrice;
        }
    }
}
