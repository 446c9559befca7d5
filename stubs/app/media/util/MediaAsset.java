// Stand-in for BidMachine's native ad image/icon data (renamed into app.media.util): where an asset lives.
package app.media.util;

import android.net.Uri;

public class MediaAsset {
    public String remoteUrl;
    public Uri localUri;
    public Object image;

    public void setLocalUri(Uri uri) {
        this.localUri = uri;
    }
}
