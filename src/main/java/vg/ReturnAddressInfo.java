package vg;

import java.util.List;

/**
 * Where the goods go back to, and whether it is shown.
 */
public class ReturnAddressInfo {
    public boolean show;
    public String content;
}
