package dispatch

import chunk.SampleChunk

/** A spherical video's projection mesh, read from an mshp box: its parts. */
class SampleTable(@JvmField val chunks: Array<SampleChunk?>)
