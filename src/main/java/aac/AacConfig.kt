package aac

/** What an AAC AudioSpecificConfig gives: sample rate, channel count and the "mp4a.40.N" codec string. */
class AacConfig(
    @JvmField val sampleRateHz: Int,
    @JvmField val channelCount: Int,
    @JvmField val codecs: String,
)
