// Stand-in for OkHttp's MediaType.get as R8 renamed it (web.ContentTypeParser): the served okhttp3.MediaType parses.
package web;

import okhttp3.MediaType;

public final class ContentTypeParser {
    public static ContentType parse(String value) {
        return new ContentType(MediaType.get(value));
    }
}
