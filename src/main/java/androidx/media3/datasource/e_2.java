/*
 * Guava predicates for filtering. One keeps map entries with a non-null key, one keeps non-null
 * values, and the default defers to the paywall content-type check.
 */
package androidx.media3.datasource;

import java.util.Map;

import com.google.common.base.Predicate;

/** Header filters, selected by {@link #b}. */
public final class e_2 implements Predicate {
    public final int b;

    public e_2(int type) {
        this.b = type;
    }

    @Override
    public final boolean apply(Object value) {
        switch (this.b) {
            case 0:
                return ((Map.Entry) value).getKey() != null;
            case 1:
                return value != null;
            default:
                return HttpDataSource.REJECT_PAYWALL_TYPES.apply((String) value);
        }
    }
}
