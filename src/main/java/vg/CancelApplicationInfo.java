package vg;

import java.util.List;

/**
 * When and why the return was asked for.
 */
public class CancelApplicationInfo {
    public String applicationTime;
    public String reason;
}
