// Stand-in for Retrofit converter-gson's GsonResponseBodyConverter as R8 merged it (shared.Anchor): reads the body with the adapter.
package shared;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import http.CastSessionHandle;
import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.ResponseBody;

public final class Anchor implements CastSessionHandle {
    private final Gson gson;
    private final TypeAdapter<?> adapter;

    /**
     * The kind argument is ignored.
     */
    public Anchor(Gson gson, TypeAdapter<?> adapter, int kind) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        try (body) {
            JsonReader reader = gson.newJsonReader(body.charStream());
            Object result = adapter.read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
