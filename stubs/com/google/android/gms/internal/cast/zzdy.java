// Stand-in for Google Cast's obfuscated main-thread Handler (zzdy).
package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;

public class zzdy extends Handler {
    public zzdy(Looper looper) {
        super(looper);
    }
}
