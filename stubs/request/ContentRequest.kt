// Stand-in for the SDK content loader's request (R8-renamed request.ContentRequest).
package request

open class ContentRequest(@JvmField val url: String? = null)
