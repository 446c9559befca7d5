// Stand-in for okio's ByteString as R8 renamed it (storage.ByteSequence): wraps the served okio.ByteString.
package storage;

import okio.ByteString;

public final class ByteSequence {
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }
}
