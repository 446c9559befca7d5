// Stand-in for OkHttp's MediaType as R8 renamed it (web.ContentType): wraps the served okhttp3.MediaType.
package web;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class ContentType {
    public static final Pattern TYPE_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
