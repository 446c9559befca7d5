// Stand-in for GSYVideoPlayer's manager message handler (renamed util.CallbackHandler): a Handler on the given looper
// holding its owner; the GSY prepare/release steps it would run are not here, so messages are dropped.
package util;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public final Object owner;
    public final int kind;

    public CallbackHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
