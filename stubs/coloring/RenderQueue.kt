// Stand-in for BidMachine rendering's colour-animation engine (renamed RenderQueue): runs each job's fallback at once (the colour is set without animation).
package coloring

open class RenderQueue {
    open fun enqueue(job: RenderJob) {
        job.fallback.invoke()
    }
}
