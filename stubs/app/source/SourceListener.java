// Stand-in for Glide's Option.CacheKeyUpdater as R8 renamed it (app.source.SourceListener): the member the app's files override.
package app.source;

import java.security.MessageDigest;

public interface SourceListener {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
