package chunk

/**
 * One part of a spherical video's projection mesh: its texture id, the vertex triples and texture
 * coordinate pairs of its points, and the draw mode.
 */
class SampleChunk(
    @JvmField val textureId: Int,
    @JvmField val vertices: FloatArray,
    @JvmField val textureCoords: FloatArray,
    @JvmField val mode: Int,
)
