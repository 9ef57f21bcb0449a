package vg;

import java.util.List;

/**
 * The parcel section: shown when the parcel is asked for, completed once it was sent.
 */
public class ShippingInfo {
    public boolean show;
    public boolean completed;
    public String companyName;
    public String trackingId;
    public String queryUrl;
}
