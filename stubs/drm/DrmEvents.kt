// Stand-in for media3's DrmSessionEventListener.EventDispatcher (renamed drm.DrmEvents): no DRM here.
package drm

open class DrmEvents
