package qrcode;

/**
 * Marks the holder that shows a payment ticket's QR code; the pix ticket binding keeps it and
 * opens the QR code dialog in its context.
 */
public interface QrCodeShownCallback {
}
