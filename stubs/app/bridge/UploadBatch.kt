// Stand-in for Google measurement's queued upload batch (gms internals, renamed): only its id.
package app.bridge

open class UploadBatch(@JvmField val id: Long)
