// Stand-in for Google Cast's Cast.Listener (renamed app.cast.CastListener): every callback does nothing.
package app.cast;

import com.google.android.gms.cast.ApplicationMetadata;

public class CastListener {
    public void onActiveInputStateChanged(int state) {
    }

    public void onApplicationDisconnected(int reason) {
    }

    public void onApplicationMetadataChanged(ApplicationMetadata metadata) {
    }

    public void onApplicationStatusChanged() {
    }

    public void onDeviceNameChanged() {
    }

    public void onStandbyStateChanged(int state) {
    }

    public void onVolumeChanged() {
    }
}
