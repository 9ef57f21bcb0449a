package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

/** Reads an image header byte by byte: getUInt16() two bytes big-endian, getUInt8() one byte, read() up to length bytes. */
public interface HeaderByteReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(int length, byte[] bytes) throws IOException;

    long skip(long count) throws IOException;

    /** The header ended before the reader had what it asked for. */
    final class EndOfFileException extends IOException {
        public EndOfFileException() {
            super("Unexpectedly reached end of a file");
        }
    }
}
