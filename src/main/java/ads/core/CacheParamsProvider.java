package ads.core;

import kotlin.coroutines.Continuation;

/**
 * Wrapper interface for params provider function
 * to support coroutines
 */
public interface CacheParamsProvider<T> {

    /**
     * The continuation comes last, in the calling shape of a compiled Kotlin suspend function.
     */
    public abstract Object getCacheParams(T input, Continuation continuation);

}
