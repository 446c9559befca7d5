/*
 * Builds Gson-backed body converters for each requested type. Both methods ask Gson for a
 * TypeAdapter for the type and pair it with the same Gson instance: requests get a
 * GsonRequestBodyConverter, responses an Anchor built with 18.
 */
package network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import shared.Anchor;

import http.AdUnitHelper;
import http.CastSessionHandle;

import binding.FragmentLayoutBinding;

public final class GsonConverterFactory
        extends AdUnitHelper
 {

    public final Gson gson;

    public GsonConverterFactory(final Gson gson) {
        super();
        this.gson = gson;
    }

    @Override
    public final CastSessionHandle requestBodyConverter(final Type type) {
        // The adapter and the Gson instance travel together, so the writer and adapter share one
        // Gson's settings.
        final TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(this.gson, adapter);
    }

    @Override
    public final CastSessionHandle responseBodyConverter(final Type type, final Annotation[] annotations, final FragmentLayoutBinding retrofit) {
        final TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new Anchor(this.gson, adapter, 18);
    }
}
