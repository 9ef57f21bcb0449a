/*
 * Builds ZXing decode-hint maps once, when the class loads. Each format list goes to putHints,
 * which stores it in a fresh EnumMap together with a try-harder flag and a UTF-8 character set.
 * Only qr and product stay reachable, and every caller shares these same map instances.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

public abstract class BarcodeHints {

    /**
     * Hints that limit decoding to QR codes only. The format list is an immutable singleton.
     */
    public static final EnumMap qr;
    /**
     * Hints for QR_CODE, UPC_A, EAN_13 and CODE_128, in that order.
     */
    public static final EnumMap product;

    static {
        // Only the QR and product maps are kept; the other maps are built and discarded.
        EnumMap all = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> lst = new ArrayList<>();
        lst.add(BarcodeFormat.AZTEC);
        lst.add(BarcodeFormat.CODABAR);
        lst.add(BarcodeFormat.CODE_39);
        lst.add(BarcodeFormat.CODE_93);
        lst.add(BarcodeFormat.CODE_128);
        lst.add(BarcodeFormat.DATA_MATRIX);
        lst.add(BarcodeFormat.EAN_8);
        lst.add(BarcodeFormat.EAN_13);
        lst.add(BarcodeFormat.ITF);
        lst.add(BarcodeFormat.MAXICODE);
        lst.add(BarcodeFormat.PDF_417);
        lst.add(BarcodeFormat.QR_CODE);
        lst.add(BarcodeFormat.RSS_14);
        lst.add(BarcodeFormat.RSS_EXPANDED);
        lst.add(BarcodeFormat.UPC_A);
        lst.add(BarcodeFormat.UPC_E);
        lst.add(BarcodeFormat.UPC_EAN_EXTENSION);
        putHints(lst, all);
        EnumMap oneD = new EnumMap<>(DecodeHintType.class);
        // A new list is made for each map instead of clearing the old one. putHints stores the
        // list itself, so clearing it would empty the format set already held by the previous map.
        lst = new ArrayList<>();
        lst.add(BarcodeFormat.CODABAR);
        lst.add(BarcodeFormat.CODE_39);
        lst.add(BarcodeFormat.CODE_93);
        lst.add(BarcodeFormat.CODE_128);
        lst.add(BarcodeFormat.EAN_8);
        lst.add(BarcodeFormat.EAN_13);
        lst.add(BarcodeFormat.ITF);
        lst.add(BarcodeFormat.RSS_14);
        lst.add(BarcodeFormat.RSS_EXPANDED);
        lst.add(BarcodeFormat.UPC_A);
        lst.add(BarcodeFormat.UPC_E);
        lst.add(BarcodeFormat.UPC_EAN_EXTENSION);
        putHints(lst, oneD);
        EnumMap twoD = new EnumMap<>(DecodeHintType.class);
        lst = new ArrayList<>();
        lst.add(BarcodeFormat.AZTEC);
        lst.add(BarcodeFormat.DATA_MATRIX);
        lst.add(BarcodeFormat.MAXICODE);
        lst.add(BarcodeFormat.PDF_417);
        lst.add(BarcodeFormat.QR_CODE);
        putHints(lst, twoD);
        qr = new EnumMap<>(DecodeHintType.class);
        putHints(Collections.singletonList(BarcodeFormat.QR_CODE), qr);
        product = new EnumMap<>(DecodeHintType.class);
        lst = new ArrayList<>();
        lst.add(BarcodeFormat.QR_CODE);
        lst.add(BarcodeFormat.UPC_A);
        lst.add(BarcodeFormat.EAN_13);
        lst.add(BarcodeFormat.CODE_128);
        putHints(lst, product);
        EnumMap code128 = new EnumMap<>(DecodeHintType.class);
        putHints(Collections.singletonList(BarcodeFormat.CODE_128), code128);
    }

    /**
     * Writes three entries into e and replaces any earlier values for these keys. The raw types
     * let one map hold a List, a Boolean and a String. The list is stored by reference, so later
     * changes to l show up in e.
     */
    public static void putHints(List l, EnumMap e) {
        e.put(DecodeHintType.POSSIBLE_FORMATS, l);
        e.put(DecodeHintType.TRY_HARDER, true);
        e.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

}
