/*
 * Coroutine body that reverse-geocodes one latitude and longitude pair with the captured Geocoder,
 * asking for at most one match and returning the first Address. Callers receive null in three
 * cases: the lookup throws, it returns a null list, or it returns an empty list. Exceptions thrown
 * by the lookup are logged before null is returned.
 */
package app.address;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import app.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ReverseGeocodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Geocoder $this_reverseGeocodeAsync;
    public final double $latitude;
    public final double $longitude;

    public ReverseGeocodeCoroutine(Geocoder geocoder, double d, double d2, Continuation continuation2) {
        super(2, continuation2);
        this.$this_reverseGeocodeAsync = geocoder;
        this.$latitude = d;
        this.$longitude = d2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured geocoder and coordinates into a fresh instance bound to the new
        // continuation.
        return new ReverseGeocodeCoroutine(this.$this_reverseGeocodeAsync, this.$latitude, this.$longitude, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReverseGeocodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, outside the try, so it propagates instead of being
        // logged as a geocoding failure.
        ResultUtils.throwOnFailure(obj);
        AddressUtil addressUtil = AddressUtil.INSTANCE;
        Geocoder geocoder = this.$this_reverseGeocodeAsync;
        double d = this.$latitude;
        double d2 = this.$longitude;
        try {
            // This three-argument overload blocks until the lookup finishes, so it runs on
            // whichever dispatcher launched the coroutine.
            List<Address> fromLocation = geocoder.getFromLocation(d, d2, 1);
            if (fromLocation != null) {
                // An empty list also yields null through firstOrNull.
                return CollectionsKt.firstOrNull(fromLocation);
            }
            return null;
        } catch (Exception e) {
            // Any exception, including I/O errors and invalid coordinates, is logged and turned
            // into null.
            Log.w("AddressUtilKotlin", "Reverse geocode failed", e);
            return null;
        }
    }
}
