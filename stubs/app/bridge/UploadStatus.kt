// Stand-in for Google measurement's sGTM upload status (gms internals, renamed).
package app.bridge

enum class UploadStatus(@JvmField val code: Int) {
    SUCCESS(1),
    BACKOFF(2),
    FAILURE(3),
}
