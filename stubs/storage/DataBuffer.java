// Stand-in for okio's Buffer as R8 renamed it (storage.DataBuffer): wraps the served okio.Buffer; size is its byte count.
package storage;

import okio.Buffer;

public final class DataBuffer {
    private final Buffer buffer = new Buffer();
    public long size;

    public void write(byte[] data, int offset, int count) {
        buffer.write(data, offset, count);
        size = buffer.size();
    }

    public ByteSequence readBytes(long count) throws java.io.IOException {
        ByteSequence result = new ByteSequence(buffer.readByteString(count));
        size = buffer.size();
        return result;
    }
}
