/*
 * Adapts a five-argument Kotlin function onto a single static t7_2 call, casting the arguments in
 * order to Context, CacheConfig, Storage, SourceFactory and StateListener. It keeps no fields, and
 * an argument of a mismatched type throws ClassCastException.
 */
package app.dispatch4;

import android.content.Context;

import com.chartboost.sdk.impl.t7_2;

import kotlin.jvm.functions.Function5;

import cache.CacheConfig;
import listener.StateListener;
import source.SourceFactory;
import storage.Storage;

public final class FiveArgStartDispatcher implements Function5 {
    public FiveArgStartDispatcher() {
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4, Object a5) {
        return t7_2.a((Context) a1, (CacheConfig) a2, (Storage) a3, (SourceFactory) a4, (StateListener) a5);
    }
}
