/*
 * Implements several callback, logging and factory interfaces in a single class, and most of the
 * methods do nothing or return a fixed value. The codec queries pass straight through to Android's
 * MediaCodecList, and only the pair "secure-playback" with "video/avc" counts as a supported
 * feature. Both playlist parser factories build a new PlaylistParser on each call.
 * readResponseBody drains an HTTP connection into a string. get() returns the result of a static
 * library call, and the kind field picks which call is made.
 */
package app.bridge;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import app.config.ConfigDefaults;
import app.config.ConfigKey2;
import app.config.ConfigSource;
import app.event.PlayerEventListener;
import app.io.IoState;
import app.log.Logger2;
import app.log.MessageSupplier;
import messages.LazyMessageSupplier;
import app.dispatch5.PlaylistParserApi;
import app.playlist.ParserOptions;
import app.playlist.PlaylistListener;
import app.playlist.PlaylistParser;
import app.playlist.PlaylistType;
import app.render.RenderListener;
import app.source.SourceListener;

import com.explorestack.protobuf.c5_2;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzrg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

public final class MediaPlatformAdapter implements PlayerListener, SourceListener, PlaylistListener, RenderListener, c5_2, Logger2, PlayerEventListener {
    /**
     * Only get() reads this value, and each value from 0 to 6 picks its own branch there. The 11
     * set by the no-arg constructor and any other value fall through to the default branch.
     */
    public final int kind;

    public MediaPlatformAdapter(int kind) {
        this.kind = kind;
    }

    public MediaPlatformAdapter() {
        this.kind = 11;
        // The two defaults are read into locals that are never stored, so reading them only makes
        // sure their classes are initialized.
        ConfigKey2 key = ConfigDefaults.DEFAULT_KEY;
        ConfigSource source = ConfigSource.DEFAULT;
    }

    /**
     * Every logging and event callback in this class ignores its arguments and returns without
     * doing anything.
     */
    @Override
    public void debugMessage(Object obj, String str) {
    }

    @Override
    public void errorEvent(Object obj, LazyMessageSupplier lazyMessageSupplier) {
    }

    @Override
    public void debug(String str) {
    }

    @Override
    public void error(String str) {
    }

    @Override
    public void debugError(Object obj, Throwable th2) {
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        // The answer is false for every feature and codec, so no feature is ever reported as
        // required.
        return false;
    }

    @Override
    public void logThrowable(Throwable th2) {
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
    }

    @Override
    public PlaylistParserApi createPlaylistParser() {
        // The no-argument form fixes the type to PlaylistType.EMPTY and passes null options, while
        // the overload below passes through whatever the caller gives.
        return new PlaylistParser(PlaylistType.EMPTY, null);
    }

    @Override
    public void fatal(Throwable th2) {
    }

    @Override
    public void warn(String str) {
    }

    @Override
    public int getCodecCount() {
        // Callers use the indices from 0 to getCodecCount() - 1 with getCodecInfoAt.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public void infoEvent(Object obj, LazyMessageSupplier lazyMessageSupplier) {
    }

    @Override
    public void logRecord(MessageSupplier messageSupplier) {
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Calling equals on the constants means a null feature or mimeType gives false instead of
        // throwing. For example, ("secure-playback", "video/avc") gives true and
        // ("secure-playback", "video/hevc") gives false. The capabilities argument is never looked
        // at.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public PlaylistParserApi createPlaylistParser(PlaylistType playlistType, ParserOptions parserOptions) {
        return new PlaylistParser(playlistType, parserOptions);
    }

    @Override
    public void verboseEvent(Object obj, LazyMessageSupplier lazyMessageSupplier) {
    }

    @Override
    public void logEvent(LazyMessageSupplier lazyMessageSupplier) {
    }

    @Override
    public void traceEvent(LazyMessageSupplier lazyMessageSupplier) {
    }

    /** Reads the whole response body as UTF-8 text; flush and close failures are ignored. */
    public String readResponseBody(HttpURLConnection connection) throws IOException {
        // Both streams start as null so the finally block can tell which ones were actually
        // opened. If getInputStream throws, neither one gets closed.
        InputStream inputStream = null;
        ByteArrayOutputStream stream = null;
        try {
            inputStream = connection.getInputStream();
            stream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream, and that ends the loop.
                if (read <= 0) {
                    break;
                }
                stream.write(buffer, 0, read);
            }
            // All the bytes are decoded together once the loop ends. A multi-byte UTF-8 character
            // that is split across two 1024-byte reads is therefore still decoded correctly.
            return new String(stream.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            int state = IoState.VALUE;
            // Each close is wrapped in its own catch, so a failure there cannot replace the
            // returned string or a read exception. The connection itself is never disconnected
            // here.
            if (stream != null) {
                try {
                    stream.flush();
                } catch (Throwable ignored) {
                }
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public boolean secureDecodersExplicit() {
        // The result is always false, whatever state the object is in.
        return false;
    }

    @Override
    public void flush() {
    }

    @Override
    public Object get() {
        // Cases 3 and 4 cast their result to int, and it is then boxed as an Integer. The other
        // branches return the call's result as it is.
        switch (this.kind) {
            case 0:
                return zzrg.zzb();
            case 1:
                {
                    List flags = FlagDefaults.ENTRIES;
                    return zzpb.zzx();
                }
            case 2:
                {
                    List flags = FlagDefaults.ENTRIES;
                    return zzqo.zzd();
                }
            case 3:
                {
                    List flags = FlagDefaults.ENTRIES;
                    return (int) zzpb.zzj();
                }
            case 4:
                {
                    List flags = FlagDefaults.ENTRIES;
                    return (int) zzpb.zzq();
                }
            case 5:
                {
                    List flags = FlagDefaults.ENTRIES;
                    return zzpb.zzak();
                }
            case 6:
                {
                    List flags = FlagDefaults.ENTRIES;
                    return zzpb.zzM();
                }
            default:
                {
                    List flags = FlagDefaults.ENTRIES;
                    return zzpb.zzau();
                }
        }
    }
}
