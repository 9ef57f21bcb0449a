package vg;

import java.util.List;

/**
 * The state section of an after-sales request.
 */
public class StatusInfo {
    public String title;
    public CharSequence content;
    public int status;
}
