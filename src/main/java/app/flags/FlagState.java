/*
 * Fixed set of five flag states, each pairing a numeric code with visible and active booleans.
 * VALUES is ordered so that each state's array index equals its code, from 0 to 4.
 */
package app.flags;

public final class FlagState {

    public static final FlagState IDLE;
    public static final FlagState OPEN;
    public static final FlagState LOCKED;
    public static final FlagState EXPIRED;
    public static final FlagState[] VALUES;

    /**
     * Among the five built-in states, only code 1 is both visible and active, and OPEN is the only
     * one that is not visible.
     */
    public final int code;
    public final boolean visible;
    public final boolean active;

    static {
        IDLE = new FlagState(0, true, false);
        // This state is only reachable through VALUES.
        FlagState closed = new FlagState(1, true, true);
        OPEN = new FlagState(2, false, false);
        LOCKED = new FlagState(3, true, false);
        EXPIRED = new FlagState(4, true, false);
        VALUES = new FlagState[] { IDLE, closed, OPEN, LOCKED, EXPIRED };
    }

    public FlagState(int c, boolean v, boolean t) {
        code = c;
        visible = v;
        active = t;
    }

}
