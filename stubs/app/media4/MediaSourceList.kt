// Stand-in for media3's MediaSourceList (package-private in the served library) as MultiRoleHolder reads it: its event handler.
package app.media4

open class MediaSourceList {
    @JvmField
    var eventHandler: Any? = null
}
