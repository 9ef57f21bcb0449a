package callback

/**
 * Marks the screen that hosts the QR scan fragment; the fragment refuses any other host.
 */
interface QRScanCallback
