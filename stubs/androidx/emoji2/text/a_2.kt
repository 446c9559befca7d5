// Stand-in for an R8-outlined executor placed in androidx.emoji2.text (a_2): runs tasks on the given handler.
package androidx.emoji2.text

import android.os.Handler
import java.util.concurrent.Executor

open class a_2(@JvmField val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
