// Stand-in for ConsentManagerHolder from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentManagerHolder {
    public final AtomicReference appInstanceId = new AtomicReference();
}
