package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

/** Reads an image header byte by byte: c() two bytes big-endian, j() one byte, o() up to length bytes. */
public interface l_2 {
    int c() throws IOException;

    short j() throws IOException;

    int o(int length, byte[] bytes) throws IOException;

    long skip(long count) throws IOException;

    /** The header ended before the reader had what it asked for. */
    final class EndOfFileException extends IOException {
        public EndOfFileException() {
            super("Unexpectedly reached end of a file");
        }
    }
}
