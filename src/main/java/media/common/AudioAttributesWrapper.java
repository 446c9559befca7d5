/*
 * Builds an Android AudioAttributes in one of two ways. The first constructor uses fixed values
 * (content type 0, flags 0, usage 1) and does not read its ResourceInfo argument; the second
 * copies the fields of an AudioAttributesConfig. Each constructor applies capture policy only from
 * API 29 and the API 32 step only from API 32, the levels at which those builder methods exist.
 */
package media.common;

import android.media.AudioAttributes;

import audio.AudioAttributesConfig;
import audio.CapturePolicyCompat;
import audio.SpatializationCompat;

import media.util.AndroidVersion;

import platform.Util2;

/** Audio attributes for configuring playback of sounds, music, speech, movie soundtracks, etc. */
public final class AudioAttributesWrapper {

    public final AudioAttributes audioAttributes;

    public AudioAttributesWrapper(ResourceInfo resourceInfo) {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1);
        // The first constructor reads AndroidVersion.sdkInt, whereas the second reads
        // Util2.sdkInt.
        int sdkInt = AndroidVersion.sdkInt;
        if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(1);
        }
        if (sdkInt >= 32) {
            // Calls a_2.e on the builder only at API 32 or higher.
            androidx.core.view.accessibility.a_2.e(builder);
        }
        audioAttributes = builder.build();
    }

    public AudioAttributesWrapper(AudioAttributesConfig config) {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(config.contentType)
                .setFlags(config.flags)
                .setUsage(config.usage);
        if (Util2.sdkInt >= 29) {
            CapturePolicyCompat.apply(builder, config.allowedCapturePolicy);
        }
        if (Util2.sdkInt >= 32) {
            SpatializationCompat.apply(builder, config.spatializationBehavior);
        }
        audioAttributes = builder.build();
    }
}
