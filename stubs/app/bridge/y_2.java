// Stand-in for a renamed log formatter base class that BidMachine's test-mode formatter extends.
package app.bridge;

import messages.LazyMessageSupplier;

public class y_2 {
    public final int type;

    public y_2(int type) {
        this.type = type;
    }

    public String j(Object bridge, String func, LazyMessageSupplier message, Throwable t) {
        Object text = message == null ? null : message.get();
        return func + ": " + text;
    }
}
