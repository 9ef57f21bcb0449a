/*
 * Tagged implementation that only keeps a reference to the VesselEngine passed in.
 */
package vessel;

import tagging.Tagged;

public final class DelegatingMarker implements Tagged {
    public final VesselEngine source;
    
    public DelegatingMarker(VesselEngine source) {
        this.source = source;
    }
}
