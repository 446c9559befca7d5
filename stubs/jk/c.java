// Stand-in for kotlinx.coroutines' Android HandlerContext under the R8-renamed package jk: its handler.
package jk;

import android.os.Handler;
import android.os.Looper;

public class c {
    public final Handler d_3 = new Handler(Looper.getMainLooper());
}
