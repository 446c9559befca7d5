// Stand-in for a renamed media source record (app.storage.PhotoInfo) a forwarding source may wrap.
package app.storage

open class PhotoInfo
