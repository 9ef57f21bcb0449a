/*
 * Presents a message as an InputStream that is read once. The message is held until the first
 * read. A bulk read with room for h(null) bytes writes it into the caller's array; otherwise its
 * i() bytes are copied into bufferedStream, which later reads drain. Once consumed, message is
 * null and available and read use bufferedStream or report the end.
 */
package protostream;

import com.google.protobuf.p1_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.w_2;
import com.google.protobuf.y1_2;

import io.grpc.m0_2;
import io.grpc.x_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class MessageInputStream extends InputStream implements x_2, m0_2 {
    public final y1_2 parser;
    public ByteArrayInputStream bufferedStream;
    public p1_2 message;

    public MessageInputStream(p1_2 message, y1_2 parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public final int available() {
        p1_2 messageLite = this.message;
        if (messageLite != null) {
            return ((r0_2) messageLite).h(null);
        }
        ByteArrayInputStream bufferedStream = this.bufferedStream;
        if (bufferedStream != null) {
            return bufferedStream.available();
        }
        return 0;
    }

    @Override
    public final int read(final byte[] bArr, final int offset, final int length) throws IOException {
        p1_2 messageLite = this.message;
        if (messageLite != null) {
            int h = ((r0_2) messageLite).h(null);
            // A zero count means there is nothing to write, so both fields are dropped and -1
            // signals the end at once.
            if (h == 0) {
                this.message = null;
                this.bufferedStream = null;
                return -1;
            }
            // Direct path: the message's w gets a u_2 over bArr from offset for h bytes. T() must
            // then be 0, or IllegalStateException is thrown.
            if (length >= h) {
                Logger logger = w_2.b;
                u_2 encoder = new u_2(bArr, offset, h);
                ((r0_2) messageLite).w(encoder);
                int t = encoder.T();
                if (t == 0) {
                    this.message = null;
                    this.bufferedStream = null;
                    return h;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            // If the buffer is too small, the i() bytes are buffered so this call and later ones
            // can read them in pieces.
            this.bufferedStream = new ByteArrayInputStream(((com.google.protobuf.b_2) messageLite).i());
            this.message = null;
        }
        ByteArrayInputStream bufferedStream = this.bufferedStream;
        if (bufferedStream != null) {
            return bufferedStream.read(bArr, offset, length);
        }
        return -1;
    }

    @Override
    public final int read() {
        ByteArrayInputStream byteArrayInputStream;
        p1_2 messageLite = this.message;
        if (messageLite != null) {
            // A single-byte read always moves the message into the buffered copy first.
            byteArrayInputStream = new ByteArrayInputStream(((com.google.protobuf.b_2) messageLite).i());
            this.bufferedStream = byteArrayInputStream;
            this.message = null;
        }
        byteArrayInputStream = this.bufferedStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }
}
