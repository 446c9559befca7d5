// Stand-in for Google measurement's sGTM uploader (gms internals, renamed): uploads nothing.
package app.bridge

open class SgtmUploader(@JvmField val host: Any?) {
    open fun checkOnWorkerThread() {
    }
}
