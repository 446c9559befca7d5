/*
 * Supplies upload body bytes from a FileChannel. The channel is obtained at most once, on first
 * use, from the object passed to the constructor, and is shared by getLength, read and rewind.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class d extends UploadDataProvider
{
    public volatile FileChannel b;
    public final Object d = new Object();
    public final c c;

    public d(c src) {
        this.c = src;
    }

    @Override
    public final void close() throws IOException {
        FileChannel ch = this.b;
        if (ch != null) {
            ch.close();
        }
    }

    /**
     * Double-checked locking on the volatile field, with d as the lock, ensures that concurrent
     * callers obtain the channel only once.
     */
    public final FileChannel d() throws IOException {
        if (this.b == null) {
            synchronized (this.d) {
                if (this.b == null) {
                    this.b = this.c.c();
                }
            }
        }

        return this.b;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() throws IOException {
        return this.d().size();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (!byteBuffer.hasRemaining()) {

            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        } else {
            FileChannel channel = this.d();

            // Keep reading until at least one byte arrives or the channel ends
            int bytesRead;
            // Reads that return 0 bytes are retried, and -1 ends the loop. Either way,
            // onReadSucceeded(false) reports that the chunk is not final.
            for (int totalRead = 0; totalRead == 0; totalRead += bytesRead) {
                bytesRead = channel.read(byteBuffer);
                if (bytesRead == -1) {
                    break;
                }
            }

            uploadDataSink.onReadSucceeded(false);
        }
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // The channel is reset to its first byte before the sink is told the rewind succeeded.
        this.d().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
