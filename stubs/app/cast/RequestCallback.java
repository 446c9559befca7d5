// Stand-in for Google Cast's request callback (renamed app.cast.RequestCallback).
package app.cast;

public interface RequestCallback {
    void onRequestResult(long requestId, int statusCode, Object customData);
}
