/*
 * Wraps one of several unrelated jobs as a Callable so it can be handed to an executor. The
 * constructor stores a target, an argument and a selector. call then casts the first two to the
 * types the selected case needs and returns that case's result.
 */
package androidx.media3.datasource;

import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.vungle.ads.internal.executor.g_2;
import com.vungle.ads.internal.executor.i_2;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/** Runs one of several unrelated tasks, selected by {@link #b}. */
public final class d implements Callable {
    /**
     * Selector; any value other than 0 to 3 runs the diagnostic-event case with a List argument.
     */
    public final int b;
    public final Object c;
    public final Object d;

    public d(Object target, Object argument, int type) {
        this.b = type;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final Object call() throws Exception {
        Object argument = this.d;
        Object target = this.c;
        switch (this.b) {
            case 0:
                return DataSourceBitmapLoaderFields.a((DataSourceBitmapLoader) target, (byte[]) argument);
            case 1:
                return DataSourceBitmapLoaderFields.c((DataSourceBitmapLoader) target, (Uri) argument);
            case 2:
                return g_2.a((Callable) target, (Function0) (i_2) argument);
            case 3:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                boolean useCache = com.airbnb.lottie.LottieAnimationViewFields.x(lottieAnimationView);
                String rawRes = (String) argument;
                // When the view's flag is set, the composition is cached under "asset_" plus the
                // asset name; a null key loads it without caching.
                return useCache ? LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), rawRes, "asset_" + rawRes) : LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), rawRes, null);
            default:
                return AndroidDiagnosticEventRepository.a((AndroidDiagnosticEventRepository) target, (List) argument);
        }
    }
}
