// Stand-in for kotlinx.coroutines' JobSupport parent-handle field under the R8-renamed package ik.
package ik;

import java.util.Map;
import java.util.WeakHashMap;

public class v1 {
    /** Each job's parent handle. */
    public static final Map<Object, Object> c = new WeakHashMap<>();
}
