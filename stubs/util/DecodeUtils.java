// Stand-in for glide-webp's Utils as R8 renamed it (util.DecodeUtils; not served): sample size and stream reading.
package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecodeUtils {
    private DecodeUtils() {}

    /** The largest power of two not above the source-to-target ratio, at least 1. */
    public static int sampleSize(int srcWidth, int srcHeight, int targetWidth, int targetHeight) {
        int exact = Math.min(srcWidth / Math.max(1, targetWidth), srcHeight / Math.max(1, targetHeight));
        return Math.max(1, exact == 0 ? 0 : Integer.highestOneBit(exact));
    }

    /** Every byte of the stream, or null when reading fails. */
    public static byte[] readBytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 * 1024);
        byte[] buffer = new byte[16 * 1024];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }
}
