/*
 * Builds an unsupported-cache-type log message from the stored CacheType's name when get() is
 * called; both kind values give the same text.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import app.logging.LazyMessageSupplier;

public final class CacheTypeErrorMessage implements LazyMessageSupplier {
    public final int kind;
    public final Rendering.CacheType cacheType;

    public CacheTypeErrorMessage(Rendering.CacheType cacheType, int i) {
        this.kind = i;
        this.cacheType = cacheType;
    }

    @Override // app.logging.LazyMessageSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // cacheType must be non-null here, because name() is called on it in either
                // branch.
                return "Unsupported CacheType - " + this.cacheType.name();
            default:
                return "Unsupported CacheType - " + this.cacheType.name();
        }
    }
}
