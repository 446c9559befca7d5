// Stand-in for Kotlin's Lazy under a renamed package: computes its value once on first read.
package lazy;

import kotlin.jvm.functions.Function0;

public class LazyValue {
    private Function0<?> initializer;
    private Object value;
    private boolean initialized;

    public LazyValue() {
    }

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized && initializer != null) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
