// Stand-in for media3's MediaCodecUtil.MediaCodecListCompat as R8 renamed it (app.render.RenderListener): the members the app's files override.
package app.render;

import android.media.MediaCodecInfo;

public interface RenderListener {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
