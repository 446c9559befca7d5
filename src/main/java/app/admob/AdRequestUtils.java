/*
 * Converts between the waterfall's ad-unit and price messages and Google Mobile Ads types.
 * buildRequest turns an ad unit's request agent and custom targeting into an AdManagerAdRequest.
 * toEstimatedPrice copies an AdValue into an EstimatedPrice. extractEstimatedPrice builds the same
 * message by reading fields reflectively from an arbitrary object, and returns null instead of
 * throwing.
 */
package app.admob;

import android.text.TextUtils;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import navigation.FragmentNavigator;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

public abstract class AdRequestUtils {

    public static AdManagerAdRequest buildRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        // A null or empty request agent is skipped, so no agent is set on the builder.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with an empty key or value are dropped; for example {"a":"1","b":""} adds
            // only a=1.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(AdValue adValue) {
        // The value is copied as the raw micros count, so an AdValue of 1500 micros gives 1500.0.
        // Precision is the SDK's precision-type integer.
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build()).build();
    }

    // Reads precision ("b"), currency ("c") and value ("d") from the object reached through the given fields.
    public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(Object obj, String[] strArr) {
        try {
            Object target = FragmentNavigator.getNested(obj, strArr);
            // A null target means the field path reached nothing, and that is reported as no
            // price.
            if (target == null) {
                return null;
            }
            Class<?> cls = target.getClass();
            Integer num = (Integer) FragmentNavigator.getField(target, cls, "b");
            String str = (String) FragmentNavigator.getField(target, cls, "c");
            // Any Number subtype is accepted and widened to double; for example, a Long 2500
            // becomes 2500.0.
            Number number = (Number) FragmentNavigator.getField(target, cls, "d");
            Double d;
            if (number != null) {
                d = Double.valueOf(number.doubleValue());
            } else {
                d = null;
            }
            // Null is returned only when all three fields are absent. Otherwise each present field
            // is set and each absent one stays unset in the message.
            if (num == null && str == null && d == null) {
                return null;
            }
            Waterfall.Result.EstimatedPrice.Builder newBuilder = Waterfall.Result.EstimatedPrice.newBuilder();
            if (d != null) {
                newBuilder.setValue(DoubleValue.newBuilder().setValue(d.doubleValue()).build());
            }
            if (str != null) {
                newBuilder.setCurrency(StringValue.newBuilder().setValue(str).build());
            }
            if (num != null) {
                newBuilder.setPrecision(UInt32Value.newBuilder().setValue(num.intValue()).build());
            }
            return newBuilder.build();
        } catch (Throwable unused) {
            return null;
        }
    }
}
