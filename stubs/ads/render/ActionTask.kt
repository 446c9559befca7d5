// Stand-in for BidMachine rendering's ActionTask (missing from ads.render): a task the engine posts to the main thread.
package ads.render

interface ActionTask : Runnable {
    fun onRun()

    override fun run() {
        onRun()
    }
}
