// Stand-in for Retrofit's Converter.Factory as R8 renamed it (http.AdUnitHelper): the served retrofit2.Converter.Factory, its calls handed to the renamed forms.
package http;

import binding.FragmentLayoutBinding;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class AdUnitHelper extends Converter.Factory {
    public abstract CastSessionHandle requestBodyConverter(Type type);

    public abstract CastSessionHandle responseBodyConverter(Type type, Annotation[] annotations, FragmentLayoutBinding retrofit);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter) requestBodyConverter(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This stub drops the Retrofit argument and passes null; Retrofit's own factory returns
        // null here instead of delegating.
        return (Converter) responseBodyConverter(type, annotations, (FragmentLayoutBinding) null);
    }
}
