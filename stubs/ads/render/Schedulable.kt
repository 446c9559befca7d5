// Stand-in for BidMachine rendering's Schedulable (missing from ads.render): an element that runs scheduled tasks.
package ads.render

interface Schedulable {
    fun start() {}

    fun stop() {}

    fun pause() {}

    fun resume() {}

    fun onResume() {}

    fun onProgress(current: Long, total: Long, percent: Float) {}
}
