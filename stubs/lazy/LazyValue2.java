// Stand-in for Kotlin's Lazy under another renamed name (lazy.LazyValue2): computes its value once on first read.
package lazy;

import kotlin.jvm.functions.Function0;

public class LazyValue2 extends LazyValue {
    public LazyValue2(Function0<?> initializer) {
        super(initializer);
    }
}
