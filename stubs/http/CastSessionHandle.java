// Stand-in for Retrofit's Converter as R8 renamed it (http.CastSessionHandle): the served retrofit2.Converter.
package http;

public interface CastSessionHandle extends retrofit2.Converter<Object, Object> {
    @Override
    Object convert(Object value);
}
