// Stand-in for okio's Buffer.outputStream() as R8 renamed it (storage.BufferOutputStream): writes into the DataBuffer.
package storage;

import java.io.OutputStream;

public final class BufferOutputStream extends OutputStream {
    private final DataBuffer buffer;

    public BufferOutputStream(DataBuffer buffer, int kind) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        buffer.write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] data, int offset, int count) {
        buffer.write(data, offset, count);
    }
}
