// Stand-in for the R8-merged listener callbacks.PlayerEventHandler as the SDK branches use it (Material's
// CheckableGroup listener, the waterfall loader's callback): carries its target and kind, does nothing itself.
package callbacks;

import com.google.android.material.internal.h_2;

public class PlayerEventHandler extends h_2 {
    public final Object target;
    public final int kind;

    public PlayerEventHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
