/*
 * Turns a value into a JSON request body. convert has Gson's TypeAdapter write the value through a
 * JsonWriter into a UTF-8 OutputStreamWriter over a DataBuffer, then reads every written byte and
 * pairs them with the application/json media type. Any failure, checked or not, leaves the method
 * unwrapped through sneakyThrow.
 */
package network.gson;

import web.ContentType;
import web.ContentTypeParser;
import web.RequestPayload;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import storage.BufferOutputStream;
import storage.ByteSequence;
import storage.DataBuffer;

import http.CastSessionHandle;

public final class GsonRequestBodyConverter
        implements CastSessionHandle {

    public final Gson gson;

    public final TypeAdapter adapter;

    public static final ContentType MEDIA_TYPE;

    @Override
    public final Object convert(final Object value) {
        try {
            final DataBuffer buffer = new DataBuffer();
            // UTF-8 here matches the charset declared in MEDIA_TYPE, so the bytes and the header
            // agree.
            final OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer, 0), StandardCharsets.UTF_8);
            // newJsonWriter applies this Gson's writer settings, such as pretty printing and null
            // handling.
            final JsonWriter jsonWriter = gson.newJsonWriter(writer);
            this.adapter.write(jsonWriter, value);
            // Closing flushes characters the OutputStreamWriter is still holding into the buffer;
            // reading the size before this could miss the tail of the JSON.
            jsonWriter.close();
            // buffer.size bytes, that is everything written, form the body content.
            final ByteSequence content = buffer.readBytes(buffer.size);
            return RequestPayload.create(MEDIA_TYPE, content);
        } catch (final Throwable thrown) {
            // The throw keyword only lets the compiler see that control ends here; sneakyThrow
            // throws before returning.
            throw sneakyThrow(thrown);
        }
    }

    public GsonRequestBodyConverter(final Gson gson, final TypeAdapter adapter) {
        super();
        this.gson = gson;
        this.adapter = adapter;
    }

    static {
        // Reading the pattern makes sure ContentType is initialised first
        final Pattern pattern = ContentType.TYPE_PATTERN;
        MEDIA_TYPE = ContentTypeParser.parse("application/json; charset=UTF-8");
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception, even a checked one, propagates
        // unchanged.
        throw (T) thrown;
    }
}
