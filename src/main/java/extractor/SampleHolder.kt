package extractor

/** Holds the sample number read from a frame header. */
class SampleHolder {
    @JvmField
    var value: Long = 0L
}
