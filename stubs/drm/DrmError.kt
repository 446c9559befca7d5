// Stand-in for media3's DrmSession.DrmSessionException (renamed drm.DrmError): no DRM here.
package drm

open class DrmError(message: String? = null) : Exception(message)
