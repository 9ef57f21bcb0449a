/*
 * Copies a three-plane ImageProxy into a caller-supplied NV21 array: all luma rows first, then V,U
 * samples interleaved. Row and pixel strides are honoured, so padded planes end up packed. data
 * must hold at least width*height plus 2*(width/2)*(height/2) bytes.
 */
package app.camera.yuv;

import androidx.camera.core.ImageProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class ImageProxyConverter
{
    public static void toNv21(ImageProxy image, byte[] data)
    {
        final ImageProxy.PlaneProxy yPlane = image.getPlanes()[0];
        final ImageProxy.PlaneProxy uPlane = image.getPlanes()[1];
        final ImageProxy.PlaneProxy vPlane = image.getPlanes()[2];
        final ByteBuffer yBuffer = yPlane.getBuffer();
        final ByteBuffer uBuffer = uPlane.getBuffer();
        final ByteBuffer vBuffer = vPlane.getBuffer();

        ((Buffer) yBuffer).rewind();
        ((Buffer) uBuffer).rewind();
        ((Buffer) vBuffer).rewind();

        // Taken after rewind, it caps the seek below so the last row's stride jump cannot pass the
        // buffer end.
        final int ySize = yBuffer.remaining();

        int position = 0;
        for (int row = 0; row < image.getHeight(); row++) {
            yBuffer.get(data, position, image.getWidth());

            // Skip the row padding by moving back over the width just read and forward by one full
            // row stride.
            position += image.getWidth();
            ((Buffer) yBuffer).position(Math.min(ySize, yBuffer.position() - image.getWidth() + yPlane.getRowStride()));
        }

        // Integer halving drops an odd last column or row; e.g. 641x481 gives 320x240 chroma
        // samples.
        final int chromaHeight = image.getHeight() / 2;
        final int chromaWidth = image.getWidth() / 2;
        final int vRowStride = vPlane.getRowStride();
        final int uRowStride = uPlane.getRowStride();
        final int vPixelStride = vPlane.getPixelStride();
        final int uPixelStride = uPlane.getPixelStride();
        final byte[] vBaseSrcBytes = new byte[vRowStride];
        final byte[] uBaseSrcBytes = new byte[uRowStride];

        // Interleave V and U samples after the luma plane
        for (int rowIndex = 0; rowIndex < chromaHeight; rowIndex++) {
            // Reads one full stride, or fewer on the last row where padding may be missing; the
            // buffer is left at the next row.
            vBuffer.get(vBaseSrcBytes, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uBaseSrcBytes, 0, Math.min(uRowStride, uBuffer.remaining()));

            int vSrcPos = 0;
            int uSrcPos = 0;

            for (int colIndex = 0; colIndex < chromaWidth; colIndex++) {
                // V before U is the NV21 order; pixelStride steps over spaced or interleaved
                // samples in the row copy.
                data[position++] = vBaseSrcBytes[vSrcPos];
                data[position++] = uBaseSrcBytes[uSrcPos];

                vSrcPos += vPixelStride;
                uSrcPos += uPixelStride;
            }
        }
    }
}
