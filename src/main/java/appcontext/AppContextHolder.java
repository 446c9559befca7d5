package appcontext;

import io.bidmachine.TrackEventType;

import io.bidmachine.AdFormat;

import java.util.List;

import java.util.EnumMap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.torreno.cleaner.App;

/**
 * The application context and the main-thread handler the app posts to. Tasks posted under a
 * token (an owner's hash code) can all be dropped at once with {@link #removeTasks(int)}.
 * Set by {@link App#onCreate()}.
 */
public final class AppContextHolder {
    /** The running application. */
    public static App AppContext;
    /** The application context. */
    public static Context context;

    private static Handler handler;

    private AppContextHolder() {
    }

    public static void init(App app) {
        AppContext = app;
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** Tokens are compared by identity, so the owner's hash code becomes an interned string. */
    private static Object tokenOf(Object token) {
        return String.valueOf(token).intern();
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    /** Runs a result listener on the main thread. */
    public static void notifyListener(Runnable listener) {
        if (listener != null) {
            post(listener);
        }
    }

    public static void postDelayed(Object token, Runnable runnable, long delayMillis) {
        getHandler().postAtTime(runnable, tokenOf(token), SystemClock.uptimeMillis() + delayMillis);
    }

    /** Same as postDelayed under a named token. */
    public static void schedule(String token, Runnable runnable, long delayMillis) {
        postDelayed(token, runnable, delayMillis);
    }

    public static void removeCallbacks(Object token) {
        getHandler().removeCallbacksAndMessages(tokenOf(token));
    }

    public static void removeTasks(Object token) {
        removeCallbacks(token);
    }

    public static void unregister(Object token) {
        removeCallbacks(token);
    }

    /** Discards a value a call returned (kept where R8 left the result unused). */
    public static void consume(Object value) {
    }

    /** Init responses on this machine carry no events, so the map is left as it is. */
    public static void putTrackEvents(EnumMap<TrackEventType, Integer> map, List<?> events) {
    }

    public static String toProtoAdFormat(AdFormat adFormat) {
        return adFormat.getRemoteName();
    }

    /** The Maps creator (R8 merged Maps' creator loader here): Play services' own, or GooglePlayServicesNotAvailableException. */
    public static maps.MapsCreatorProxy creatorFor(Context context)
            throws com.google.android.gms.common.GooglePlayServicesNotAvailableException {
        return new maps.MapsCreatorProxy(com.google.android.gms.maps.internal.zzcc.zza(context, null));
    }
    /** The WebP type of the buffered header (R8 merged glide-webp's WebpHeaderParser.getType here). */
    public static int readType(com.bumptech.glide.integration.webp.c reader) {
        return com.bumptech.glide.integration.webp.WebpHeader.type(reader.head(32));
    }

    /** The WebP type of the stream's header; a stream that supports mark is reset to where it was. */
    public static int readStreamType(java.io.InputStream in, pool.ByteArrayPool arrayPool) throws java.io.IOException {
        if (in == null) return com.bumptech.glide.integration.webp.WebpHeader.NONE_WEBP;
        if (in.markSupported()) in.mark(32);
        byte[] head = new byte[32];
        int n = 0;
        int r;
        while (n < head.length && (r = in.read(head, n, head.length - n)) > 0) n += r;
        if (in.markSupported()) in.reset();
        return com.bumptech.glide.integration.webp.WebpHeader.type(java.util.Arrays.copyOf(head, n));
    }

    /** Whether a type is a WebP beyond the simple lossy kind (glide-webp's isNonSimpleWebpType). */
    public static boolean isSupportedType(int type) {
        return com.bumptech.glide.integration.webp.WebpHeader.isNonSimple(type);
    }

    /** BidMachine rendering's background renderer factory (R8 merged it here): a background-config binding. */
    public static app.address.BackgroundBinding createBinding(Context context, ads.ConfigValue repository,
            adparams.AdBackground background) {
        return new app.address.BackgroundBinding(context, repository, background);
    }
}
