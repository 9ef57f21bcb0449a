/*
 * Event carrying whether logout should go to the home page, with value equality on that flag.
 */
package app.net3;

public final class LogoutEvent {

    public final boolean gotoHomePage;

    public LogoutEvent(boolean gotoHomePage) {
        this.gotoHomePage = gotoHomePage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LogoutEvent && this.gotoHomePage == ((LogoutEvent) obj).gotoHomePage;
    }

    public final int hashCode() {
        // Only two hashes are possible: 1 for true and 0 for false.
        return this.gotoHomePage ? 1 : 0;
    }

    public final String toString() {
        return "EventBusLogoutEvent(gotoHomePage=" + this.gotoHomePage + ")";
    }
}
