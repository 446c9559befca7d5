// Stand-in for kotlinx.coroutines' Job companion key under the R8-renamed package ik.
package ik;

import kotlin.coroutines.CoroutineContext;

public class i1_2 {
    /** Job's context key. */
    public static final CoroutineContext.Key<?> b = new CoroutineContext.Key<CoroutineContext.Element>() {};
}
