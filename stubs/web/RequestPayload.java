// Stand-in for OkHttp's RequestBody.create as R8 renamed it (web.RequestPayload): the served okhttp3.RequestBody.
package web;

import okhttp3.RequestBody;
import storage.ByteSequence;

public final class RequestPayload {
    public static RequestBody create(ContentType type, ByteSequence content) {
        return RequestBody.create(content.bytes, type.mediaType);
    }
}
