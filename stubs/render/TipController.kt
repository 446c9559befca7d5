// Stand-in for a BidMachine rendering helper missing from the decompiled sources.
package render

interface TipController {
    fun onProgress(elapsed: Long, total: Long, progress: Float)
}
