// Stand-in for an SDK's R8-renamed release callback (sample.Flushable, not served); only the member the app's files override.
package sample

interface Flushable {
    fun release(factory: Any?)
}
