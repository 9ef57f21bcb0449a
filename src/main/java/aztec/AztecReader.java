/*
 * Reads an Aztec symbol from the input's bit matrix. It first tries detection as the matrix
 * stands, then mirrored. A detection result that is found goes to the decoder, and its text, raw
 * bytes and points form the returned result. The reader then adds metadata to that result,
 * including the summed error count and a symbology identifier.
 */
package aztec;

import charset.BitGrid;
import charset.DecodedSymbol;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.e_2;
import com.google.zxing.g_2;

import detect.SymbolDetector;

import java.util.List;
import java.util.Map;

import scan.GaloisPoly;

public final class AztecReader implements e_2 {
    @Override
    public final com.google.zxing.f a(GaloisPoly galoisPoly, Map map) throws NotFoundException, FormatException {
        g_2[] points;
        int i;
        BitGrid matrix = galoisPoly.getBitMatrix();
        SymbolDetector detector = new SymbolDetector(matrix);
        DecodedSymbol decoded = null;
        // These hold the first attempt's failures so that the right one can be rethrown if the
        // mirrored attempt also fails.
        FormatException e = null;
        NotFoundException e2 = null;
        try {
            AztecDetectorResult detectorResult = detector.detect(false);
            g_2[] points2 = (g_2[]) detectorResult.points;
            i = detectorResult.errorCount;
            decoded = new com.google.zxing.aztec.decoder.b_2().a(detectorResult);
            points = points2;
        } catch (NotFoundException e3) {
            e2 = e3;
            // A failed first attempt resets `points` and the error count, so nothing from it leaks
            // into the result.
            points = null;
            i = 0;
        } catch (FormatException e4) {
            e = e4;
            points = null;
            i = 0;
        }
        if (decoded == null) {
            // retry with the mirrored symbol
            try {
                AztecDetectorResult detectorResult2 = detector.detect(true);
                g_2[] points3 = (g_2[]) detectorResult2.points;
                i = detectorResult2.errorCount;
                decoded = new com.google.zxing.aztec.decoder.b_2().a(detectorResult2);
                points = points3;
            } catch (NotFoundException | FormatException e5) {
                // When both attempts fail, the first attempt's NotFoundException wins over its
                // FormatException, and the mirrored attempt's own exception is thrown only if the
                // first attempt recorded neither.
                if (e2 != null) {
                    throw e2;
                }
                if (e != null) {
                    throw e;
                }
                throw e5;
            }
        }
        if (map != null) {
            Object obj = map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            android.support.v4.media.StringHelpers.failCastUnlessNull(obj);
        }
        String str = decoded.text;
        byte[] bArr = decoded.rawBytes;
        BarcodeFormat barcodeFormat = BarcodeFormat.AZTEC;
        System.currentTimeMillis();
        com.google.zxing.f fVar = new com.google.zxing.f(str, bArr, points, barcodeFormat, 0);
        List list = decoded.byteSegments;
        // Byte segments and the error-correction level are added only when the decoded symbol has
        // them.
        if (list != null) {
            fVar.b(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str2 = decoded.ecLevel;
        if (str2 != null) {
            fVar.b(ResultMetadataType.ERROR_CORRECTION_LEVEL, str2);
        }
        // Errors fixed during detection and during decoding are summed; for example, 2 found by
        // the detector plus 3 corrected gives 5.
        int intValue = i + decoded.errorsCorrected.intValue();
        fVar.b(ResultMetadataType.ERRORS_CORRECTED, Integer.valueOf(intValue));
        // The identifier is "]z" followed by the symbol's modifier, so a modifier of 0 gives
        // "]z0".
        fVar.b(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoded.symbologyModifier);
        return fVar;
    }

    /**
     * The reader has no fields, so there is nothing to clear between scans.
     */
    @Override
    public final void reset() {
    }
}
