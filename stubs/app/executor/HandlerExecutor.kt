// Stand-in for a renamed HandlerExecutor (app.executor): runs tasks through a Handler.
package app.executor

import android.os.Handler
import java.util.concurrent.Executor

open class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
