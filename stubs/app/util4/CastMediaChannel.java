// Stand-in for CastMediaChannel from the Google Cast SDK (renamed): members only where callers use them; nothing shown, nothing recorded.
package app.util4;

import cast.CastNamespaceChannel;

public class CastMediaChannel extends CastNamespaceChannel {
    public void onMessageReceived(String message) {
    }
}
