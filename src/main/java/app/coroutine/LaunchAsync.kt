package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private val asyncScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Runs [block] in the background (IO); a failure is logged, not thrown. */
fun launchAsync(block: suspend CoroutineScope.() -> Unit): Job =
    asyncScope.launch {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
