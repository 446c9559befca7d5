// Stand-in for a renamed media3 audio-sink internal (the shared AudioTrack release executor): only the members TaskRunnable uses.
package audio

import java.util.concurrent.ExecutorService

object AudioOutput {
    @JvmField val releaseLock = Any()
    @JvmField var releaseCount: Int = 0
    @JvmField var releaseExecutor: ExecutorService? = null
}
