/*
 * Keeps one CacheStore reference in a final field set at construction.
 */
package ads.core;

import app.media2.CacheStore;

public final class SessionHolder {

    public final CacheStore session;

    public SessionHolder(CacheStore session) {
        this.session = session;
    }
}
