// Stand-in for media3's MimeTypes custom-type registry (renamed MimeTypeRegistry): no custom types here.
package app.util

object MimeTypeRegistry {
    @JvmField
    val customTypes: ArrayList<Any?> = ArrayList()
}
