/*
 * Holds one detection result. The bits and points go to the shared base class, next to the
 * symbol's compact flag and its data-block and layer counts. `AztecReader` adds `errorCount` to
 * the decoder's correction total.
 */
package aztec;

import charset.BitGrid;

import com.google.zxing.g_2;

import scan.GaloisPoly;

public final class AztecDetectorResult extends GaloisPoly {
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;
    public final int errorCount;

    public AztecDetectorResult(BitGrid bits, g_2[] points, boolean z, int i, int i2, int i3) {
        // 10 is the kind tag of the shared base class
        super(10, bits, points);
        this.compact = z;
        this.nbDatablocks = i;
        this.nbLayers = i2;
        this.errorCount = i3;
    }
}
