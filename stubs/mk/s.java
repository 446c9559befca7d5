// Stand-in for kotlinx.coroutines' SafeCollector under the R8-renamed package mk: only the collect context.
package mk;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class s {
    /** The collector's context. */
    public CoroutineContext w = EmptyCoroutineContext.INSTANCE;
}
